/*
 * Shows today's drink records in a RecyclerView whose first item is a header carrying the drink
 * button, current cup, daily totals, droplet progress view and medal image. onViewCreated fetches
 * the data services from the registries, builds the adapter and header, binds header views with
 * ButterKnife, registers listeners and paints the initial state. Listener objects and static
 * accessors let outside code change fields and call refresh methods; listeners added in
 * registerListeners are removed in onDestroyView. updateTotals drives the progress animation, and
 * that in turn triggers the one-shot droplets-to-medal transition guarded by dropletsAnimating.
 */
package com.velmerex.cmlib.main.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.main.views.BottleView;
import com.velmerex.cmlib.main.views.DashLineView;
import com.velmerex.cmlib.main.views.WaterDropletsView;

import com.hydration.app.R;
import app.analytics2.DrinkEvents;
import app.ui.registry.ImplementationRegistry;
import app.cup.CupContract;
import app.water.lib.core.drink.DrinkView;
import app.drink.main.AppController;
import app.drink.main.MainPageView;
import app.drink.data.DrinkStats;
import app.drink.data.StatsListener;
import app.reminder.alert.ReminderListener;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import app.adapter.HeaderAdapter;
import app.adapter.HeaderViewHolder;
import app.common.AnchoredPopupWindow;
import app.common.ButterKnifeFragment;
import app.home.listeners.AfterDrinkDialog;
import app.home.listeners.CupSelectCallback;
import app.home.listeners.HomeSlideCallback;
import app.home.listeners.HomeTimerCallback;
import app.home.listeners.MedalsAnimationListener;
import app.home.listeners.RecordListenerAdapter;
import app.home.listeners.TickListener;
import app.ui.drawable.SpinnerDrawable;
import app.util.ColorUtils;
import app.util.TimeFormatUtils;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import lib.base.AppContext;
import util.DensityUtils;

import java.util.Collections;
import java.util.List;

public class HomeFragment extends ButterKnifeFragment {

    public LinearLayout llDrink;
    public ImageView ivWaterMascot;
    public TextView tvDrinkValue;
    public TextView tvDrinkTime;
    public TextView tvDrinkComplete;
    public TextView tvDrinkTarget;
    public TextView tvDrunkDays;
    public ImageView ivMedals;

    public TextView tvCurrentCup;
    public BottleView vCup;
    public ImageView ivSwitchCup;
    public FrameLayout flyWaterDroplets;
    public FrameLayout flyDrinkNextTime;

    public DrinkView drinkRepository;
    public CupContract cupRepository;
    public ReminderListener statsListener;
    public CupContract.CupListener cupListener;
    public StatsListener recordListener;
    public SettingsStore settingsRepository;
    public DrinkView.Callback drinkListener;
    public SettingsStore.SettingsListener settingsListener;

    public MediationApi userSession;
    public DrinkStats recordRepository;
    public List<RecordBean> records;
    public ReminderScheduler prefManager;
    public CupEntity cup;

    public LinearLayoutManager layoutManager;
    public ValueAnimator progressAnimator;

    public WaterDropletsView waterDropletsView;
    public View dashLine;
    public RecyclerView recyclerView;
    public DrinkRecordAdapter recordAdapter;

    /**
     * Chooses millilitres (true) or fluid ounces (false) for every amount shown; read from
     * settings in onViewCreated.
     */
    public boolean useMetric;

    /**
     * Volume of the current cup in millilitres; displayVolume converts it to ounces only for
     * display.
     */
    public float currentVolume;
    public float mStrokeWidth;
    public float strokeWidthPx;
    public float mRadiusLockCup;

    /**
     * Set from outside through setPendingRefresh and consumed in onResume, where it opens the
     * after-drink dialog once.
     */
    public boolean pendingRefresh = false;
    /**
     * Set when the droplets-to-medal transition starts and cleared only by resetDropletsView, so
     * the transition runs at most once per reset.
     */
    public boolean dropletsAnimating = false;

