package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Shuzilm device-fingerprint risk SDK: keeps the key and the settings it is given. */
public class Main {
    public static Context context;
    public static String appKey;
    public static final Map<String, String> config = new HashMap<>();

    public static void init(Context context, String appKey) {
        Main.context = context;
        Main.appKey = appKey;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }
}
