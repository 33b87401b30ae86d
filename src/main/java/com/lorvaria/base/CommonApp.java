package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

import unnamed.AppLaunchCallback;
import unnamed.CacheWarmupTask;
import unnamed.Config;
import unnamed.HuaweiConnectThread;
import unnamed.HuaweiConnectionManager;
import unnamed.SpConfig;

/**
 * The app's base Application: it keeps the running instance for code that has no context at hand,
 * sets the default config and runs the launch steps (router, SDK, analytics, push callback), then
 * registers the push channel and connects the Huawei push client.
 */
public class CommonApp extends Application {

    private static CommonApp instance;

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    /** The app's launch steps; none in the base class. */
    protected AppLaunchCallback createLaunchCallback() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the launch steps run, so code that they reach can already call getInstance();
        // it is null before onCreate.
        instance = this;
        SpConfig.initDefaultConfig();
        // A null callback skips every step below, the push setup included; the base class always
        // returns null.
        AppLaunchCallback launch = createLaunchCallback();
        if (launch != null) {
            launch.onAppStart(this);
            launch.initRouter(this);
            launch.initSdk(this, false);
            launch.initAnalytics(this);
            launch.registerPushCallback(this);
            // The config is named from the package, e.g. "com.example.app" gives
            // "com.example.app.PUSH".
            new CacheWarmupTask(new Config(getPackageName() + ".PUSH"), this).run();
            new HuaweiConnectThread(new HuaweiConnectionManager(this)).start();
        }
    }
}
