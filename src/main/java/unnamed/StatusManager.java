/*
 * A singleton that keeps the last error code and reason passed to handleError; setStatus accepts a
 * status and stores nothing.
 */
package unnamed;

/** The last error handed to the SDK. */
public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    public int errorCode;
    public String errorReason;

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
    }

    public void handleError(int errorCode, String reason) {
        this.errorCode = errorCode;
        this.errorReason = reason;
    }
}
