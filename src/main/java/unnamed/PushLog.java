package unnamed;

import android.util.Log;

/** Push connection log lines. */
public class PushLog {
    public static void log(String message) {
        // Logged at debug level under the tag PushLog.
        Log.d("PushLog", message);
    }
}
