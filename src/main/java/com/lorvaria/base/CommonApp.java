package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's base Application: it keeps the running instance for code that has no context at hand.
 */
public class CommonApp extends Application {

    private static CommonApp instance;

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
