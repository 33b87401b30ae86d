package com.kwad.sdk.core.e;

import android.util.Log;

/** Stand-in for the Kuaishou ad SDK's logger. */
public class c {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
