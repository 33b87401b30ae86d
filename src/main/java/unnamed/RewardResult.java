package unnamed;

import android.os.Bundle;
import android.util.Log;

/** The extra information that comes with a reward: its error code and message when it failed. */
public class RewardResult {
    public static final String KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String KEY_ERROR_MSG = "reward_extra_key_error_msg";

    public final int errorCode;
    private final String message;

    public RewardResult(Bundle extraInfo) {
        // With no bundle the code is 0 and the message null. Bundle.getInt also gives 0 when the
        // key is missing.
        this.errorCode = extraInfo == null ? 0 : extraInfo.getInt(KEY_ERROR_CODE);
        this.message = extraInfo == null ? null : extraInfo.getString(KEY_ERROR_MSG);
    }

    public String getMessage() {
        return message;
    }

    public void logResult() {
        Log.i("RewardResult", errorCode + " " + message);
    }
}
