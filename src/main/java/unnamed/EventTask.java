package unnamed;

/** Runs one registered event handler. */
public class EventTask implements Runnable {
    public final EventRegistry registry;
    public final EventHandler handler;

    public EventTask(EventRegistry registry, EventHandler handler) {
        this.registry = registry;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.handle();
    }
}
