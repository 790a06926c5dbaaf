/*
 * Runs the drink main screen. initViews shows a HomeFragment, registers an ad listener with the
 * mediation API and starts a session, and onNewIntent starts a fresh session from the new intent.
 * Each session resets the ad report flags, reads the intent into a MainPageView, logs the show
 * event with its source, preloads the exit interstitial and, for auto drink, starts a countdown
 * timer. Backing out shows that interstitial before leaving, and onDestroy removes the listener
 * and stops any timer. eventTracker is only set in initViews, so onBackPressed, onDestroy and
 * startSession rely on initViews having run first.
 */
package com.health.xtoolbodybuilding.main.drink;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;

import app.base.BaseButterKnifeActivity;
import app.drink.listener.DrinkAdListener;
import app.drink.listener.DrinkTimerListener;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.MainPageView;
import app.drink.main.StartEventReporter;
import app.analytics2.DrinkEvents;
import app.util.AdReporter;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.velmerex.cmlib.main.home.HomeFragment;
import com.wood.app.women.workout.fitness.R;

import lib.base.AppContext;
import base.service.core.util.CountdownTimer;

public class DrinkMainActivity extends BaseButterKnifeActivity {

    public MediationApi eventTracker;
    public MediationListener eventListener;
    public String fragmentTag = "tag_drink_main";
    public HomeFragment homeFragment;
    public MainPageView sessionManager;
    public CountdownTimer countdownTimer;

    public MyToolbar toolBar;

    /**
     * Static accessors let code that holds the activity read homeFragment and countdownTimer.
     */
    public static HomeFragment getHomeFragment(DrinkMainActivity activity) {
        return activity.homeFragment;
    }

    public static CountdownTimer getCountdownTimer(DrinkMainActivity activity) {
        return activity.countdownTimer;
    }

    @Override
    public void onBackPressed() {
        // The placement preloaded in startSession is shown here with drink_exit as its scene,
        // before the activity closes.
        AdReporter.reportAdShowOnce("interstitial_drink_complete");
        AdReporter.reportAdRequestOnce("interstitial_drink_complete");
        eventTracker.showInterstitial("interstitial_drink_complete", "drink_exit");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The listener added in initViews is removed here, so the mediation API no longer holds
        // this activity's listener.
        eventTracker.removeListener(eventListener);
        super.onDestroy();
        // countdownTimer is only set when a session had auto drink on, so it may still be null
        // here.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    /**
     * Opens the history or settings screen for the clicked icon and logs a matching event; any
     * other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_history:
                startActivity(new Intent(this, DrinkHistoryActivity.class));
                DrinkEvents.logDrinkHistory();
                break;

            case R.id.iv_setting:
                startActivity(new Intent(this, DrinkSettingActivity.class));
                DrinkEvents.logDrinkSetting();
                break;

            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before startSession so readIntent sees the new intent instead of the one
        // that first started the activity.
        setIntent(intent);
        startSession();
    }

    @Override
    public void initViews() {
        ImplementationRegistry.getInstance().get(StartEventReporter.class).reportMainCreate();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        homeFragment = (HomeFragment) fragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
        // Close is routed through onBackPressed so the exit interstitial is shown here too.
        toolBar.setOnClickCloseListener(v -> onBackPressed());

        // The listener is added once per activity instance, while startSession may run again for
        // each new intent.
        eventTracker = AdManager.getInstance().get(MediationApi.class);
        eventListener = new DrinkAdListener(this);
        eventTracker.addListener(eventListener);

        startSession();
    }

    public final void startSession() {
        AdReporter.resetReportFlags();
        // Replaced on every session, so getFrom and isAutoDrink reflect only the latest
        // intent.
        sessionManager = ImplementationRegistry.getInstance().get(MainPageView.class);
        sessionManager.readIntent(getIntent());
        DrinkEvents.logDrinkShow(sessionManager.getFrom());
        // Preloads the same placement that onBackPressed later shows.
        eventTracker.preloadAd("interstitial_drink_complete", "drink_open");
        startTimerIfNeeded();
    }

    public final void startTimerIfNeeded() {
        // A timer is started only for auto drink sessions; a session without auto drink leaves any
        // earlier timer in the field.
        if (sessionManager.isAutoDrink()) {
            countdownTimer = AppContext.getInstance().get(CountdownTimer.class);
            countdownTimer.start(400L, 0L, new DrinkTimerListener(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_main;
    }
}
