package unnamed;

import android.app.Activity;

/**
 * Whether a page may still be used, and whether it may show ads.
 */
public class ActivityGate {

    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean shouldSkipAd(Activity activity) {
        return isActivityGone(activity) || AdGate.isBlocked();
    }
}
