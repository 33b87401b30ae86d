package unnamed;

import android.app.Activity;

/** Told of each scene (screen) the user enters; hands it on to an optional next listener. */
public class SceneListener {
    public final SceneListener next;
    public String lastScene;

    public SceneListener(SceneListener next) {
        this.next = next;
    }

    public void onScene(Activity activity) {
        lastScene = activity.getClass().getName();
        if (next != null) {
            next.onScene(activity);
        }
    }
}
