package unnamed;

/** Told of the end of the app's start. */
public class StartupMarker {
    /**
     * Keeps no state, so calling it any number of times changes nothing.
     */
    public static void mark() {
    }
}
