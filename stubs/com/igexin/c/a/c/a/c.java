package com.igexin.c.a.c.a;

import android.util.Log;

/** Stand-in for the Getui push SDK's logger. */
public class c {
    public void a(String message) {
        Log.d("igexin", message);
    }
}
