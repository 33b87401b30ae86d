/*
 * Passes each debug message and its tag straight to DebugLog.d.
 */
package com.lorvaria.base.utils;

import unnamed.DebugLog;

/**
 * The app's log.
 */
public class LogUtils {

    public static void d(String tag, String message) {
        DebugLog.d(tag, message);
    }
}
