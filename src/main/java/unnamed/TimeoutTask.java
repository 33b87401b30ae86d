package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits, up to a time limit counted from when the loads were queued, for the strategy loads to finish. */
public class TimeoutTask implements Runnable {
    public static final long TIMEOUT_MS = 10000L;
    private final CountDownLatch latch;
    private final long startTime;

    public TimeoutTask(CountDownLatch latch, long startTime) {
        this.latch = latch;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        boolean loaded;
        try {
            // Time spent before this ran is subtracted. Queued at 0 and run at 3000 ms, it waits
            // at most 7000 ms.
            long left = TIMEOUT_MS - (System.currentTimeMillis() - startTime);
            // Clamped at zero, so a late start only checks the latch once.
            loaded = latch.await(Math.max(0L, left), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and reports the loads as not finished.
            Thread.currentThread().interrupt();
            loaded = false;
        }
        ServiceHub.getInstance().notifyListeners(loaded);
    }
}
