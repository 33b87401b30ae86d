package unnamed;

/** When the SDK's main-process start finished. */
public class StartupTimer {
    public static final String tag = "StartupTimer";
    public static long startTime;
}
