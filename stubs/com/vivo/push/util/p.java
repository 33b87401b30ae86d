package com.vivo.push.util;

import android.util.Log;

/** Stand-in for the vivo push SDK's logger. */
public class p {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
