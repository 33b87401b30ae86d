package com.xiang.yun.common.base.services;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import unnamed.ModuleService;
import unnamed.StatsReporter;

/** Stand-in for the ad SDK's scene-ad module: keeps the application and hands the events it tracks to the app's StatsReporter. */
public class SceneAdService implements IModuleSceneAdService, ModuleService {
    private Application application;

    @Override
    public void init(Context context) {
        application = (Application) context.getApplicationContext();
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        StatsReporter.getInstance().report(event, properties);
    }
}