    /**
     * These static helpers give code outside this class access to private-use state and refresh
     * methods without holding other references.
     */
    public static DrinkRecordAdapter getRecordAdapter(HomeFragment fragment) {
        return fragment.recordAdapter;
    }

    public static SettingsStore getSettings(HomeFragment fragment) {
        return fragment.settingsRepository;
    }

    public static MediationApi getUserSession(HomeFragment fragment) {
        return fragment.userSession;
    }

    public static boolean isPendingRefresh(HomeFragment fragment) {
        return fragment.pendingRefresh;
    }

    public static void setPendingRefresh(HomeFragment fragment, boolean pending) {
        fragment.pendingRefresh = pending;
    }

    public static void setRecords(HomeFragment fragment, List<RecordBean> records) {
        fragment.records = records;
    }

    public static void setUseMetric(HomeFragment fragment, boolean useMetric) {
        fragment.useMetric = useMetric;
    }

    public static void setCurrentVolume(HomeFragment fragment, float volume) {
        fragment.currentVolume = volume;
    }

    public static void setCup(HomeFragment fragment, CupEntity cup) {
        fragment.cup = cup;
    }

    public static void clearDrinkStats(HomeFragment fragment) {
        fragment.resetDrinkStats();
    }

    public static void refreshLastDrinkTime(HomeFragment fragment) {
        fragment.updateLastDrinkTime();
    }

    public static void refreshTotals(HomeFragment fragment, boolean animate) {
        fragment.updateTotals(animate);
    }

    public static void setDrunkDays(HomeFragment fragment, int days) {
        fragment.updateDrunkDays(days);
    }

    public static void updateVolumeText(HomeFragment fragment) {
        fragment.displayVolume();
    }

    public static void updateCupView(HomeFragment fragment) {
        fragment.applyCupConfig();
    }

    /**
     * Returns the drink button's bounds in window coordinates, or an empty Rect if the header has
     * not been bound yet.
     */
    public Rect getLlDrinkRect() {
        if (llDrink != null) {
            int[] location = new int[2];
            llDrink.getLocationInWindow(location);
            return new Rect(location[0], location[1], location[0] + llDrink.getWidth(), location[1] + llDrink.getHeight());
        }
        return new Rect();
    }

