/*
 * Lists the user's reminder records in a RecyclerView and lets the user add, edit or delete them.
 * initViews fetches ReminderView (reminderService) from AppRegistry, registers this activity's
 * listener on it, and asks it to load records; the service also saves records. LoadRemindersTask,
 * run through ReminderQuery, is handed the activity and a time. Adding goes through
 * onTimeSelected, which opens the add dialog at once if timeOptions is already set, or else
 * observes a fresh timeData and starts a load. The inDeleteMode flag switches the list and the add
 * button between add and delete states, and the log methods send reminder analytics events.
 */
package com.health.xtoolbodybuilding.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.AppRegistry;
import app.analytics.ReminderEvents;
import e.g.a.a.reminder.ReminderView;
import app.ui.listener.LoadRemindersTask;
import app.ui.listener.ReminderViewListener;
import app.base.BaseButterKnifeActivity;
import util.NumberParser;
import util.TimeUtils;

import androidx.lifecycle.MutableLiveData;

import com.health.xtoolbodybuilding.main.bean.CustomReminder;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.AddReminderTimeDialog;
import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.health.xtoolbodybuilding.main.work.adapter.ReminderAdapter;
import com.wood.app.women.workout.fitness.R;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import util.DensityUtils;

import java.util.List;

public class ReminderActivity extends BaseButterKnifeActivity {

    public RecyclerView recyclerView;
    public ImageView ivAdd;
    public MyToolbar reminderToolbar;


    /**
     * Created in initViews. Its getEntities list is emptied on every switch into or out of delete
     * mode, and in delete mode the add-button branch passes that list to saveRecords.
     */
    public ReminderAdapter adapter;
    /**
     * Set to the tapped row's position by the item click listener before the edit dialog opens.
     */
    public int selectedPosition;
    public boolean inDeleteMode = false;
    /**
     * Created only by onTimeSelected when timeOptions is still null. Its observer opens the add
     * dialog for each value posted, so it stays null until that first add.
     */
    public MutableLiveData<Long> timeData;
    public boolean editing = false;
    public ReminderView reminderService;
    /**
     * reminders and timeOptions are read with the same dialog index in showAddDialog and
     * showEditDialog, so the code treats them as parallel lists. Both start null, and in this
     * class only the static setters assign them.
     */
    public List<CustomReminder> reminders;
    /**
     * Built with the activity itself, registered with reminderService in initViews and removed in
     * onDestroy.
     */
    public ReminderView.ReminderViewListener reminderListener = new ReminderViewListener(ReminderActivity.this);
    public List<String> timeOptions = null;

    /**
     * Static accessors and setters take the activity as their first argument and give code that
     * holds an activity reference access to its fields and steps. Each setter returns the value it
     * stored.
     */
    public static ReminderAdapter getAdapter(ReminderActivity activity) {
        return activity.adapter;
    }

    public static int getSelectedPosition(ReminderActivity activity) {
        return activity.selectedPosition;
    }

    public static MutableLiveData getTimeData(ReminderActivity activity) {
        return activity.timeData;
    }

    public static boolean isEditing(ReminderActivity activity) {
        return activity.editing;
    }

    public static ReminderView getReminderService(ReminderActivity activity) {
        return activity.reminderService;
    }

    public static void resetToAddMode(ReminderActivity activity) {
        activity.resetToAddMode();
    }

    public static List getReminders(ReminderActivity activity) {
        return activity.reminders;
    }

    public static List getTimeOptions(ReminderActivity activity) {
        return activity.timeOptions;
    }

