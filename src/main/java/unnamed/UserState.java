package unnamed;

import org.json.JSONObject;

/** The user as the server knows them (null info: unknown). */
public class UserState {
    public final JSONObject info;

    public UserState(JSONObject info) {
        this.info = info;
    }

    public boolean isLoggedIn() {
        // Logged in only with a non-empty token; null info counts as logged out.
        return info != null && info.optString("token").length() > 0;
    }
}
