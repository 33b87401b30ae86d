/*
 * Plays the scan-finished mark's grow-in: the mark is scaled on both axes from 0 to 1 together
 * over one second. The caller's callback runs when the set ends.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lorvaria.cleaner.R

/**
 * The end of the scan: its mark grows in, then the next stage starts.
 */
class NewPowerSavingScanFinishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun startFinishAnimation(onFinished: () -> Unit) {
        // Looked up on each call, so the view must already contain this child, or the animators
        // get a null target.
        val mark = findViewById<View>(R.id.lv_new_junk_clean_finished)
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mark, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(mark, View.SCALE_Y, 0f, 1f),
            )
            duration = 1000L
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also fires when the set is cancelled, so the callback runs in
                // that case too.
                override fun onAnimationEnd(animation: Animator) {
                    onFinished()
                }
            })
            start()
        }
    }
}
