/*
 * Builds a BaseRequest whose Volley request sends the builder's jsonBody and parses the answer as
 * a JSONObject. newBuilder returns an anonymous builder whose build() yields this class, so the
 * constructor can stay private.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

/** A JSON body sent to the server, a JSON object back. */
public class JsonRequest extends BaseRequest {

    private JsonRequest(Builder builder) {
        super(builder);
    }

    public static BaseRequest.Builder newBuilder(Context context) {
        return new BaseRequest.Builder(context) {
            @Override
            public BaseRequest build() {
                return new JsonRequest(this);
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Request<?> createRequest() {
        return new JsonObjectRequest(builder.method, builder.url, builder.jsonBody, builder.successListener, builder.errorListener);
    }
}
