package unnamed;

/** Processes of the app in which the SDK does not start. */
public class ProcessBlacklist {
    /**
     * The list is empty, so no process is skipped.
     */
    public static final String[] NAMES = {};
}
