package com.noah.tool.launch;

import unnamed.AppBootstrap;
import unnamed.PushHelper;

/** Takes each push message of the push channel as the device's current push token. */
public class PushUpdateCallback implements PushHelper.Callback<String> {
    @Override
    public void onChanged(String value) {
        // Keeps both copies equal. Each message overwrites the last token, including a null one.
        PushHelper.token = value;
        AppBootstrap.getDeviceInfo().token = value;
    }
}
