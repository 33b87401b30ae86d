/*
 * Keeps one shared store of deferred events and the device and user ids stamped on sent events;
 * send copies an event's value, adds extra and both ids, and hands it to StatsReporter.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Events that wait until the app may send them, and the ids they are sent with. */
public class EventCache {
    private static final EventCache INSTANCE = new EventCache();
    public final List<Pending> pendingEvents = new ArrayList<>();
    public String deviceId;
    public String userId;

    public static class Pending {
        public final String name;
        public final JSONObject value;
        public final String extra;

        public Pending(String name, JSONObject value, String extra) {
            this.name = name;
            this.value = value;
            this.extra = extra;
        }
    }

    public static EventCache getInstance() {
        return INSTANCE;
    }

    public String resolveUserId() {
        return UserManager.getInstance().getUserId();
    }

    public void send(String name, JSONObject value, String extra) {
        try {
            // The value is copied through its JSON text so the caller's object is left unchanged;
            // a null value starts from an empty object.
            JSONObject params = value == null ? new JSONObject() : new JSONObject(value.toString());
            params.put("extra", extra);
            // With org.json, putting a null deviceId or userId removes that key rather than
            // storing a null.
            params.put("device_id", deviceId);
            params.put("user_id", userId);
            StatsReporter.getInstance().report(name, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
