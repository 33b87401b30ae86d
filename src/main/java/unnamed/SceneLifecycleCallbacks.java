/*
 * Activity lifecycle callbacks that pass only the resumed event on to a SceneTracker; every other
 * callback is empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Each resumed activity is a scene for the tracker. */
public class SceneLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Must be non-null, since onActivityResumed calls it without a check.
     */
    public final SceneTracker tracker;

    public SceneLifecycleCallbacks(SceneTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Tying scenes to resume rather than create means that coming back to an activity from
        // another screen counts as a new scene too.
        tracker.onScene(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
