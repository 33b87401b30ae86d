package unnamed

import android.app.Activity

/**
 * Runs when the load time (overtime1) is up: if no main ad of the pair has loaded by then, the
 * load has timed out and the default ad is loaded once more, so that it can be forced at overtime2.
 */
class DelayedLoadTask(private val activity: Activity, private val adType: Int) : Runnable {

    override fun run() {
        // Nothing is loaded for a page that is finishing or gone.
        if (ActivityGate.isActivityGone(activity)) return
        when (adType) {
            // Type 0 is the banner: the default banner handler runs only if no banner has shown.
            0 -> if (!AdUnifiedManager.bannerShown) AdUnifiedManager.defaultBannerHandler?.oO0OOoOo()
            1 -> {
                // Either slot of the pair counts as ready; only when neither has loaded is the
                // load timed out and the default video worker called.
                AdUnifiedManager.videoReady = AdUnifiedManager.videoLoaded || AdUnifiedManager.secondaryVideoReady
                AdUnifiedManager.videoTimedOut = !AdUnifiedManager.videoReady
                if (AdUnifiedManager.videoTimedOut) AdUnifiedManager.defaultVideoWorker?.oO0OOoOo()
            }
        }
    }
}
