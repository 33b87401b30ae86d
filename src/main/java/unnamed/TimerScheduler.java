package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread.
 */
public class TimerScheduler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void schedule(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
