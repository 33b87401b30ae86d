package com.xiang.yun.major.adcore.core;

import android.util.Log;

/** Stand-in for the ad SDK's ad handler. */
public class XYAdHandler {
    public void send(String message) {
        Log.d("XYAdHandler", message);
    }
}
