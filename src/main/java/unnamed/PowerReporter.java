package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics of the cleaning flows: pages entered and shown, and the progress of each flow.
 */
public class PowerReporter {

    public static void trackProgress(String cleanType, String fromPage, String state, long durationMillis) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("clean_type", cleanType);
            properties.put("from_page", fromPage);
            properties.put("doing_state", state);
            properties.put("clean_time", durationMillis);
            // String.valueOf gives the entrance style as text.
            properties.put("open_entrance", getOpenEntrance());
            properties.put("track_value", EventReporter.getTrackValue());
            // track only records the event; the SDK sends it on its own schedule, unlike
            // report(properties).
            SensorsDataAPI.sharedInstance().track("clean_process", properties);
        } catch (JSONException e) {
            // On a JSON error the event is dropped and not tracked.
            e.printStackTrace();
        }
    }

    public static void trackPageEnter(String page) {
        EventLogger.track("page_enter", "page_name", page, "open_entrance", getOpenEntrance());
    }

    public static void trackPageShow(String page) {
        EventLogger.track("page_show", "page_name", page, "open_entrance", getOpenEntrance());
    }

    /** Sends the events recorded so far. */
    public static void report() {
        SensorsDataAPI.sharedInstance().flush();
    }

    /** Records one step of a cleaning flow, with its details, and sends it. */
    public static void report(JSONObject properties) {
        // Flushed right after tracking, so this step does not wait for the SDK's next batch.
        SensorsDataAPI.sharedInstance().track("clean_process", properties);
        report();
    }

    public static String getOpenEntrance() {
        return String.valueOf(EntranceStyleHolder.getEntranceStyle());
    }
}
