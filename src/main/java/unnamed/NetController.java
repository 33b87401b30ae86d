/*
 * Lazily creates one process-wide instance that holds a UrlBuilder, which is made once together
 * with it.
 */
package unnamed;

import android.content.Context;

/** The app's network access: its URL builder. */
public class NetController {
    private static volatile NetController instance;
    public final UrlBuilder urlBuilder = new UrlBuilder();

    private NetController() {
    }

    public static NetController getInstance(Context context) {
        // This is double-checked locking on the class; the volatile instance field makes the
        // unlocked first check see a complete object.
        if (instance == null) {
            synchronized (NetController.class) {
                if (instance == null) {
                    instance = new NetController();
                }
            }
        }
        return instance;
    }
}
