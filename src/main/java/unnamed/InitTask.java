package unnamed;

import android.app.Application;

/** Start-up work that may run off the main thread: counts the launch. */
public class InitTask implements Runnable {
    public final Application application;

    public InitTask(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        AppBootstrap.recordLaunchCount();
    }
}
