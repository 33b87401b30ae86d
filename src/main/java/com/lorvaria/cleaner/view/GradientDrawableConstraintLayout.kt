package com.lorvaria.cleaner.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A layout drawn on a top-to-bottom gradient whose two colours can be animated
 * ("startColor", "endColor"). Each colour array runs from the scanning look to the finished one.
 */
class GradientDrawableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /** Start colours of the scan page: deep blue to blue. */
    val darkColor = intArrayOf(0xFF0D47A1.toInt(), 0xFF1565C0.toInt())

    /** End colours of the scan page. */
    val lightColor = intArrayOf(0xFF1976D2.toInt(), 0xFF42A5F5.toInt())

    /** Start colours of the optimize page: blue to green. */
    val junkCleanDarkColor = intArrayOf(0xFF1565C0.toInt(), 0xFF1B5E20.toInt())

    /** End colours of the optimize page. */
    val junkCleanLightColor = intArrayOf(0xFF42A5F5.toInt(), 0xFF43A047.toInt())

    /**
     * Starts on the first colour of each array. The setters below replace the whole colours array,
     * because the drawable takes both colours at once.
     */
    private val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(darkColor[0], lightColor[0]))

    var startColor: Int = darkColor[0]
        set(value) {
            field = value
            // Pairs the new start colour with the current end colour, so animating one colour
            // leaves the other in place.
            gradient.colors = intArrayOf(value, endColor)
        }

    var endColor: Int = lightColor[0]
        set(value) {
            field = value
            // Same rule the other way round: the current start colour is kept and only the end
            // colour changes.
            gradient.colors = intArrayOf(startColor, value)
        }

    init {
        // The gradient is the background itself, so each colour change shows without setting the
        // background again.
        background = gradient
    }
}
