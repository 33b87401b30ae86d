package unnamed;

/** Keeps the config the SDK was last started with. */
public class SessionRecorder {
    public static AdSession last;

    public static void record(AdSession config) {
        last = config;
    }
}
