package com.xiang.yun.major.adcore.core;

import android.util.Log;

/** Stand-in for the ad SDK's ad handler. */
public class XYAdHandler {
    /** The last failure that the handler was told of. */
    public String failure;

    public void send(String message) {
        Log.d("XYAdHandler", message);
    }

    public void handleFailure(String message) {
        failure = message;
        send(message);
    }
}
