/*
 * Stores key-value log entries in a private SharedPreferences file and also writes each one as a
 * key=value line to local_store.log in the app's files folder. save decides on each call: while
 * AppLauncher reports the app as restricted, the entry is queued in pendingLogs instead, whereas
 * persist always writes straight through. There is one lazily created instance per process, built
 * from the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Log values kept on the device; while the app is restricted they wait in pendingLogs. */
public class LocalStore {
    private static volatile LocalStore instance;
    /**
     * Entries are queued in arrival order. This class only adds to the list, so writing them out
     * is up to the caller, for example by passing each entry to persist.
     */
    public final List<PendingLog> pendingLogs = new ArrayList<>();
    public final String outputPath;
    private final SharedPreferences prefs;

    public static class PendingLog {
        public final String key;
        public final String value;

        public PendingLog(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private LocalStore(Context context) {
        prefs = context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
        outputPath = new File(context.getFilesDir(), "local_store.log").getPath();
    }

    public static LocalStore getInstance(Context context) {
        // This is double-checked locking: the volatile field lets the unlocked first check see a
        // fully built instance. The application context is kept so that an Activity passed in is
        // not held.
        if (instance == null) {
            synchronized (LocalStore.class) {
                if (instance == null) {
                    instance = new LocalStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void save(String key, String value) {
        if (AppLauncher.getInstance().isRestricted()) {
            pendingLogs.add(new PendingLog(key, value));
        } else {
            persist(key, value);
        }
    }

    public void persist(String key, String value) {
        // apply writes to disk in the background, but a later get in this process sees the value
        // at once.
        prefs.edit().putString(key, value).apply();
        StreamWriter.open(outputPath).write(key + "=" + value);
    }

    public String get(String key) {
        // Returns null when the key was never persisted; entries still waiting in pendingLogs are
        // not seen here.
        return prefs.getString(key, null);
    }
}
