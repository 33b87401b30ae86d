package unnamed;

import android.app.Application;

/** Start-up work that may run off the main thread: counts the launch. */
public class InitTask implements Runnable {
    public InitTask(Application application) {
    }

    @Override
    public void run() {
        // Only the launch count is recorded; the application is not kept.
        AppBootstrap.recordLaunchCount();
    }
}
