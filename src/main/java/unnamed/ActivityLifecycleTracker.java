/*
 * Records the most recently resumed activity in a static weak reference and clears it when that
 * same activity is destroyed. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity in front. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The weak reference does not keep an activity alive. Readers must check both the field and
     * get() for null.
     */
    public static WeakReference<Activity> topActivity;
    public ActivityLifecycleTracker(SdkConfig config) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so destroying a background activity leaves the front one in place.
        // For example, if A resumes and then B resumes, destroying A keeps B recorded.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
