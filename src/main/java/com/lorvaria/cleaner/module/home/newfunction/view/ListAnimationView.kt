/*
 * Fades in the layout's children one after another. Each row starts invisible and reaches full
 * opacity over 400 ms, its start delayed by 400 ms per index, so the third row begins at 800 ms.
 */
package com.lorvaria.cleaner.module.home.newfunction.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A list whose rows fade in one after another.
 */
class ListAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val animators = ArrayList<Animator>()

    fun startListAnimation() {
        // Cancels any run still going so two sets of animators never drive the same rows at once.
        stopListAnimation()
        for (i in 0 until childCount) {
            val row = getChildAt(i)
            row.alpha = 0f
            animators += ObjectAnimator.ofFloat(row, View.ALPHA, 0f, 1f).apply {
                startDelay = i * ROW_MILLIS
                duration = ROW_MILLIS
                start()
            }
        }
    }

    fun stopListAnimation() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    private companion object {
        const val ROW_MILLIS = 400L
    }
}