    /**
     * Replaces the list with today's records sorted by time, newest first (descending compare of
     * o2 against o1), then hands it to the adapter.
     */
    public final void loadRecords() {
        records = recordRepository.getTodayRecords();
        Collections.sort(records, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        recordAdapter.setItems(records);
    }

    public final void registerListeners() {
        // The data-change observer is tied to this fragment's view lifecycle and is only registered
        // when getActivity() is non-null; on change it reloads, resets the droplets and then animates the
        // totals.
        if (getActivity() != null) {
            ImplementationRegistry.getInstance().get(AppController.class).getState().getReadyData()
                    .observe(getViewLifecycleOwner(), changed -> {
                        if (changed) {
                            loadRecords();
                            resetDropletsView();
                            updateTotals(true);
                        }
                    });
        }
        // Each listener is kept in a field so onDestroyView() can remove the same instance it added here.
        drinkRepository.addListener(drinkListener = new HomeTimerCallback(this));
        cupRepository.addListener(cupListener = new CupSelectCallback(this));
        settingsRepository.addListener(settingsListener = new HomeSlideCallback(this));
        recordRepository.addListener(recordListener = new RecordListenerAdapter(this));
        prefManager.addListener(statsListener = new TickListener(this));
    }

    /**
     * Undoes playDropletsAnimation: restores full alpha and scale on the droplets, hides and
     * clears the medal, and clears the guard flag so the transition can play again.
     */
    public final void resetDropletsView() {
        dropletsAnimating = false;
        waterDropletsView.loadBitmap();
        waterDropletsView.setAlpha(1f);
        waterDropletsView.setScaleX(1f);
        waterDropletsView.setScaleY(1f);
        Glide.with(this).clear(ivMedals);
        ivMedals.setImageBitmap(null);
        ivMedals.setAlpha(0f);
    }

    // Scrolls the list back to the top first; returns true when it is already there.
    public boolean handleBackPress() {
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() != 0) {
            recyclerView.scrollToPosition(0);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    // Views are bound against the list header instead.
    @Override
    public boolean shouldBindViews() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1.2dp converted to pixels for the header spinner's stroke.
        strokeWidthPx = DensityUtils.dpToPx(AppContext.getContext(), 1.2f);
        userSession = AdManager.getInstance().get(MediationApi.class);
        recordRepository = ImplementationRegistry.getInstance().get(DrinkStats.class);
        drinkRepository = ImplementationRegistry.getInstance().get(DrinkView.class);
        cupRepository = ImplementationRegistry.getInstance().get(CupContract.class);
        settingsRepository = ImplementationRegistry.getInstance().get(SettingsStore.class);
        prefManager = ImplementationRegistry.getInstance().get(ReminderScheduler.class);
        // Services must be looked up before this read and before registerListeners, which adds
        // listeners to each of them.
        useMetric = settingsRepository.isUnitFlag();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recordAdapter = new DrinkRecordAdapter();
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_home_list, recyclerView, false);
        waterDropletsView = (WaterDropletsView) headerView.findViewById(R.id.water_droplets_view);
        waterDropletsView.loadBitmap();
        recordAdapter.setHeaderView(headerView);
        recordAdapter.reloadItems();
        recyclerView.setAdapter(recordAdapter);
        // Binding must follow header inflation and precede the click listener below, because
        // llDrink and the other header fields are null until then.
        ButterKnife.bind(this, headerView);
        // Disables the button, then records one drink of the current cup's capacity and size.
        llDrink.setOnClickListener(v -> {
            DrinkEvents.logDrink();
            llDrink.setEnabled(false);
            float mlVal = cup.getCapacity();
            drinkRepository.addRecord(mlVal, cup.getCupSize());
            ImplementationRegistry.getInstance().get(MainPageView.class).markFromMain();
        });
        tvDrinkValue = (TextView) headerView.findViewById(R.id.tv_value);
        tvDrinkTime = (TextView) headerView.findViewById(R.id.tv_time);
        dashLine = headerView.findViewById(R.id.dash_bottom);
        updateLastDrinkTime();
        ImageView ivCup = (ImageView) headerView.findViewById(R.id.cup);
        SpinnerDrawable spinnerDrawable = new SpinnerDrawable();
        spinnerDrawable.setStrokeWidth(strokeWidthPx);
        ivCup.setImageDrawable(spinnerDrawable);
        // Order matters below: cup must be loaded before displayVolume and applyCupConfig
        // dereference it, and records must be loaded before updateTotals sums them.
        registerListeners();
        cup = cupRepository.getCurrentCup();
        currentVolume = cup.getCapacity();
        displayVolume();
        loadRecords();
        updateTotals(false);
        applyCupConfig();
        updateDrunkDays(recordRepository.getTrackedDays());
        ivSwitchCup.setOnClickListener(v -> SwitchCupDialog.showDialog(getActivity()));
    }

    public final void deleteRecord(RecordBean record) {
        recordRepository.removeRecord(record);
    }

