package unnamed;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/** The ad SDK's shared state in the app. */
public class AdSdkState {
    public static final AdSdkState instance = new AdSdkState();
    /** How many ads of the shared source are kept loaded ahead. */
    public int bufferSize = 1;

    public void init(Application application) {
    }

    public void warmUp(Application application) {
        // Both entry points run the same init, so calling both runs it twice.
        init(application);
    }

    public void attach(Application application) {
        init(application);
    }

    private String userKey;

    /** This process's user key, made once; ad request ids are made from it. */
    public synchronized String getUserKey() {
        // Synchronized, so two threads racing on the first call get the same key.
        if (userKey == null) {
            userKey = generateUuid();
        }
        return userKey;
    }

    public String generateUuid() {
        // A new random id on every call, unlike getUserKey.
        return UUID.randomUUID().toString();
    }

    /** 1 while the privacy dialog is shown. */
    public void setPrivacyStatus(int status) {
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void reportLoadFailure(String positionId, String sessionId, String sourceType, int code, String message) {
        try {
            // An org.json put with a null value removes the key, so a null id, type or message is
            // left out of the report.
            JSONObject params = new JSONObject()
                    .put("position_id", positionId)
                    .put("session_id", sessionId)
                    .put("source_type", sourceType)
                    .put("code", code)
                    .put("message", message);
            // Reported under the event name "ad_load_fail" with the fields above.
            StatsReporter.getInstance().report("ad_load_fail", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
