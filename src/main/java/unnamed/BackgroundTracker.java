package unnamed;

import android.content.Context;

/** Notes when the app was started without a screen in front. */
public class BackgroundTracker {
    public static long startedAt;

    public static void start(Context context) {
        startedAt = System.currentTimeMillis();
    }
}
