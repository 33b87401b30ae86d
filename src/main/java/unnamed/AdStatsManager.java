/*
 * Counts ad shows and closes in a private SharedPreferences file named ad_stats, through one
 * lazily created instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the ads shown and closed on this device. */
public class AdStatsManager {
    private static AdStatsManager instance;

    private final SharedPreferences prefs;

    private AdStatsManager(Context context) {
        prefs = context.getSharedPreferences("ad_stats", Context.MODE_PRIVATE);
    }

    public static synchronized AdStatsManager getInstance(Context context) {
        if (instance == null) {
            // Built on the application context, so a passed activity is not held by the singleton.
            instance = new AdStatsManager(context.getApplicationContext());
        }
        return instance;
    }

    public void reportShow() {
        increment("show_count");
    }

    public void reportClose() {
        increment("close_count");
    }

    /**
     * Synchronized, so two callers cannot read the same count and both write the same sum. A
     * missing key reads as 0, so the first show stores 1. apply() writes to disk in the
     * background.
     */
    private synchronized void increment(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
