package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView

/**
 * When the optimize animation ends, power saving goes on to its video ads (PowerSavingRunnable).
 */
class LottieEndListener(
    private val lottieView: SecurityLottieAnimationView,
    private val optimizeView: NewPowerSavingLottieView,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Removed first so the power saving step runs only once, even if the animation ends again.
        lottieView.removeAnimatorListener(this)
        PowerSavingRunnable(optimizeView).run()
    }
}
