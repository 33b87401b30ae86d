package unnamed;

/** A task registered to run whenever the events are uploaded. */
public interface EventHandler {
    /**
     * Takes no arguments; a handler reads whatever it needs itself.
     */
    void handle();
}
