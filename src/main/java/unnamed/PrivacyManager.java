package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The privacy authorisation: locked once the user is authorised. A callback added is told at once
 * whether the user is authorised.
 */
public class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();
    public volatile boolean locked;

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored; both getters return the same instance.
     */
    public static PrivacyManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAuthorized() {
        // Authorised means locked, and it stays false until setLocked(true).
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setHidden(boolean hidden) {
    }

    /** An authorised user goes on: the flow finishes. */
    public void proceed(Activity activity, FlowCallback flowCallback) {
        ((LoginFlow.Handler) flowCallback).finish();
    }

    public void addCallback(PrivacyCallback callback) {
        // Both calls run at once on the caller's thread, onStart first.
        callback.onStart();
        callback.onResult(isAuthorized());
    }
}
