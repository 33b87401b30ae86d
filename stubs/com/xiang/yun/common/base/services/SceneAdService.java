package com.xiang.yun.common.base.services;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import unnamed.ModuleService;

/** Stand-in for the ad SDK's scene-ad module: keeps the application and logs the events it tracks. */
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
        Log.d("SceneAdService", event + " " + properties);
    }
}
