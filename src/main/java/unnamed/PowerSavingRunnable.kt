/*
 * When it runs, this checks that the lottie view's context is a NewPowerSavingActivity. If that
 * activity and the current top activity are both still present, and AdGate does not block, it
 * picks a second ad id based on the configured splash ad id. It stores both ids on the activity,
 * then starts a paired ad load and a reward ad preload whose callback receives the activity. If
 * the first activity check or the first gate check fails, the activity shows its result page
 * instead.
 */
package unnamed

import com.blankj.utilcode.util.ActivityUtils
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.PreLoadVideoAdCallback
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView

class PowerSavingRunnable(val lottieView: NewPowerSavingLottieView?) : Runnable {

    override fun run() {
        // A null lottieView throws NullPointerException here, before any context check.
        val view = lottieView!!
        if (view.context is NewPowerSavingActivity) {
            val activity = view.context as NewPowerSavingActivity
            if (!ActivityGate.isActivityGone(activity) && !AdGate.isBlocked()) {
                // If only this second check fails, nothing happens: no ads load and no result page
                // is shown.
                if (!ActivityGate.isActivityGone(ActivityUtils.getTopActivity()) && !AdGate.isBlocked()) {
                    // The second ad id depends on which main ad id is currently configured
                    if (AdUnifiedManager.splashAdId == "1815") {
                        activity.mainAdId = AdUnifiedManager.splashAdId
                        activity.secondAdId = "40006"
                    } else {
                        activity.mainAdId = AdUnifiedManager.splashAdId
                        activity.secondAdId = "40007"

                    }
                    // Both ad ids must be set on the activity before both loads, since
                    // they are read back from it.
                    AdUnifiedManager.loadAdPair(activity.mainAdId, activity.secondAdId, 1)
                    AdUnifiedManager.loadRewardAd(
                        activity, 1,
                        1, PreLoadVideoAdCallback(activity)
                    )
                }

            } else {
                activity.showResultPage()
            }
        }
    }

}
