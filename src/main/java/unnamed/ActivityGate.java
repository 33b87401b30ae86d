package unnamed;

import android.content.Context;

/** The review (audit) state the launch module reported. */
public class ActivityGate {
    private static final String KEY_AUDIT = "audit_status";

    public static void setAuditStatus(boolean inReview) {
        PrefsReader.putInt(KEY_AUDIT, inReview ? 1 : 0);
    }

    public static String getAuditStatus(Context context) {
        switch (PrefsReader.getInt(KEY_AUDIT, -1)) {
            case 1:
                return "审核中";
            case 0:
                return "已过审";
            default:
                return "未知";
        }
    }
}
