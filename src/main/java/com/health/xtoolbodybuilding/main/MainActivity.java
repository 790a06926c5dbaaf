/*
 * Hosts the three main tabs (plan, workout, report) in a pager and routes each incoming intent to
 * a tab, the drink screen or a reminder schedule. initViews preloads data and two ad placements,
 * saves today's weight, builds the pager and tabs, posts a one-time job that may show the reminder
 * guide, and then handles the launch intent. onNewIntent stores the new intent and runs the same
 * handleIntent. Back press opens the exit screen and shows the exit interstitial before finishing,
 * and onDestroy cancels the posted job and releases all ads.
 */
package com.health.xtoolbodybuilding.main;

import android.content.Intent;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.ExitActivity;
import com.health.xtoolbodybuilding.main.breath.BreathActivity;
import com.health.xtoolbodybuilding.main.dialog.RatingDialog;
import com.health.xtoolbodybuilding.main.dialog.ReminderGuideDialog;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.register.RegisterUserDataActivity;
import com.health.xtoolbodybuilding.main.view.MyTabLayout;
import com.health.xtoolbodybuilding.main.view.XViewPager;
import com.wood.app.women.workout.fitness.R;

import app.store.AppRegistry;
import app.analytics.AdShowEvents;
import app.analytics.GuideEvents;
import app.analytics.MainEvents;
import app.analytics.RateEvents;
import app.records.RecordContract;
import app.reminder2.ReminderController;
import app.settings.UserSettings;
import app.preload.MediaPreloadContract;
import app.ui.listener.MainPageChangeListener;
import app.ui.listener.MainPagerAdapter;
import app.base.BaseButterKnifeActivity;
import com.fitness.app.util.MarketUtils;
import util.TimeUtils;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.PageNavigator;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import lib.base.AppContext;
import lib.base.service.api.AppStatConfig;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseButterKnifeActivity {

    public XViewPager viewPager;
    public MyTabLayout tabLayout;

    public ReminderController planManager;
    public UserSettings userSettings;
    public MediaPreloadContract adService;

    public String[] titles;
    public boolean ratingSubmitted;

    @Override
    public void onBackPressed() {
        ExitActivity.start(this);

        // The placement shown here is one of the two preloaded in initViews.
        MediationApi mgr = AdManager.getInstance().get(MediationApi.class);
        String placement = "interstitial_app_exit";
        AdShowEvents.trackAdShow(placement);
        mgr.showInterstitial(placement, "exit");

        finish();
    }

    @Override
    public void onDestroy() {
        if (pendingJob != null) {
            // The posted job is removed in case the activity is destroyed before the pager ran it.
            viewPager.removeCallbacks(pendingJob);
        }

        MediationApi mgr = AdManager.getInstance().get(MediationApi.class);
        mgr.releaseAll();

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launch one.
        setIntent(intent);

        handleIntent(getIntent());
    }

    @Override
    public void initViews() {
        adService = AppRegistry.getAppComponent().get(MediaPreloadContract.class);
        adService.preloadData(this);

        MediationApi mgr = AdManager.getInstance().get(MediationApi.class);
        mgr.preloadAd("interstitial_app_exit", "main_create");
        mgr.preloadAd("view_plan_item", "main_create");

        planManager = AppRegistry.getAppComponent().get(ReminderController.class);
        userSettings = AppRegistry.getAppComponent().get(UserSettings.class);
        long now = System.currentTimeMillis();
        // Weight is recorded under the start of the current day, not the exact time.
        long nowDate = TimeUtils.getStartOfDay(now);
        RecordContract des = AppRegistry.getAppComponent().get(RecordContract.class);
        float w = userSettings.getUserWeight();
        // This value is read once and captured by pendingJob, so the job sees the state at
        // creation time.
        boolean isInfoWritten = userSettings.isInfoWritten();
        if (!isInfoWritten) {
            adService.preloadData(this);
        }
        des.saveWeight(nowDate, w);

        List fragments = new ArrayList<>();
        fragments.add(new PlanFragment());
        fragments.add(new WorkoutFragment());
        fragments.add(new ReportFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager(),
                fragments);

        viewPager.setAdapter(adapter);

        MainEvents.trackMainPlanOpen();
        findViewById(R.id.iv_breath_entry).setOnClickListener(v -> {
            MainEvents.trackMainBreath("click");
            startActivity(new Intent(MainActivity.this, BreathActivity.class));
        });

        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // The limit equals the page count (3), so no tab's fragment is dropped while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Assign Tab
        tabLayout.setupWithViewPager(viewPager);

        // Posted to the pager so it runs after the current layout pass. The guide appears only
        // when user info was not written and the stat source is non-empty with flag 1; marking
        // info as written then keeps it from showing again.
        pendingJob = () -> {
            AppStatConfig c = AppContext.getInstance().get(AppStatConfig.class);
            boolean isFromStat = !TextUtils.isEmpty(c.getStatSource()) && c.getStatFlag() == 1;
            if (!isInfoWritten && isFromStat) {
                showReminderGuide();
                userSettings.setInfoWritten(true);
            }
        };
        viewPager.post(pendingJob);
        handleIntent(getIntent());
    }

    public final void handleIntent(Intent intent) {
        // Daily and ongoing reminders are cancelled for every handled intent, the launch intent
        // included.
        planManager.cancelDaily();
        planManager.cancelOngoing();
        if (intent != null) {
            boolean autoDrink = intent.getBooleanExtra("auto_drink", false);
            // auto_drink takes priority, and when it is set, the position and do_jump extras are
            // ignored.
            if (autoDrink) {
                PageNavigator n = ImplementationRegistry.getInstance().get(PageNavigator.class);
                n.navigateTo(this, DrinkMainActivity.class, false);
            } else {
                int targetPos = intent.getIntExtra("position", -1);
                // Only 0, 1 and 2 are valid tab positions; the default of -1 and any other value
                // leave the tab unchanged.
                if (targetPos == 0 || targetPos == 1 || targetPos == 2) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(targetPos);
                    }
                    if (tabLayout != null && tabLayout.getTabAt(targetPos) != null) {
                        tabLayout.getTabAt(targetPos).select();
                    }
                    if (targetPos == 2 && !userSettings.isRatingClicked()) {
                        long showDate = userSettings.getRatingShowDate();
                        long curDate = TimeUtils.getStartOfDay(System.currentTimeMillis());
                        // The report-tab rating prompt shows when it has never been shown (date 0)
                        // or three or more days after the last show, and it never shows once
                        // rating was clicked.
                        if (showDate == 0
                                || (TimeUtils.daysBetween(showDate, curDate) >= 3)) {
                            showRatingDialog();
                        }
                    }
                }
                boolean doJump = intent.getBooleanExtra(
                        "do_jump", false);
                String hour = intent.getStringExtra("do_jump_position");
                // do_jump is checked after position, so an intent carrying both ends on tab 0. The
                // hour string is passed on as read and may be null.
                if (doJump) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(0);
                    }
                    if (tabLayout != null && tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).select();
                    }
                    planManager.scheduleReminder(hour);
                }
            }
        }
    }

    public Runnable pendingJob = null;

    public final void showReminderGuide() {
        GuideEvents.trackGuidePopup("show");
        final ReminderGuideDialog guideDialog = new ReminderGuideDialog(this);
        // Start opens registration with a bottom-to-top animation; close only logs the event.
        guideDialog.setStartListener(v -> {
            GuideEvents.trackGuidePopup("click");
            startActivity(new Intent(MainActivity.this, RegisterUserDataActivity.class));
            overridePendingTransition(R.anim.anim_bottom_to_top, R.anim.anim_zero_to_zero);
        });

        guideDialog.setCloseListener(v -> GuideEvents.trackGuidePopup("close"));

        guideDialog.show();
    }

    public final void showRatingDialog() {
        // The flag is reset for each show, so dismissal logs "close" only when neither the
        // five-star path nor submit ran.
        ratingSubmitted = false;
        final RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.setRatingListener(rating -> {
            // Only a five-star rating launches the store and closes the dialog itself; lower
            // ratings wait for submit or dismissal.
            if (rating == 5) {
                userSettings.setRatingClicked(true);
                MarketUtils.launchStore(MainActivity.this);
                logEvent("5star", ratingDialog.getRating());
                ratingSubmitted = true;
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
            }
        });
        // Submit marks rating as clicked, which stops future prompts, and opens the feedback
        // screen.
        ratingDialog.setSubmitListener((v) -> {
            userSettings.setRatingClicked(true);
            ratingSubmitted = true;
            logEvent("submit", ratingDialog.getRating());
            startActivity(new Intent(MainActivity.this, FeedbackActivity.class));
        });

        ratingDialog.setOnDismissListener(dialog -> {
            if (!ratingSubmitted) {
                logEvent("close", ratingDialog.getRating());
            }
        });
        ratingDialog.show();
        // The show date is stored as start of day, and handleIntent compares it against the
        // three-day rule.
        userSettings.setRatingShowDate(TimeUtils.getStartOfDay(System.currentTimeMillis()));
        RateEvents.trackRateShow();
    }

    /**
     * Every rating dialog outcome goes through here, with the action name and the dialog's current
     * rating.
     */
    public final void logEvent(String action, int rating) {
        RateEvents.trackRateClick(action, rating);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean shouldUnbind() {
        return false;
    }
}
