package unnamed;

/** Debug settings: the log level and a channel that debug builds may force. */
public class DebugConfig {
    public static int level;
    public static String channel;

    /**
     * Returns null until channel has been set.
     */
    public static String getChannel() {
        return channel;
    }
}
