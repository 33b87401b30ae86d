package unnamed;

/**
 * Remembers the entrance a user opened a feature from, until its result has been reported.
 */
public class EntranceRecorder {

    public static String entrance = "";

    public static String getEntrance() {
        return entrance;
    }

    public static void reset() {
        entrance = "";
    }
}
