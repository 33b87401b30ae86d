/*
 * Passes a tagged debug message straight to the Android log.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public class DebugLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