    public static int setSelectedPosition(ReminderActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static boolean setEditing(ReminderActivity activity, boolean editing) {
        activity.editing = editing;
        return editing;
    }

    public static List setTimeOptions(ReminderActivity activity, List options) {
        activity.timeOptions = options;
        return options;
    }

    public static List setReminders(ReminderActivity activity, List reminders) {
        activity.reminders = reminders;
        return reminders;
    }

    /**
     * Static forwarders to the analytics and reset instance methods of the same names.
     */
    public static void saveSetting(ReminderActivity activity, RemindRecordEntity entity) {
        activity.saveSetting(entity);
    }

    public static void logReminderTrack(ReminderActivity activity, RemindRecordEntity entity) {
        activity.logReminderTrack(entity);
    }

    public static void logSettingEvent(ReminderActivity activity, RemindRecordEntity entity) {
        activity.logSettingEvent(entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    /**
     * In delete mode the add button hands the adapter's collected entities to
     * reminderService.saveRecords. Otherwise it starts the add flow at the current time of day.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add: {
                if (inDeleteMode) {
                    List<RemindRecordEntity> willDeletes = adapter.getEntities();
                    reminderService.saveRecords(willDeletes);
                } else {
                    // The dialog's starting clock is TimeUtils.toMillisOfDay of the current time.
                    onTimeSelected(TimeUtils.toMillisOfDay(System.currentTimeMillis()));
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In delete mode, back only leaves delete mode, and the next back press closes the
        // activity.
        if (inDeleteMode) {
            resetToAddMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reverses enterDeleteMode step for step: empties the adapter's entity list, leaves edit mode,
     * restores the add icon and makes it clickable again, then redraws all rows.
     */
    public final void resetToAddMode() {
        adapter.getEntities().clear();
        adapter.setEditMode(false);
        ivAdd.setImageResource(R.drawable.ic_tianjia);
        ivAdd.setClickable(true);
        inDeleteMode = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        // 启动时，需要触发提醒数据
        reminderService = AppRegistry.getAppComponent().get(ReminderView.class);
        // The adapter is created before setupRecyclerView, which sets its listeners and attaches
        // it to the list.
        adapter = new ReminderAdapter();
        reminderService.addListener(reminderListener);

        // The toolbar's right icon always opens the popup menu. When delete mode is on, it first
        // drops back to add mode.
        reminderToolbar.setOnRightIvClickListener(v -> {
            if (inDeleteMode) {
                resetToAddMode();
                showPopupMenu();
            } else {
                showPopupMenu();
            }
        });
        setupRecyclerView();
        // Starts a record load on the service and a reminder load with time 0, before any timeData
        // exists.
        reminderService.loadRecords();
        loadReminders(0);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Long-pressing any row enters delete mode.
        adapter.setOnItemLongClickListener(v -> {
            enterDeleteMode();
            return false;
        });
        // A tap records the position, clears editing and, only outside delete mode, opens the edit
        // dialog for that row's entity.
        adapter.setItemClickListener((position, data) -> {
            selectedPosition = position;
            editing = false;
            RemindRecordEntity reminder = (RemindRecordEntity) adapter.getItem(position);
            if (!inDeleteMode) {
                showEditDialog(reminder);
            }

        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing until initViews has built the adapter. It empties the adapter's entity list so
     * a new selection starts empty, puts rows into edit mode, swaps the add icon for the trash
     * icon and disables clicks on it, then redraws all rows.
     */
    public final void enterDeleteMode() {
        if (adapter != null) {
            inDeleteMode = true;
            adapter.getEntities().clear();
            adapter.setEditMode(true);
            ivAdd.setImageResource(R.drawable.ic_lajitong2);
            ivAdd.setClickable(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With options already loaded, the add dialog opens right away. Otherwise a new LiveData is
     * observed with this activity as its lifecycle owner, so showAddDialog runs for values posted
     * while the activity is active, and a reminder load starts with the same time.
     */
    public final void onTimeSelected(long time) {
        if (timeOptions != null) {
            showAddDialog(time);
        } else {
            timeData = new MutableLiveData<>();
            timeData.observe(this, ReminderActivity.this::showAddDialog);
            loadReminders(time);
        }
    }

    /**
     * The dialog starts at formatTime in minute-second form over timeOptions, with no plan name.
     * On continue, the selected index must fall inside reminders; that index then picks both the
     * CustomReminder and its title from timeOptions. The new record is saved with the current
     * create time, the parsed selected time, the entry's plan flag, that title, a true flag and
     * the entry's id. With three reminders, index 3 saves nothing, and so does a null entry.
     */
    public final void showAddDialog(long formatTime) {
        AddReminderTimeDialog setTimeDialog = new AddReminderTimeDialog(ReminderActivity.this, TimeUtils.formatMinuteSecond(formatTime), timeOptions, "");
        setTimeDialog.setContinueListener(v -> {
            int id = setTimeDialog.getSelectedPosition();
            if (reminders != null && reminders.size() > id) {
                CustomReminder customReminder = reminders.get(id);
                if (customReminder != null) {
                    String customId = customReminder.getId();
                    String title = timeOptions.get(id);
                    RemindRecordEntity addRecord = new RemindRecordEntity(System.currentTimeMillis(), TimeUtils.parseHourMinuteToMillis(setTimeDialog.getSelectedTime()), customReminder.isPlan(), title, true, customId);
                    reminderService.saveRecord(addRecord);
                }
            }
        });
        setTimeDialog.show();
    }

    /**
     * Reads the record's pid as a number: below 10 is plan, anything else is workout, so pid "3"
     * gives plan and pid "12" gives workout. Unlike saveSetting and logReminderTrack, this method
     * does not consult isPlan.
     */
    public final void logSettingEvent(RemindRecordEntity entity) {
        String type = entity.getPid();
        int id = NumberParser.parseIntSafe(type);
        String category;
        if (id < 10) {
            category = "plan";
        } else {
            category = "workout";
        }
        long time = TimeUtils.getStartOfDay(System.currentTimeMillis());
        // The remind time is added to the start of today (getStartOfDay) to get the logged target time.
        long target = time + entity.getRemindTime();
        String targetTime = TimeUtils.formatHourMinute(target);
        ReminderEvents.trackReminderCreate("setting", category, type, targetTime);
    }

    /**
     * The dialog starts at the record's remind time with its plan name shown. On continue, the
     * passed entity is changed in place rather than copied. Its create time becomes now and its
     * remind time the chosen time. Its plan name, plan flag and pid come from the CustomReminder
     * at the chosen index, whose own getTitle is used here instead of timeOptions. An out-of-range
     * index or a null entry leaves the record untouched.
     */
    public final void showEditDialog(RemindRecordEntity reminderEntity) {

        AddReminderTimeDialog setTimeDialog = new AddReminderTimeDialog(ReminderActivity.this, TimeUtils.formatMinuteSecond(reminderEntity.getRemindTime()), timeOptions, reminderEntity.getPlanName());
        setTimeDialog.setContinueListener(v -> {
            int id = setTimeDialog.getSelectedPosition();
            if (reminders != null && reminders.size() > id) {
                CustomReminder customReminder = reminders.get(id);
                if (customReminder == null) {
                    return;
                }
                RemindRecordEntity addRecord = reminderEntity;
                String title = customReminder.getTitle();
                String customId = customReminder.getId();
                addRecord.setCreateTime(System.currentTimeMillis());
                addRecord.setRemindTime(TimeUtils.parseHourMinuteToMillis(setTimeDialog.getSelectedTime()));
                addRecord.setPlanName(title);
                // Takes the chosen entry's kind, plan or workout.
                addRecord.setIsPlan(customReminder.isPlan());
                addRecord.setPid(customId);
                reminderService.saveRecord(addRecord);
            }
        });
        setTimeDialog.show();
    }

    /**
     * Sends a change event with the category from isPlan, the target time as the start of today
     * plus the remind time, and 1 or 0 for isOpenRemind. For example, a remind time of 30,600,000
     * ms (8.5 hours) gives a target eight and a half hours after getStartOfDay.
     */
    public final void saveSetting(RemindRecordEntity random) {
        String category;
        if (random.isPlan()) {
            category = "plan";
        } else {
            category = "workout";
        }
        String plan = random.getPid();
        long time = TimeUtils.getStartOfDay(System.currentTimeMillis());
        long target = time + random.getRemindTime();
        String targetTime = TimeUtils.formatHourMinute(target);
        int en = random.isOpenRemind() ? 1 : 0;
        ReminderEvents.trackReminderChange("setting", category, plan, targetTime, en);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initViews, so the service stops calling back into this
        // destroyed activity.
        if (reminderService != null && reminderListener != null) {
            reminderService.removeListener(reminderListener);
        }
    }

    /**
     * Gets ReminderQuery from AppContext, not from AppRegistry like the other services here. It
     * runs a LoadRemindersTask built with this activity and the given time, which is 0 from
     * initViews and the chosen start time from onTimeSelected.
     */
    public final void loadReminders(long time) {
        ReminderQuery reminderQuery = AppContext.getInstance().get(ReminderQuery.class);
        LoadRemindersTask task = new LoadRemindersTask(ReminderActivity.this, time);
        reminderQuery.execute(task);
    }


    /**
     * Builds a new focusable popup on each call. Its delete entry enters delete mode and its daily
     * entry opens ReminderDailyActivity; both dismiss the popup if it is showing.
     */
    public final void showPopupMenu() {
        View menuView = LayoutInflater.from(this).inflate(R.layout.view_reminder_edit, null, false);
        PopupWindow rightMenuWindow = new PopupWindow(menuView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        rightMenuWindow.setTouchable(true);
        TextView textDelete = menuView.findViewById(R.id.tv_delete);
        TextView testDaily = menuView.findViewById(R.id.tv_daily);
        textDelete.setOnClickListener(v -> {
            enterDeleteMode();
            if (rightMenuWindow.isShowing()) {
                rightMenuWindow.dismiss();
            }
        });
        testDaily.setOnClickListener(v -> {
            ReminderActivity.this.startActivity(new Intent(ReminderActivity.this, ReminderDailyActivity.class));
            if (rightMenuWindow.isShowing()) {
                rightMenuWindow.dismiss();
            }
        });
        rightMenuWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_item));
        rightMenuWindow.setElevation(DensityUtils.dpToPx(this, 4f));
        // Anchors to the toolbar's right icon, or to the whole toolbar when getIvRight returns
        // null. The offset is 110 dp left and 12 dp up, converted to pixels for this screen.
        View likeView = reminderToolbar.getIvRight();
        if (likeView == null) {
            likeView = reminderToolbar;
        }
        rightMenuWindow.showAsDropDown(likeView, -DensityUtils.dpToPx(this, 110f), -DensityUtils.dpToPx(this, 12f));
    }


    /**
     * Sends a delete event with the pid, plan or workout from isPlan, and the start of today plus
     * the remind time in hour-minute form.
     */
    public final void logReminderTrack(RemindRecordEntity r) {
        String value = r.getPid();
        boolean isPlan = r.isPlan();
        String viewtype;
        if (isPlan) {
            viewtype = "plan";
        } else {
            viewtype = "workout";
        }
        long time = TimeUtils.getStartOfDay(System.currentTimeMillis());
        time += r.getRemindTime();
        String targetTime = TimeUtils.formatHourMinute(time);
        ReminderEvents.trackReminderDelete(viewtype, value, targetTime);
    }
}
