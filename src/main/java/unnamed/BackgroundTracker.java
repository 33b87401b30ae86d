package unnamed;

import android.content.Context;

/** Told when the app was started without a screen in front. */
public class BackgroundTracker {
    public static void start(Context context) {
    }
}
