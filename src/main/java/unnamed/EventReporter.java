package unnamed;

import org.json.JSONObject;

/**
 * Sends the SDK's events, and keeps the tracking value that the entrance of the current flow
 * handed in ("trackEventValue").
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    /**
     * Static, so one value for the whole process: each new entrance replaces the last, and it is
     * null until set.
     */
    private static String trackValue;

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventId, JSONObject data) {
        // Forwards the data as given; the tracking value is not added here.
        StatsReporter.getInstance().report(eventId, data);
    }

    public static void setTrackValue(String value) {
        trackValue = value;
    }

    public static String getTrackValue() {
        return trackValue;
    }
}
