/*
 * Keeps one shared list of subscribers and hands each posted message to every one of them, in
 * registration order, on the posting thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands posted messages to the registered subscribers. */
public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(EventSubscriber subscriber) {
        // A subscriber already listed is skipped, so it is never called twice for one post.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void post(Object message) {
        for (EventSubscriber subscriber : subscribers) {
            subscriber.onEvent(message);
        }
    }
}
