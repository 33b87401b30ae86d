package unnamed;

import android.app.Activity;

/** Told of each scene (screen) the user enters. */
public class SceneListener {
    /**
     * next is not stored, and onScene here passes nothing along.
     */
    public SceneListener(SceneListener next) {
    }

    public void onScene(Activity activity) {
    }
}
