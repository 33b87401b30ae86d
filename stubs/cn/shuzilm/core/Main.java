package cn.shuzilm.core;

import android.content.Context;

/** Stand-in for the Shuzilm device-fingerprint risk SDK: it takes the key and the settings it is given. */
public class Main {
    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }
}
