/*
 * Wraps one handler as a Runnable so it can be queued on an executor; run simply calls handle.
 */
package unnamed;

/** Runs one registered event handler. */
public class EventTask implements Runnable {
    public final EventHandler handler;

    public EventTask(EventRegistry registry, EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.handle();
    }
}
