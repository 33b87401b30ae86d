/*
 * One shared instance keeps the app's open activities in creation order. It adds each activity on
 * create and removes it on destroy, and ignores the other callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The stack of the app's open activities. */
public class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackCallbacks INSTANCE = new ActivityStackCallbacks();
    /**
     * The list is public and has no locking of its own. Lifecycle callbacks arrive on the main
     * thread, so other readers should read it there.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStackCallbacks getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The last element is the most recently created activity, which is not always the one in
        // front after a resume.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality. An activity that was never added leaves the list unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
