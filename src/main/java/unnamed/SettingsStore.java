/*
 * Wraps a private SharedPreferences file that holds one channel string. getInstance builds a new
 * wrapper on each call, and all of them read the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the campaign (activity) channel that replaced the config's channel. */
public class SettingsStore {
    private static final String KEY = "activity_channel";
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings_store", Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context context) {
        return new SettingsStore(context);
    }

    public void save(String channel) {
        // apply writes to disk in the background, but get in the same process already sees the new
        // value.
        prefs.edit().putString(KEY, channel).apply();
    }

    public String get() {
        // Returns an empty string when nothing was saved.
        return prefs.getString(KEY, "");
    }
}
