package com.lorvaria.base.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
