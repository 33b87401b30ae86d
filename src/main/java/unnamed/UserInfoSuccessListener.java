package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands the server's user info to the request's callback. */
public class UserInfoSuccessListener implements Response.Listener<JSONObject> {
    public final UserInfoCallback callback;

    public UserInfoSuccessListener(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Volley delivers this on the main thread, as it does the error.
        callback.onResult(response);
    }
}
