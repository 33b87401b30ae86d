package com.lorvaria.base.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * The app's Lottie view.
 */
open class SecurityLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {

    /** The drawable the composition is drawn with; an empty one while nothing is loaded. */
    val lottieDrawable: LottieDrawable
        get() = drawable as? LottieDrawable ?: LottieDrawable()
}
