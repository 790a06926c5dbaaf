package sdk.core.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash base: on create it reports the splash and loads the config, then after
 * getSplashDuration() ms it calls onSplashComplete so the subclass moves on.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable completeRunnable = this::onSplashComplete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportSplashCreate();
        loadConfig();
        handler.postDelayed(completeRunnable, getSplashDuration());
    }

    /**
     * A splash destroyed before its time is up never calls onSplashComplete.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(completeRunnable);
    }

    public abstract long getSplashDuration();

    public abstract void reportSplashCreate();

    public abstract void loadConfig();

    public abstract void onSplashComplete();
}
