package unnamed;

import android.app.Activity;

import java.util.Map;

/** Tells its listener of each scene the user enters. */
public class SceneTracker {
    public SceneListener listener;

    private SceneTracker() {
    }

    /**
     * The settings are not read. The tracker has no listener until one is assigned.
     */
    public static SceneTracker of(Map<String, String> settings) {
        return new SceneTracker();
    }

    public void onScene(Activity activity) {
        if (listener != null) {
            listener.onScene(activity);
        }
    }
}
