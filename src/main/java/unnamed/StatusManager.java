package unnamed;

/** The SDK's status and the last error handed to it. */
public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    public int status;
    public int errorCode;
    public String errorReason;

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void handleError(int errorCode, String reason) {
        this.errorCode = errorCode;
        this.errorReason = reason;
    }
}
