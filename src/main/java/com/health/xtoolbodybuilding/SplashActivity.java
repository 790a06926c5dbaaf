/*
 * Splash screen that, on creation, binds its views, hides the animated ones, logs launch
 * analytics, preloads images, cancels the daily reminder and records where it was launched from.
 * It then posts playIntroAnimation so that it runs after layout, because the animation offsets
 * depend on measured sizes. getSplashDuration, loadConfig, reportSplashCreate and onSplashComplete
 * override base-class hooks. onSplashComplete opens MainActivity and, for launches that did not
 * come from the icon, an extra screen chosen by the scene and to_do extras.
 */
package com.health.xtoolbodybuilding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.MainActivity;
import com.health.xtoolbodybuilding.main.breath.BreathActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import app.ui.registry.ImplementationRegistry;
import app.drink.main.PageNavigator;
import app.drink.main.StartEventReporter;
import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;
import e.fitness.app.IntroAnimatorListener;
import app.store.AppRegistry;
import app.reminder2.ReminderController;
import app.preload.MediaPreloadContract;
import app.store.reminder.ReminderSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.AdManager;
import framework.component.api.ServiceRegistry;
import ads.mediation.api.MediationApi;
import app.util.Analytics;
import app.core.util.JsonUtils;
import lib.base.AppContext;
import sdk.core.base.BaseSplashActivity;
import sdk.core.module.config.service.ConfigService;

public class SplashActivity extends BaseSplashActivity {


