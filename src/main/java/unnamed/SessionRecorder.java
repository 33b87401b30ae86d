package unnamed;

/** Told of the config the SDK was started with; keeps nothing of it. */
public class SessionRecorder {
    /**
     * A null config is accepted, since the body never reads it.
     */
    public static void record(SdkConfig config) {
    }
}
