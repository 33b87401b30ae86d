package unnamed;

/** Whether the SDK runs in debug mode. */
public class DebugFlags {
    /**
     * False until something sets it.
     */
    public static boolean debug;
}
