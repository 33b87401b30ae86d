package com.xiang.yun.common.base.services;

import android.app.Application;

import org.json.JSONObject;

/** Stand-in for the ad SDK's scene-ad module service. */
public interface IModuleSceneAdService {
    Application getApplication();

    void trackEvent(String event, JSONObject properties);
}
