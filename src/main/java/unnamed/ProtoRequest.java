/*
 * Sends a message object as a JSON body and parses the answer into the class of a sample object
 * given to the builder. The Builder holds that sample and the message, and createRequest wraps
 * them in an anonymous Volley Request. That request serialises with fastjson, parses on Volley's
 * worker thread, and hands the result to the builder's success listener.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A request whose body and answer are the ad SDK's protocol messages; the answer is read as the
 * type of the default instance it was built with. (The SDK's messages are stand-in beans here and
 * travel as JSON.)
 */
public class ProtoRequest extends BaseRequest {

    private ProtoRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(Context context, Object defaultInstance) {
        return new Builder(context, defaultInstance);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Request<?> createRequest() {
        Builder b = (Builder) builder;
        // The builder is captured rather than copied, so its fields are read when the body is
        // built and when the answer arrives, not when this request is created.
        return new Request<Object>(b.method, b.url, b.errorListener) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return JSON.toJSONBytes(b.requestMessage);
            }

            @Override
            protected Response<Object> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Only the runtime class of defaultInstance matters here: passing new Foo()
                    // makes the answer parse as a Foo, and the sample's field values are not used.
                    Object message = JSON.parseObject(response.data, b.defaultInstance.getClass());
                    // Cache headers come from the HTTP response so that Volley's cache can keep
                    // the answer.
                    return Response.success(message, HttpHeaderParser.parseCacheHeaders(response));
                } catch (RuntimeException e) {
                    // A body that fastjson cannot parse becomes a ParseError, so the error
                    // listener gets it instead of the success listener.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(Object response) {
                // Volley calls this on its delivery thread, which is the main thread by default.
                b.successListener.onResponse(response);
            }
        };
    }

    public static class Builder extends BaseRequest.Builder {
        public final Object defaultInstance;
        public Object requestMessage;

        /**
         * defaultInstance must be non-null, because its class is what the answer is parsed into.
         */
        public Builder(Context context, Object defaultInstance) {
            super(context);
            this.defaultInstance = defaultInstance;
        }

        public Builder setRequestMessage(Object message) {
            this.requestMessage = message;
            // Returns this so that calls can be chained before build().
            return this;
        }

        @Override
        public BaseRequest build() {
            return new ProtoRequest(this);
        }
    }
}