    /**
     * Shows a 100dp-wide edit menu dropped below the anchor and shifted by a 91dp offset; each
     * action runs on the record and then dismisses the popup.
     */
    public final void showEditPopup(final RecordBean record, View anchorView) {
        Context context = getContext();
        final View popupView = LayoutInflater.from(context).inflate(R.layout.pop_edit, null);
        final AnchoredPopupWindow popupWindow = new AnchoredPopupWindow(popupView, DensityUtils.dpToPx(context, 100f), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            deleteRecord(record);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_modify).setOnClickListener(v -> {
            modifyRecord(record);
            popupWindow.dismiss();
        });
        popupWindow.setElevation(16f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnchorOffset(DensityUtils.dpToPx(context, 91f));
        popupWindow.showAsDropDown(anchorView);
    }

    public final void modifyRecord(RecordBean record) {
        ModifyRecordDialog.show(getActivity(), record);
    }

    /**
     * Releases header images when the header row is recycled; loadImages reloads the same set when
     * it is bound again.
     */
    public final void clearCupViews() {
        if (ivWaterMascot != null) {
            Glide.with(this).clear(ivWaterMascot);
        }
        if (waterDropletsView != null) {
            waterDropletsView.reset();
        }
        // The medal is cleared only while fully visible (alpha 1), matching the same check in
        // loadImages.
        if (ivMedals != null && ivMedals.getAlpha() == 1f) {
            Glide.with(this).clear(ivMedals);
        }
        if (vCup != null) {
            vCup.cancelLoad();
        }
        if (ivSwitchCup != null) {
            Glide.with(this).clear(ivSwitchCup);
        }
    }

    public final void updateLastDrinkTime() {
        if (tvDrinkTime != null) {
            tvDrinkTime.setText(TimeFormatUtils.formatTime(prefManager.getTargetTime("drink")));
        }
    }

    public void performDrinkClick() {
        if(llDrink != null) {
            llDrink.performClick();
        }
    }

    /**
     * Copies the drawing cache with createBitmap before disabling the cache, since disabling it
     * discards the cached bitmap; returns null when there is no usable cache or no button.
     */
    public Bitmap getLlDrinkBitmap() {
        if(llDrink != null) {
            llDrink.setDrawingCacheEnabled(true);
            Bitmap bitmap = llDrink.getDrawingCache();
            final Bitmap result = (bitmap != null && !bitmap.isRecycled()) ? Bitmap.createBitmap(bitmap) : null;
            llDrink.setDrawingCacheEnabled(false);
            return result;
        }
        return null;
    }

    /**
     * Zero days shows a start prompt; otherwise picks the singular or plural format and bolds and
     * enlarges the day count where %s sits.
     */
    public final void updateDrunkDays(int trackedDays) {
        if (trackedDays == 0) {
            tvDrunkDays.setText(R.string.text_start_drink);
        } else {
            String day = trackedDays + "";
            int stringResId = trackedDays == 1 ? R.string.str_format_drinked_day : R.string.str_format_drinked_days;
            String trackDaysStringFormat = getString(stringResId);
            // The index of %s in the format is also the number's position in the result, as long
            // as the text before it holds no other format specifier; for 12 days the span covers
            // two characters starting there.
            final int dayStartIndex = trackDaysStringFormat.indexOf("%s");
            if (dayStartIndex >= 0) {
                String text = String.format(trackDaysStringFormat, day);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(new StyleSpan(Typeface.BOLD), dayStartIndex, dayStartIndex + day.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(1.4f), dayStartIndex, dayStartIndex + day.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvDrunkDays.setText(builder);
            } else {
                tvDrunkDays.setText(trackDaysStringFormat);
            }
        }
    }

    /**
     * Animated: fades and shrinks the droplets to zero over 400ms and leaves the medal to the
     * animator listener. Immediate: hides the droplets and shows the medal at once.
     */
    public final void playDropletsAnimation(boolean withAnimation) {
        if (dropletsAnimating) return;
        dropletsAnimating = true;
        if (withAnimation) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(waterDropletsView, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(waterDropletsView, "scaleX", 1f, 0f),
                    ObjectAnimator.ofFloat(waterDropletsView, "scaleY", 1f, 0f));
            animatorSet.setDuration(400L);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(new MedalsAnimationListener(this));
            animatorSet.start();
        } else {
            waterDropletsView.reset();
            waterDropletsView.setAlpha(0f);
            waterDropletsView.setScaleX(0f);
            waterDropletsView.setScaleY(0f);
            Glide.with(this).load(R.drawable.ic_home_medals).into(ivMedals);
            ivMedals.setAlpha(1f);
        }
    }

    /**
     * With no records, the header card uses the full-card background and equal top and bottom
     * margins; with records, it uses the top-only background and no bottom margin, so the rows
     * continue the card.
     */
    public final void updateEmptyState() {
        boolean noRecord = recordAdapter.getItems().size() == 0;
        dashLine.setVisibility(noRecord ? View.INVISIBLE : View.VISIBLE);
        flyDrinkNextTime.setBackgroundResource(noRecord ? R.drawable.bg_card : R.drawable.bg_card_top);
        RelativeLayout rlDrinkNext = (RelativeLayout) flyDrinkNextTime.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rlDrinkNext.getLayoutParams();
        lp.bottomMargin = noRecord ? lp.topMargin : 0;
        rlDrinkNext.setLayoutParams(lp);
    }

    /**
     * Rounds after conversion, e.g. 250.4ml shows as "250ml" in metric mode; in ounce mode mlToOz
     * runs first and its result is rounded.
     */
    public final void displayVolume() {
        String displayStr = useMetric ? Math.round(currentVolume) + "ml"
                : Math.round(ColorUtils.mlToOz(currentVolume)) + "fl oz";
        tvCurrentCup.setText(displayStr);
        tvDrinkValue.setText(displayStr);
    }

    /**
     * Each record is rounded separately before summing, e.g. two 250.4ml records give 250+250=500,
     * and the goal is rounded on its own. Without animation, values are set directly and the medal
     * appears at once if the goal is met.
     */
    public final void updateTotals(boolean animate) {
        int drinkComplete = 0;
        if (records != null) {
            for (RecordBean record : records) {
                drinkComplete += Math.round(useMetric ? record.getAdjustedValue() : ColorUtils.mlToOz(record.getAdjustedValue()));
            }
        }
        float target = settingsRepository.getIntakeGoal();
        int drinkTarget = Math.round(useMetric ? target : ColorUtils.mlToOz(target));
        waterDropletsView.setMaxVal(drinkTarget);
        String unit = useMetric ? "ml" : "fl oz";
        tvDrinkTarget.setText(String.format("%s%s", drinkTarget, unit));
        if (!animate) {
            tvDrinkComplete.setText(String.format("%s%s", drinkComplete, unit));
            waterDropletsView.setProgressVal(drinkComplete);
            if (drinkComplete >= drinkTarget) {
                playDropletsAnimation(false);
            }
        } else {
            boolean withAnimation = drinkComplete >= drinkTarget;
            // Ending a running animator jumps it to its final value, so startVal below begins from
            // the last total instead of a midway frame.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.end();
            }
            float startVal = waterDropletsView.getProgressVal();
            progressAnimator = ValueAnimator.ofFloat(startVal, drinkComplete).setDuration(900L);
            progressAnimator.addUpdateListener(animation -> {
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) return;
                float value = (float) animation.getAnimatedValue();
                // The frame value is truncated with (int), so displayed numbers during the run can
                // sit one below the rounded total.
                tvDrinkComplete.setText(String.format("%s%s", (int) value, unit));
                waterDropletsView.setProgressVal(value);
                // This fires on every frame at or past the target, but playDropletsAnimation's
                // flag lets only the first call start the transition; e.g. animating 1800 to 2100
                // with a 2000 goal triggers once the value reaches 2000.
                if (withAnimation && value >= drinkTarget) {
                    playDropletsAnimation(true);
                }
            });
            progressAnimator.start();
        }
        updateEmptyState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the update listener from writing to views after they are gone.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        settingsRepository.removeListener(settingsListener);
        recordRepository.removeListener(recordListener);
        cupRepository.removeListener(cupListener);
        drinkRepository.removeListener(drinkListener);
        prefManager.removeListener(statsListener);
    }

    public final void loadImages() {
        if (ivWaterMascot != null) {
            Glide.with(this).load(R.drawable.ic_water_mascot).into(ivWaterMascot);
        }
        if (waterDropletsView != null) {
            waterDropletsView.loadBitmap();
        }
        if (ivMedals != null && ivMedals.getAlpha() == 1f) {
            Glide.with(this).load(R.drawable.ic_home_medals).into(ivMedals);
        }
        if (vCup != null) {
            applyCupConfig();
        }
        if (ivSwitchCup != null) {
            Glide.with(this).load(R.drawable.ic_switch_cup).into(ivSwitchCup);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyCupConfig();
        // A pending after-drink dialog is shown once and then cleared.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && pendingRefresh) {
            pendingRefresh = false;
            AfterDrinkDialog.showAfterDrink(getActivity(), false);
        }
    }

    /**
     * Calls the scheduler's three operations for the "drink" key in this order: scheduleAlarm,
     * clearAlert, recordShownTime.
     */
    public final void resetDrinkStats() {
        prefManager.scheduleAlarm("drink");
        prefManager.clearAlert("drink");
        prefManager.recordShownTime("drink");
    }

    /**
     * Row holder for one drink record; its views are set by the ViewBinding class through
     * ButterKnife.bind.
     */
    static class ViewHolder extends HeaderViewHolder {
        public TextView tvTime;
        public TextView tvValue;
        public BottleView vCup;
        public DashLineView dashBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Needs cup and vCup set, which onViewCreated guarantees before onResume calls this.
     */
    public final void applyCupConfig() {
        int cupSize = cup.getCupSize();
        vCup.setRate(1f);
        vCup.setShowPlus(true);
        vCup.setSize(cupSize);
    }

    /**
     * Adapter for the header plus record rows; it reads useMetric from the enclosing fragment and
     * calls back into it for popups and header image loading.
     */
    public class DrinkRecordAdapter extends HeaderAdapter<RecordBean> {

        /**
         * lastRecordId and lastRate are set from outside and let bindItem animate one row's fill
         * from its previous rate.
         */
        public float lastRate;
        public long lastRecordId;

        public void setLastRecordId(long id) {
            lastRecordId = id;
        }

        public void setLastRate(float rate) {
            lastRate = rate;
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_drink_record;
        }

        public void reloadItems() {
            notifyDataSetChanged();
        }

        @Override
        public HeaderViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        /**
         * Does nothing once the activity is gone or finishing; row holders cancel their bottle
         * load, while a LinearLayout item that is not a row holder (the header) releases all
         * header images.
         */
        @Override
        public void onViewRecycled(HeaderViewHolder holder) {
            super.onViewRecycled(holder);
            Activity activity = HomeFragment.this.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.vCup.cancelLoad();
            } else if (holder.itemView instanceof LinearLayout) {
                clearCupViews();
            }
        }

        @Override
        public void bindHeader(HeaderViewHolder holder) {
            loadImages();
        }

        @Override
        public void bindItem(HeaderViewHolder baseHolder, final int position) {
            final ViewHolder holder = (ViewHolder) baseHolder;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                // The row at getItemCount()-2 gets a bottom margin equal to its left margin and
                // the bottom-card background; every other row gets zero margin and the middle
                // background.
                mlp.bottomMargin = (position == getItemCount() - 2) ? mlp.leftMargin : 0;
                holder.itemView.setLayoutParams(mlp);
            }
            holder.itemView.setBackgroundResource(position == getItemCount() - 2 ? R.drawable.bg_card_bottom : R.drawable.bg_card_middle);
            final RecordBean record = getItem(position);
            float adjustedRecordValue = record.getAdjustedValue();
            int drinkRecordVal = Math.round(useMetric ? adjustedRecordValue : ColorUtils.mlToOz(adjustedRecordValue));
            holder.tvValue.setText(String.format("%s%s", String.valueOf(drinkRecordVal), useMetric ? "ml" : "fl oz"));
            holder.tvTime.setText(TimeFormatUtils.formatTime(record.getTime()));
            holder.itemView.setOnClickListener(v -> showEditPopup(record, holder.tvValue));
            holder.vCup.setSize(record.getCupSize());
            long id = record.getId();
            // The most recently changed record animates its fill level from the previous rate.
            if (lastRecordId == id) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.vCup, "rate", lastRate, record.getRate());
                objectAnimator.setDuration(350L);
                objectAnimator.start();
            } else {
                holder.vCup.setRate(record.getRate());
            }
            // The last item in getItems() hides its dashed separator; all others show it.
            if (position == getItems().size() - 1) {
                holder.dashBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.dashBottom.setVisibility(View.VISIBLE);
            }
        }

    }

}
