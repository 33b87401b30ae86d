package unnamed;

/**
 * The entrance style the current flow was opened with, reported with its events.
 */
public class EntranceStyleHolder {

    /**
     * Static, so one style is shared by the whole process; 0 until set.
     */
    private static int entranceStyle;

    public static void setEntranceStyle(int style) {
        entranceStyle = style;
    }

    public static int getEntranceStyle() {
        return entranceStyle;
    }
}
