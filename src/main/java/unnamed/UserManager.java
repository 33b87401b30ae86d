package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The user info from the app's server, and who waits for it. */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    /**
     * Volatile, because it is written when an answer arrives and read by callers on other threads.
     */
    public volatile JSONObject userInfo;
    private final List<UserListener> listeners = new ArrayList<>();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean hasUserInfo() {
        return userInfo != null;
    }

    public String getUserId() {
        return userInfo == null ? "" : userInfo.optString("userId");
    }

    public boolean hasValidSession() {
        return new UserState(userInfo).isLoggedIn();
    }

    /** The known user info goes to the listener at once unless a fresh one is asked for. */
    public void fetchUserInfo(UserListener listener, boolean refresh) {
        // Known info is answered at once; otherwise the listener waits for the next answer.
        if (userInfo != null && !refresh) {
            listener.onUserState(new UserState(userInfo));
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
        // The listener is queued before the request, so even a fast answer finds it.
        AppBootstrap.requestUserInfo();
    }

    public void onUserInfo(JSONObject info) {
        // A failed answer keeps the old info, yet listeners get a null state.
        if (info != null) {
            userInfo = info;
        }
        List<UserListener> waiting;
        synchronized (listeners) {
            // Copied and cleared under the lock. Listeners run outside it, so they may fetch
            // again.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (UserListener listener : waiting) {
            listener.onUserState(new UserState(info));
        }
    }
}
