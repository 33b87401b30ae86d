/*
 * Static helpers over the single SharedPreferences file sp_table_config, reached through
 * CommonApp's context on every call. Writes use apply, so they land in memory at once and reach
 * disk in the background, and reads return the given default when a key is missing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * The app's key-value store: one SharedPreferences file that every caller reads and writes.
 */
public class PrefsReader {

    private static final String PREFS_NAME = "sp_table_config";

    private static SharedPreferences prefs() {
        // The file is looked up on each call rather than cached here. Android keeps one instance
        // per file name, so repeated lookups return the same object.
        return CommonApp.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        // Reading a key stored under another type, for example getLong on a value written with
        // putInt, throws a ClassCastException.
        return prefs().getLong(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
