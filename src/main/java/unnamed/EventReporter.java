package unnamed;

/**
 * The tracking value that the entrance of the current flow handed in ("trackEventValue").
 */
public class EventReporter {

    private static String trackValue;

    public static void setTrackValue(String value) {
        trackValue = value;
    }

    public static String getTrackValue() {
        return trackValue;
    }
}
