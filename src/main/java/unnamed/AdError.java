package unnamed;

import android.util.Log;

/**
 * Why an ad could not be shown: the error code and message.
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void logError() {
        // Logged at warn level as "code: message".
        Log.w("AdError", code + ": " + message);
    }

    public int getCode() {
        return code;
    }
}
