package unnamed;

import android.content.Context;

/**
 * The boost side's message channel (scan results 30200, 30201, 30202, 30507) and its pending-check flag.
 */
public class BoostMonitor extends AdMessenger {

    private static BoostMonitor instance;

    public boolean pendingCheck;

    /**
     * Synchronized so that only one instance is ever made.
     */
    public static synchronized BoostMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new BoostMonitor();
        }
        return instance;
    }
}
