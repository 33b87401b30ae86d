package unnamed;

/** The channel read from the APK, and the APK entry it was read from. */
public class ChannelReader {
    /**
     * Static and null until a read sets them.
     */
    public static String channel;
    public static String channelEntry;
}
