package unnamed;

/**
 * The entrance a user opened a feature from (EntranceStyleHolder's entrance style), until its result has
 * been reported.
 */
public class EntranceRecorder {

    public static String getEntrance() {
        return PowerReporter.getOpenEntrance();
    }

    /**
     * Sets the style back to 0, the same value an unset static int has.
     */
    public static void reset() {
        EntranceStyleHolder.setEntranceStyle(0);
    }
}
