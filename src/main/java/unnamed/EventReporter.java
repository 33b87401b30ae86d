package unnamed;

import org.json.JSONObject;

/** Sends the SDK's events. */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventId, JSONObject data) {
        StatsReporter.getInstance().report(eventId, data);
    }
}
