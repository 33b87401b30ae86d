package unnamed;

/** Opens the page that the app was started for. */
public class StartupTask implements Runnable {
    public final String param;

    public StartupTask(String param) {
        this.param = param;
    }

    @Override
    public void run() {
        // Opens param with the app context, not an activity, whenever the task runs.
        AppBootstrap.openUrl(AppBootstrap.getAppContext(), param);
    }
}
