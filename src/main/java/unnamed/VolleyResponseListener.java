package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class VolleyResponseListener implements Response.Listener {
    public final ResponseOwner callback;

    public VolleyResponseListener(ResponseOwner callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        ResponseOwner owner = this.callback;
        String body = (String) response;
        Objects.requireNonNull(owner);
        TextHelper.decrypt("");
        TextHelper.decrypt("");
    }
}
