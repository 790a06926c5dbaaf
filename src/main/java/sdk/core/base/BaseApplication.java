package sdk.core.base;

import android.app.Application;

import app.startup.SdkInitializer;
import lib.base.service.api.AppStatConfigImpl;
import sdk.core.module.config.service.ConfigServiceImpl;

/**
 * Application base: the subclass sets the SDK settings in initSdkConfig, the SDK is started with
 * them, then the subclass reads the config (loadConfig) and runs its start work (onAppStart).
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initSdkConfig();
        ConfigServiceImpl.init(this);
        AppStatConfigImpl.init(this);
        SdkInitializer.init(this);
        loadConfig();
        onAppStart();
    }

    public abstract void initSdkConfig();

    public abstract void loadConfig();

    public abstract void onAppStart();
}
