/*
 * Holds one shared, thread-safe list of handlers; register appends without checking, so the same
 * handler can be listed twice.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The handlers that run whenever the events are uploaded. */
public class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
