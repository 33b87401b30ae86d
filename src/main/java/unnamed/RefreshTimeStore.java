/*
 * A shared in-memory holder for two timestamps, each with a plain getter and setter. Both read 0
 * until set in this process, and nothing is saved to disk.
 */
package unnamed;

/**
 * When power saving last ran, kept in memory for this process.
 */
public class RefreshTimeStore {

    private static final RefreshTimeStore INSTANCE = new RefreshTimeStore();

    /**
     * The unit is whatever the caller passes in, and 0 means the value was not set in this
     * process.
     */
    private long lastPowerSavingTime;
    private long lastPowerUserSavingTime;

    public static RefreshTimeStore getInstance() {
        return INSTANCE;
    }

    public long getLastPowerSavingTime() {
        return lastPowerSavingTime;
    }

    public void setLastPowerSavingTime(long time) {
        lastPowerSavingTime = time;
    }

    public long getLastPowerUserSavingTime() {
        return lastPowerUserSavingTime;
    }

    public void setLastPowerUserSavingTime(long time) {
        lastPowerUserSavingTime = time;
    }
}
