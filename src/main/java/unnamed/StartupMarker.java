package unnamed;

/** Marks the end of the app's start. */
public class StartupMarker {
    public static long markedAt;

    public static void mark() {
        markedAt = System.currentTimeMillis();
    }
}
