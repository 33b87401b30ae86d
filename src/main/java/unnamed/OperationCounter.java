package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** Counts the user's operations for the ad server, and whether this process sent its algorithm-strategy report. */
public class OperationCounter {
    private static final OperationCounter INSTANCE = new OperationCounter();
    /**
     * Atomic so counts from several threads are not lost.
     */
    public final AtomicLong operationCount = new AtomicLong();
    /**
     * Starts false in every process, so the report is due once per process.
     */
    public final AtomicBoolean algReportSent = new AtomicBoolean(false);

    public static OperationCounter getInstance() {
        return INSTANCE;
    }

    public long getOperationCount() {
        return operationCount.get();
    }
}
