package unnamed;

/** An event bus message that carries a statistics event. */
public class StatEventMessage {
    public final int what;
    public final StatEventData data;

    public StatEventMessage(int what, StatEventData data) {
        this.what = what;
        this.data = data;
    }
}
