package unnamed;

/** A statistics event: its id and name. */
public class StatEventData {
    public final String eventId;
    public final String eventName;

    /**
     * Both fields are fixed at construction, and nulls are not checked.
     */
    public StatEventData(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }
}
