package unnamed;

/** Runs start-up work off the main thread, now or after a delay. */
public class TimerScheduler {
    public static void schedule(Runnable task) {
        ThreadPool.execute(task);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        ThreadPool.schedule(task, delayMillis);
    }
}
