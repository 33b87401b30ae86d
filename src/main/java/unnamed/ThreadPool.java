/*
 * A two-thread scheduled pool for background work, plus main-looper Handler posting for delayed
 * work on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The app's background threads, and delayed work on the main thread. */
public class ThreadPool {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, task -> {
        Thread thread = new Thread(task, "app-pool");
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        // The returned future is dropped, and an exception from the task is kept inside it rather
        // than thrown.
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        // Builds a new Handler on the main looper for each call; the task then runs on the main
        // thread after the delay.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
