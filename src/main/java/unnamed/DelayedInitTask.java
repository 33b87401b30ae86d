package unnamed;

import android.app.Application;

/** Start-up work a few seconds after start: the user info (not in the ad process). */
public class DelayedInitTask implements Runnable {
    public final boolean isAd;

    public DelayedInitTask(boolean isAd, Application application) {
        this.isAd = isAd;
    }

    @Override
    public void run() {
        // Skipped when isAd, so the ad process never asks for the user info.
        if (!isAd) {
            AppBootstrap.requestUserInfo();
        }
    }
}
