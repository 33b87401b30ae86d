package unnamed;

/** Runs small tasks off the main thread. */
public class TaskRunner {
    /**
     * Runs on the same two-thread pool as all other background work.
     */
    public static void execute(Runnable task) {
        ThreadPool.execute(task);
    }
}
