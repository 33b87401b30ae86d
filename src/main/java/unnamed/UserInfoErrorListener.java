package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed user info request ends with no user info. */
public class UserInfoErrorListener implements Response.ErrorListener {
    public final UserInfoCallback callback;

    public UserInfoErrorListener(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Null still ends the request, so waiting listeners hear of an unknown user instead of
        // waiting on.
        callback.onResult(null);
    }
}
