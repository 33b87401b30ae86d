/*
 * A request to the app's server, built from a Builder whose fields hold the URL, method, body,
 * listeners and retry policy. A subclass turns the builder into a Volley request, and send() adds
 * it to the shared queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/** A request to the app's server, built from a Builder and sent through the app's Volley queue. */
public abstract class BaseRequest {
    public final Builder builder;

    protected BaseRequest(Builder builder) {
        this.builder = builder;
    }

    protected abstract Request<?> createRequest();

    public void send() {
        Request<?> request = createRequest();
        // The builder's retry policy is used only when set; otherwise Volley's default stays.
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        // Creates the queue when it is still null, so the add below does not hit a null queue.
        CommonHelper.INSTANCE.prepare();
        RequestQueueHolder.requestQueue.add(request);
    }

    public abstract static class Builder {
        public String url;
        public int method;
        public JSONObject jsonBody;
        public Response.Listener successListener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;

        protected Builder(Context context) {
        }

        public abstract BaseRequest build();
    }
}
