package unnamed

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * Hands the ad statuses of one page to its callback, until the page is finishing.
 */
class RewardAdStatusObserver(
    adType: Int,
    private val call: (String) -> Unit,
    pageId: Int,
    private val activity: Activity,
) : Observer<String> {

    override fun onChanged(status: String?) {
        // Drops null statuses and any that arrive after the page is gone.
        if (status == null || ActivityGate.isActivityGone(activity)) return
        call(status)
    }
}
