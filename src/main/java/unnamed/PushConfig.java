package unnamed;

/** The push channel: the key that push messages are posted under. */
public class PushConfig {
    public static final PushConfig instance = new PushConfig();
    /**
     * Volatile so that a key changed at runtime is seen by threads that post messages.
     */
    public volatile String key = "push_message";
}
