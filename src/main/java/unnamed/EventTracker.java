package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the app's analytics events through the Sensors Analytics SDK. Events of trackEvent wait in
 * the EventCache while the app is restricted (AppLauncher.isRestricted()).
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name, JSONObject value, String extra) {
        EventCache cache = EventCache.getInstance();
        // Checked at each call: while restricted the event is queued untouched, otherwise it goes
        // now with the current ids.
        if (AppLauncher.getInstance().isRestricted()) {
            // Locks on the list itself, the same monitor every other user of pendingEvents must
            // hold.
            synchronized (cache.pendingEvents) {
                cache.pendingEvents.add(new EventCache.Pending(name, value, extra));
            }
        } else {
            cache.send(name, value, extra);
        }
    }

    /** Reports the phone's memory in use: every event tracked after it carries the value. */
    public static void report(String memoryUsed) {
        // A super property rides on every later event until replaced, so each call overwrites
        // memory_used.
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties("memory_used", memoryUsed));
    }

    /** Tracks an event, with one property when a key is given. */
    public static void track(String eventName, String key, String value) {
        SensorsDataAPI.sharedInstance().track(eventName, properties(key, value));
    }

    private static JSONObject properties(String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            // With a null key the object stays empty, and the event goes without properties.
            if (key != null) {
                properties.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
