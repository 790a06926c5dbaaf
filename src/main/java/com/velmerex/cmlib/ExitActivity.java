/*
 * Shows a full-screen exit page that plays a Lottie animation from the "exit.json" asset and logs
 * its creation. The animation is cancelled on pause, played again on resume, and reset on destroy,
 * when all mediation ads are also released. The back key is consumed, so back never closes this
 * page.
 */
package com.velmerex.cmlib;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import app.analytics2.ExitEvents;
import app.util.LottieUtils;

import com.velmerex.cmlib.main.base.BaseActivity;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;

public class ExitActivity extends BaseActivity {
    public LottieAnimationView lavExitAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ExitEvents.logExitCreate();
        // 初始化黄油刀
        ButterKnife.bind(this);
        // 配置动画效果
        lavExitAnim.setAnimation("exit.json");
        // The image assets folder tells Lottie where to find the images that exit.json refers to.
        lavExitAnim.setImageAssetsFolder("exit");
        lavExitAnim.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation view is reset and the mediation ads are released once the activity is
        // being destroyed.
        LottieUtils.resetAnimation(lavExitAnim);
        AdManager.getInstance().get(MediationApi.class).releaseAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so the default back handling never runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽后退键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation stops while the page is hidden; onResume starts it again only if it is not
        // already running.
        if (lavExitAnim.isAnimating()) {
            lavExitAnim.cancelAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lavExitAnim.isAnimating()) {
            lavExitAnim.playAnimation();
        }
    }
}