    @BindView(R.id.splash_bg)
    public ImageView splashBg;
    @BindView(R.id.ll_workout)
    public LinearLayout llWorkout;
    @BindView(R.id.iv_guide_line)
    public ImageView ivGuideLine;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_slogan)
    public TextView tvSlogan;
    /**
     * 背景图放大的比例。
     */
    public final float scaleTarget = 1.03f;

    /**
     * 背景图缩放动画的时长。
     */
    public final long bgDuration = 1700L;

    /**
     * 引导线动画的时长。
     */
    public final long guideDuration = 800L;


    /**
     * 水平方向位移动画的时长。
     */
    public final long textDuration = guideDuration;

    /**
     * 传给主页面的 auto_drink 值。
     */
    public boolean autoDrink;

    /**
     * These are kept from onCreate for navigateToMain: the launch intent, the navigator that
     * handled it, and the from and scene extras.
     */
    public Intent intent;
    public PageNavigator navigator;
    public String from;
    public String scene;

    /**
     * 由 getSplashDuration 返回的闪屏时长。
     */
    public final long splashDuration = 2500L;

    /**
     * 起始延时。
     */
    public final long nameStartDelay = 200;
    /**
     * 闪屏动画集合。
     */
    public AnimatorSet animatorSet;
    /**
     * Held so onDestroy can remove it if the activity is destroyed before the posted animation
     * runs.
     */
    public Runnable pendingRunnable = null;

    /**
     * 隐藏参与动画的View，动画执行前不可见。
     */
    public final void hideViews() {
        // INVISIBLE rather than GONE keeps the views in layout, so their measured widths and
        // heights are set when playIntroAnimation reads them.
        ivGuideLine.setVisibility(View.INVISIBLE);
        tvName.setVisibility(View.INVISIBLE);
        tvSlogan.setVisibility(View.INVISIBLE);

    }

    /**
     * 延时执行 !
     */
    public final void playIntroAnimation() {
        // All four animators start together and are staggered only by start delays: the guide line
        // runs 0–800 ms, the name 200–1000 ms, the slogan 400–1200 ms and the background zoom
        // 800–2500 ms. The zoom therefore ends exactly at the 2500 ms splashDuration.
        List<Animator> animatorArrayList = new ArrayList<>();

        ObjectAnimator slipAnimator = ObjectAnimator.ofFloat(ivGuideLine, "scaleY", 0f, 1f);
        slipAnimator.setDuration(guideDuration);
        // A pivot at half the height makes the guide line grow outward from its middle.
        ivGuideLine.setPivotY(ivGuideLine.getMeasuredHeight() / 2.0f);
        animatorArrayList.add(slipAnimator);

        ObjectAnimator tip1Animator =
                ObjectAnimator.ofFloat(tvName, "translationX", -tvName.getMeasuredWidth(), 0.0f);
        tip1Animator.setDuration(textDuration);
        tip1Animator.setStartDelay(nameStartDelay);
        animatorArrayList.add(tip1Animator);

        ObjectAnimator tip2Animator = ObjectAnimator.ofFloat(tvSlogan, "translationX",
                -tvSlogan.getMeasuredWidth(), 0.0f);
        tip2Animator.setDuration(textDuration);
        tip2Animator.setStartDelay(nameStartDelay * 2);
        animatorArrayList.add(tip2Animator);

        // 以中心为基点同时放大背景图的宽和高。
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, scaleTarget);
        PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, scaleTarget);
        // Scales the background from 1.0 to 1.03 on both axes about its centre, a 3% zoom.
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofPropertyValuesHolder(splashBg, xHolder, yHolder);
        splashBg.setPivotX(splashBg.getMeasuredWidth() / 2.0f);
        splashBg.setPivotY(splashBg.getMeasuredHeight() / 2.0f);
        alphaAnimator.setDuration(bgDuration);
        alphaAnimator.setStartDelay(guideDuration);
        animatorArrayList.add(alphaAnimator);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorArrayList);
        ivGuideLine.setVisibility(View.VISIBLE);
        // Each text gets its start offset before it becomes visible, so it is already off to the
        // left during its 200 or 400 ms start delay instead of first showing in place.
        tvName.setTranslationX(-tvName.getMeasuredWidth());
        tvName.setVisibility(View.VISIBLE);
        tvSlogan.setTranslationX(-tvSlogan.getMeasuredWidth());
        tvSlogan.setVisibility(View.VISIBLE);
        animatorSet.start();
        animatorSet.addListener(new IntroAnimatorListener(this));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must come before hideViews, which uses the bound fields.
        ButterKnife.bind(this);
        //隐藏View的显示---动画执行前）（不显示）
        hideViews();

        Analytics.logEvent("splash", "create", null);
        MediaPreloadContract preloadContract =
                AppRegistry.getAppComponent().get(MediaPreloadContract.class);
        preloadContract.preloadImages(this);

        ReminderController reminderController =
                AppRegistry.getAppComponent().get(ReminderController.class);
        reminderController.cancelDaily();
        ReminderSource reminderSource = AppRegistry.getAppComponent().get(ReminderSource.class);
        reminderSource.clear();

        intent = getIntent();
        navigator = ImplementationRegistry.getInstance().get(PageNavigator.class);
        navigator.handleLaunchIntent(intent);
        from = intent.getStringExtra("from");

        // A missing or empty from is treated as an icon launch, which later limits navigateToMain
        // to opening MainActivity only.
        if (TextUtils.isEmpty(from)) {
            from = "icon";
        }
        // scene may be null; navigateToMain compares it with TextUtils.equals, which accepts null.
        scene = intent.getStringExtra("scene");
        Analytics.logEvent(from, scene);

        //延时执行动画
        pendingRunnable = this::playIntroAnimation;
        // Posting to llWorkout defers the animation until after the first layout pass, when
        // getMeasuredWidth and getMeasuredHeight return real sizes.
        llWorkout.post(pendingRunnable);

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops a still-pending playIntroAnimation from touching the views
        // of a destroyed activity.
        if (pendingRunnable != null) {
            llWorkout.removeCallbacks(pendingRunnable);
        }
        // Cancelling a running set stops all of its animators at once.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    @Override public void loadConfig() {
        ConfigService configService = AppContext.getInstance().get(ConfigService.class);

        JSONObject o = configService.getConfig();
        // Same guard as in HApplication.loadConfig: with no config the timing classes are left
        // untouched.
        if (o == null) {
            return;
        }
        JsonUtils.parse(o, TimeRateSource.class, TimeRateConfig.class);


    }

    @Override public void onSplashComplete() {
        navigateToMain();
    }

    @Override public void reportSplashCreate() {
        ServiceRegistry adManager = AdManager.getInstance();

        MediationApi adApi = adManager.get(MediationApi.class);
        // These are the same two placements as in HApplication.onAppStart, tagged "splash_create"
        // here.
        adApi.preloadAd("interstitial_app_exit", "splash_create");
        adApi.preloadAd("view_plan_item", "splash_create");

        StartEventReporter startEventReporter =
                ImplementationRegistry.getInstance().get(StartEventReporter.class);
        startEventReporter.reportSplashCreate();
    }

    @Override
    public long getSplashDuration() {
        return splashDuration;
    }

    @Override public void onBackPressed() {
        // 闪屏期间屏蔽返回键。
    }

    /**
     * 导航到主页面。
     */
    public final void navigateToMain() {
        // MainActivity is always started first, carrying from, scene and auto_drink, so any extra
        // screen opened below appears on top of it.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("from", from);
        mainIntent.putExtra("scene", scene);
        mainIntent.putExtra("auto_drink", autoDrink);
        startActivity(mainIntent);

         // For example, any from other than "icon" with scene=drink preloads the drink-complete
         // interstitial and opens DrinkMainActivity. With scene=workout, to_do=detail opens
         // DetailActivity for workout_id and to_do=breath opens BreathActivity. Any other
         // combination stops at MainActivity.
         if (!TextUtils.equals(from, "icon")) {
            if (TextUtils.equals(scene, "drink")) {
                MediationApi adApi = AdManager.getInstance().get(MediationApi.class);
                adApi.preloadAd("interstitial_drink_complete",
                        "splash_create");

                navigator.navigateTo(this, DrinkMainActivity.class, false);
            } else if (TextUtils.equals(scene, "workout")) {
                String action = intent.getStringExtra("to_do");

                 if (TextUtils.equals(action, "detail")) {
                    DetailActivity.launch(this, intent.getStringExtra("workout_id"));
                } else if (TextUtils.equals(action, "breath")) {
                    startActivity(new Intent(this, BreathActivity.class));
                }
            }
        }


        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        this.finish();
    }


}
