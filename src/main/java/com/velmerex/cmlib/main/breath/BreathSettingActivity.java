/*
 * Lists the breath reminder slots and lets each be switched on or off. onCreate gets the settings
 * store, pushes the title bar below the status bar, loads the three localized slot labels, and
 * then builds the reminder list via loadReminders, which also fetches the reminder scheduler. A
 * RecyclerView adapter shows one row per loaded slot with its label, formatted time and switch.
 * Tapping a row flips the item's enabled flag and the switch, stores the new state under the
 * slot's key, and asks the scheduler to reschedule the "breath" alarms.
 */
package com.velmerex.cmlib.main.breath;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import com.velmerex.cmlib.main.base.BaseActivity;
import util.ScreenUtils;
import app.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BreathSettingActivity extends BaseActivity {

    public TextView tvTitle;

    public RecyclerView recyclerView;

    public SettingsStore reminderSettings;

    public List<ReminderItem> reminders = null;

    public String morningLabel;
    public String officeLabel;
    public String bedtimeLabel;

    public ReminderScheduler timeStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_breath_setting);
        ButterKnife.bind(this);

        reminderSettings = ImplementationRegistry.getInstance().get(SettingsStore.class);

        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);

        LinearLayout llyTitleBar = findViewById(ViewIds.lly_title_bar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llyTitleBar.getLayoutParams();
        // The top margin equals the status bar height, so the title bar starts just below it.
        layoutParams.topMargin = statusBarHeight;
        llyTitleBar.setLayoutParams(layoutParams);

        AppCompatImageView ivTitleLeftBack = findViewById(ViewIds.iv_title_left_back);
        final AppCompatImageView i = ivTitleLeftBack;
        ivTitleLeftBack.postDelayed(() -> {
            if (!isFinishing() && null != i) {
                int t = 1 == i.getParent().getLayoutDirection() ? 180 : 0;
                i.setRotation(t);
            }
        }, 200);

        TextView tvTitle = findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.deep_breath_reminder);

        morningLabel = getString(StringIds.morning_breathing);
        officeLabel = getString(StringIds.office_breathing);
        bedtimeLabel = getString(StringIds.bedtime_breathing);

        // Order matters here. loadReminders reads the three labels and reminderSettings, both set
        // above, and it assigns timeStore, which the row click handler later uses.
        reminders = loadReminders();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ReminderAdapter2 adapter = new ReminderAdapter2(this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Holds one row's state: the shown label, the time passed to TimeFormatUtils.formatTime, and
     * whether the slot's reminder is on.
     */
    class ReminderItem {
        public String label;

        public long time;

        public boolean enabled;

        public ReminderItem(String label, long time, boolean enabled) {
            this.label = label;
            this.time = time;
            this.enabled = enabled;
        }
    }

    private static class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView reminderTitle;

        public TextView reminderTime;

        public Switch reminderSwitch;


        public ReminderViewHolder(View itemView) {
            super(itemView);
            reminderTitle = itemView.findViewById(ViewIds.tv_reminder_title);

            reminderTime = itemView.findViewById(ViewIds.tv_reminder_time);

            reminderSwitch = itemView.findViewById(ViewIds.switch_breath_reminder);
        }
    }

    /**
     * Reads the activity's reminders list directly, so adapter positions are indices into that
     * list.
     */
    private class ReminderAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;

        public LayoutInflater inflater;

        public ReminderAdapter2(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Null guard; reminders is already assigned by the time the adapter is attached.
            return null != reminders ? reminders.size() : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(LayoutIds.item_breath_reminder, parent, false);
            final ReminderViewHolder reminderViewHolder = new ReminderViewHolder(view);
            // Tapping the row toggles the reminder and reschedules the breath alarms
            reminderViewHolder.itemView.setOnClickListener(v -> {
                Object tag = v.getTag(ViewIds.tag_list_index);
                // The index tag is set in onBindViewHolder, so a row without an Integer tag is
                // ignored.
                if (!(tag instanceof Integer)) {
                    return;
                }
                int index = (int) tag;
                // Ignores indices past the end, e.g. index 3 when three items are loaded.
                if (reminders.size() - 1 < index) {
                    return;
                }
                ReminderItem reminderItem = reminders.get(index);
                boolean orig = reminderItem.enabled;
                String label = reminderItem.label;
                Object itemView = v.getTag(ViewIds.tag_item_view);
                // The switch is flipped directly rather than by rebinding the row. The list item
                // is updated next so that later binds show the same state.
                if (itemView instanceof Switch) {
                    ((Switch) itemView).setChecked(!orig);
                }
                reminders.get(index).enabled = !orig;

                // The slot key is found by comparing labels; if two labels were equal, the first
                // matching branch wins. A label matching none leaves the settings unchanged, but
                // the alarm is still rescheduled below.
                if (morningLabel.equals(label)) {
                    reminderSettings.setBreathingOn("breath_morning", !orig);
                } else if (officeLabel.equals(label)) {
                    reminderSettings.setBreathingOn("breath_office", !orig);
                } else if (bedtimeLabel.equals(label)) {
                    reminderSettings.setBreathingOn("breath_bed", !orig);
                }

                timeStore.scheduleAlarm("breath");
            });
            return reminderViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
            // Position and switch are stored as view tags so the click listener made in
            // onCreateViewHolder finds the current item and its switch after the holder is reused
            // for another position.
            reminderViewHolder.itemView.setTag(ViewIds.tag_list_index, position);
            reminderViewHolder.itemView.setTag(ViewIds.tag_item_view, reminderViewHolder.reminderSwitch);
            ReminderItem reminderItem = reminders.get(position);
            reminderViewHolder.reminderTitle.setText(reminderItem.label);

            String timeStr = TimeFormatUtils.formatTime(reminderItem.time);
            reminderViewHolder.reminderTime.setText(timeStr);

            reminderViewHolder.reminderSwitch.setChecked(reminderItem.enabled);
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Builds items only for slots the scheduler returns a time for, in the fixed order morning,
     * office, bedtime; a null or empty map gives an empty list. For example, a map holding only
     * "breath_morning" and "breath_bed" gives two items, so row index 1 is the bedtime slot.
     */
    public final List<ReminderItem> loadReminders() {
        List<ReminderItem> list = new ArrayList<>();

        timeStore = ImplementationRegistry.getInstance().get(ReminderScheduler.class);

        Map<String, Long> times = timeStore.getSlotTimes();
        if (null != times && !times.isEmpty()) {
            Long morning = times.get("breath_morning");
            if (null != morning) {
                list.add(new ReminderItem(morningLabel, morning, reminderSettings.isBreathingOn("breath_morning")));
            }

            Long office = times.get("breath_office");
            if (null != office) {
                list.add(new ReminderItem(officeLabel, office, reminderSettings.isBreathingOn("breath_office")));
            }

            Long bed = times.get("breath_bed");
            if (null != bed) {
                list.add(new ReminderItem(bedtimeLabel, bed, reminderSettings.isBreathingOn("breath_bed")));
            }
        }

        return list;
    }
}
