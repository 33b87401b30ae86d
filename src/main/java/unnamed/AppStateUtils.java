package unnamed;

/** The app's state: foreground, and the channel of the campaign (activity) it was opened from. */
public class AppStateUtils {
    public static boolean isForeground() {
        return LifecycleTracker.getInstance().foreground;
    }

    public static String getActivityChannel() {
        // Reads with AppBootstrap's app context, not with a caller's context.
        return SettingsStore.getInstance(AppBootstrap.getAppContext()).get();
    }
}
