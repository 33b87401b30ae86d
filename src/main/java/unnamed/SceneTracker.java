package unnamed;

import android.app.Activity;

import java.util.Map;

/** Tells its listener of each scene the user enters. */
public class SceneTracker {
    public final Map<String, String> settings;
    public SceneListener listener;

    private SceneTracker(Map<String, String> settings) {
        this.settings = settings;
    }

    public static SceneTracker of(Map<String, String> settings) {
        return new SceneTracker(settings);
    }

    public void onScene(Activity activity) {
        if (listener != null) {
            listener.onScene(activity);
        }
    }
}
