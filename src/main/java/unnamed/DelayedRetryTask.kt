package unnamed

import android.app.Activity
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.internal.Ref

/**
 * Runs 15 s after a banner pair starts loading: the fallback banner is shown unless the primary
 * or the fallback has already shown.
 */
class DelayedRetryTask(
    private val activity: Activity,
    adId: String,
    private val fallbackHandle: Ref.ObjectRef<XYAdHandler>,
) : Runnable {

    override fun run() {
        // A gone activity cannot host the banner, so the task ends here.
        if (ActivityGate.isActivityGone(activity)) return
        // Shown only when bannerPending and bannerViewShown are both false; a handle still null is
        // skipped.
        if (!AdUnifiedManager.bannerPending && !AdUnifiedManager.bannerViewShown) {
            fallbackHandle.element?.ooOO0OOO(activity)
        }
    }
}
