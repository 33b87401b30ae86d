package unnamed;

/**
 * Runs start-up work off the main thread, now or after a delay, and page tasks later on the main
 * thread.
 */
public class TimerScheduler {

    public static void schedule(Runnable task) {
        ThreadPool.execute(task);
    }

    /**
     * The task runs on a pool thread after the delay, not on the main thread.
     */
    public static void scheduleDelayed(Runnable task, long delayMillis) {
        ThreadPool.schedule(task, delayMillis);
    }

    /**
     * Runs on the main thread, so page tasks may touch views.
     */
    public static void runDelayed(Runnable task, long delayMillis) {
        ThreadPool.runDelayed(task, delayMillis);
    }
}
