/*
 * Sends a named analytics event with two string properties to the Sensors Analytics shared
 * instance; onMoudleEvent is a second entry point to the same call.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the app's analytics events through the Sensors Analytics SDK.
 */
public class EventLogger {

    public static void track(String eventName, String key1, String value1, String key2, String value2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key1, value1);
            // If key2 equals key1, value2 replaces value1.
            properties.put(key2, value2);
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (JSONException e) {
            // When a put fails, the event is not tracked at all.
            e.printStackTrace();
        }
    }

    public static void onMoudleEvent(String eventName, String key1, String value1, String key2, String value2) {
        track(eventName, key1, value1, key2, value2);
    }
}
