package unnamed;

/** When the SDK's main-process start finished. */
public class StartupTimer {
    /**
     * Zero until assigned, so readers must treat 0 as not yet known.
     */
    public static long startTime;
}
