package unnamed;

import android.util.Pair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hands a failed config request to the request's callback as a code and a message. */
public class AdConfigErrorListener implements Response.ErrorListener {
    private final AdConfigLoader loader;
    private final AdRequestParams params;

    public AdConfigErrorListener(AdConfigLoader loader, AdRequestParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is converted even when no callback is set.
        Pair<Integer, String> pair = loader.toErrorPair(error);
        // Without a callback, the error is dropped.
        if (params.getCallback() != null) {
            params.getCallback().onError(pair.first, pair.second);
        }
    }
}
