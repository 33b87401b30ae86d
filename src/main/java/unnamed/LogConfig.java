package unnamed;

/** Whether the SDK's log lines are also written to file. */
public class LogConfig {
    public static boolean enabled;
}
