package unnamed

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout

/**
 * The power saving page's background gradient, its steps and the video ad that it shows.
 */
object GradientHelper {

    /** Blends the gradient's start colour through [startColors] and its end colour through [endColors]. */
    fun startGradient(startColors: IntArray, endColors: IntArray, layout: GradientDrawableConstraintLayout) {
        // The spread arrays are the colour keyframes; the layout needs setStartColor and
        // setEndColor, found by these property names.
        val startAnimator = ObjectAnimator.ofArgb(layout, "startColor", *startColors)
        val endAnimator = ObjectAnimator.ofArgb(layout, "endColor", *endColors)
        startAnimator.setEvaluator(ArgbEvaluator())
        endAnimator.setEvaluator(ArgbEvaluator())
        val animatorSet = AnimatorSet()
        // Both run together over 3 s, so start and end reach their last colours at the same
        // moment.
        animatorSet.play(startAnimator).with(endAnimator)
        animatorSet.setDuration(3000L)
        animatorSet.start()
    }

    /** Shows the video of the pair that has loaded: the main slot first, else the second one. */
    fun showVideoAd() {
        val activity = ActivityUtils.getTopActivity()
        // The main slot wins when both have loaded; with neither loaded nothing is shown.
        if (AdUnifiedManager.videoLoaded) {
            AdUnifiedManager.interstitialWorker?.ooOO0OOO(activity)
        } else if (AdUnifiedManager.secondaryVideoReady) {
            AdUnifiedManager.secondaryVideoWorker?.ooOO0OOO(activity)
        }
    }

    fun trackStep(step: String) {
        // Reported under app_activity with this flow's fixed name, the step going in as
        // activity_state.
        EventLogger.track("app_activity", "activity_name", "省电流程", "activity_state", step)
    }
}
