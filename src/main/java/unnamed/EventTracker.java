package unnamed;

import org.json.JSONObject;

/** Tracks an event; while the app is restricted (AppLauncher enabled) the event waits in the EventCache. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name, JSONObject value, String extra) {
        EventCache cache = EventCache.getInstance();
        if (AppLauncher.getInstance().isEnabled()) {
            synchronized (cache.pendingEvents) {
                cache.pendingEvents.add(new EventCache.Pending(name, value, extra));
            }
        } else {
            cache.send(name, value, extra);
        }
    }
}
