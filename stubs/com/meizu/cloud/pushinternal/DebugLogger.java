package com.meizu.cloud.pushinternal;

import android.util.Log;

/** Stand-in for the Meizu push SDK's logger. */
public class DebugLogger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
