/*
 * Posts a JSON body to the server address that AppConfig.getUrl builds from target, and reports
 * the outcome through a ResultCallback.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/** Posts reports as JSON to the config server. */
public class ReportClient {
    private static final ReportClient INSTANCE = new ReportClient();

    public static ReportClient getInstance() {
        return INSTANCE;
    }

    public void post(JSONObject body, String target, ResultCallback<JSONObject> callback) {
        BaseRequest.Builder request = JsonRequest.newBuilder(AppBootstrap.getAppContext());
        request.url = AppConfig.getUrl(target);
        request.method = Request.Method.POST;
        request.jsonBody = body;
        // The cast gives the method reference the JSONObject listener type, so Volley's success
        // goes to onSuccess.
        request.successListener = (Response.Listener<JSONObject>) callback::onSuccess;
        // A null error message reaches onFail as the text "null".
        request.errorListener = error -> callback.onFail(String.valueOf(error.getMessage()));
        request.build().send();
    }
}
