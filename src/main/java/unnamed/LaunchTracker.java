package unnamed;

/** Counts the app's launches. */
public class LaunchTracker {
    private static final LaunchTracker INSTANCE = new LaunchTracker();

    public static LaunchTracker getInstance() {
        return INSTANCE;
    }
}
