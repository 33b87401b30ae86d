/*
 * Base of requests to the server. A mutable Builder holds the context, URL, JSON body, listeners,
 * HTTP method and optional retry policy, and each subclass turns these into a network call in
 * request().
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/** A request to the app's server. */
public abstract class NetRequest {
    public final Builder builder;

    protected NetRequest(Builder builder) {
        this.builder = builder;
    }

    public abstract void request();

    public static class Builder {
        public final Context context;
        public String url;
        public JSONObject json;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;
        /**
         * Holds a Volley Request.Method constant. When left unset it is 0, which is Volley's GET.
         */
        public int method;
        public RetryPolicy retryPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public NetRequest build() {
            // A plain Builder always builds a JsonNetRequest.
            return new JsonNetRequest(this);
        }
    }
}
