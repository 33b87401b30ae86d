package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The ad SDK's shared state in the app. */
public class BufferPool {
    public static final BufferPool instance = new BufferPool();
    /** How many ads of the shared source are kept loaded ahead. */
    public int size = 1;

    public int getSize() {
        return size;
    }

    public void reportLoadFailure(String positionId, String sessionId, String sourceType, int code, String message) {
        try {
            JSONObject params = new JSONObject()
                    .put("position_id", positionId)
                    .put("session_id", sessionId)
                    .put("source_type", sourceType)
                    .put("code", code)
                    .put("message", message);
            StatsReporter.report("ad_load_fail", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
