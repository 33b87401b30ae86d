package unnamed;

import org.json.JSONObject;

/** Ends a user info request: the next one may start, and the answer goes to the user manager. */
public class UserInfoCallback {
    public final UserInfoRequester requester;
    public final boolean notifyUser;

    public UserInfoCallback(UserInfoRequester requester, boolean notifyUser) {
        this.requester = requester;
        this.notifyUser = notifyUser;
    }

    public void onResult(JSONObject userInfo) {
        // Cleared first, even for a failed request, so the next request can start.
        requester.requesting.set(false);
        // Without notifyUser the answer is dropped, and queued listeners keep waiting.
        if (notifyUser) {
            UserManager.getInstance().onUserInfo(userInfo);
        }
    }
}
