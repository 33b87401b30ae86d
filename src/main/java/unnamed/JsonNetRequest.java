/*
 * Sends a JSON object to a URL on the shared Volley queue and hands the answer back through
 * listeners. A NetRequest.Builder collects the method, URL, body, listeners and an optional retry
 * policy, and request() turns them into a JsonObjectRequest and enqueues it. Api fills such a
 * builder for a POST and maps Volley's success and error callbacks onto an IResponse.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blizzard.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON request on the app's Volley queue. */
public class JsonNetRequest extends NetRequest {

    public JsonNetRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public void request() {
        JsonObjectRequest request = new JsonObjectRequest(builder.method, builder.url, builder.json,
                builder.successListener, builder.errorListener);
        // Without a retry policy on the builder, Volley's default policy for the request stays in
        // place.
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        CommonHelper.INSTANCE.prepare();
        // RequestQueueHolder.requestQueue must already be set, for example by
        // NetworkInitializer.init, or this add throws a NullPointerException.
        RequestQueueHolder.requestQueue.add(request);
    }

    /** A JSON body posted to a URL; the answer goes to an IResponse. */
    public static class Api {
        public final String url;
        public final JSONObject body = new JSONObject();

        public Api(String url) {
            this.url = url;
        }

        public void put(String key, String value) throws JSONException {
            body.put(key, value);
        }

        public void execute(IResponse response) {
            Builder builder = newBuilder(AppBootstrap.getAppContext());
            builder.url = url;
            builder.json = body;
            builder.method = Request.Method.POST;
            // Both listeners check for a null IResponse, so execute(null) still sends the request
            // and simply drops the answer.
            builder.successListener = result -> {
                if (response != null) {
                    response.onSuccess(result);
                }
            };
            builder.errorListener = error -> {
                if (response != null) {
                    // String.valueOf turns a null error message into the text "null" rather than
                    // passing null on.
                    response.onFailure(String.valueOf(error.getMessage()));
                }
            };
            builder.build().request();
        }
    }
}
