package unnamed;

/** An event bus message that carries a statistics event. */
public class StatEventMessage {
    public final StatEventData data;

    /**
     * what is not stored. Only data is kept on the message.
     */
    public StatEventMessage(int what, StatEventData data) {
        this.data = data;
    }
}
