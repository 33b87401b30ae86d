package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.lorvaria.base.view.SecurityLottieAnimationView

/**
 * Loads a Lottie animation from the app's assets into a view and plays it.
 */
object LottieLoader {

    fun load(view: SecurityLottieAnimationView, assetName: String) {
        // Loads on the calling thread; a missing or invalid asset leaves the view unchanged.
        val composition = LottieCompositionFactory.fromAssetSync(view.context, assetName).value ?: return
        view.setComposition(composition)
        view.playAnimation()
    }
}
