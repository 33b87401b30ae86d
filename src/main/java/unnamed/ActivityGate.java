package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Gates of the app's pages: the review (audit) state the launch module reported, whether a page
 * may still be used, and whether it may show ads.
 */
public class ActivityGate {
    private static final String KEY_AUDIT = "audit_status";

    public static void setAuditStatus(boolean inReview) {
        // Stored as 1 or 0. The -1 default in getAuditStatus means nothing was ever stored.
        PrefsReader.putInt(KEY_AUDIT, inReview ? 1 : 0);
    }

    public static String getAuditStatus(Context context) {
        // The context is not read. There are three labels: one for 1, one for 0, and one for
        // anything else.
        switch (PrefsReader.getInt(KEY_AUDIT, -1)) {
            case 1:
                return "审核中";
            case 0:
                return "已过审";
            default:
                return "未知";
        }
    }

    public static boolean isActivityGone(Activity activity) {
        return !ActivityUtils.isActivityAlive(activity);
    }

    public static boolean shouldSkipAd(Activity activity) {
        // A gone page skips the ad whatever the ad switch says; the switch is only read for live
        // pages.
        return isActivityGone(activity) || AdGate.isBlocked();
    }
}
