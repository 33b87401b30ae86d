package com.igexin.c.a.c;

import android.util.Log;

/** Stand-in for the Getui push SDK's static logger. */
public class a_2 {
    public static int a(String tag, String message) {
        return Log.d(tag, message);
    }
}
