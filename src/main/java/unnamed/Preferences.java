package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file; each value type has its own keys, so a flag and a text may share a name. */
public class Preferences {
    private final SharedPreferences prefs;

    public Preferences(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The prefixes keep types apart: putBoolean("x", …) stores boolean:x and putString("x", …)
        // stores string:x.
        return prefs.getBoolean("boolean:" + key, defaultValue);
    }

    public String getString(String key) {
        return prefs.getString("string:" + key, null);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes in the background, but a get right after still sees the new value.
        prefs.edit().putBoolean("boolean:" + key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString("string:" + key, value).apply();
    }
}
