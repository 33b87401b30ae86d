/*
 * Keeps a foreground flag that a lifecycle owner updates through onStateChanged: ON_START sets it
 * and ON_STOP clears it. All callers share the one instance.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the process lifecycle: whether the app is in the foreground. */
public class LifecycleTracker implements LifecycleEventObserver {
    private static final LifecycleTracker INSTANCE = new LifecycleTracker();
    public static boolean registered;
    /**
     * It is volatile so that a read on any thread sees the last value the lifecycle callback
     * wrote.
     */
    public volatile boolean foreground;

    public static LifecycleTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foreground = false;
        }
    }
}
