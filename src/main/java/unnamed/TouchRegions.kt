package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.R

/**
 * The live wallpaper's floating button and the two actions beside it. The button shows how much
 * memory is in use; a tap on it shows or hides the actions, and a tap on an action opens the app.
 */
object TouchRegions {
    /**
     * Set from outside. While false, refresh collapses the actions and reads no memory.
     */
    @JvmField
    var visible = false

    /**
     * Empty while the actions are hidden, so hit tests on either rect fail then.
     */
    @JvmField
    val primaryRect = Rect()

    @JvmField
    val secondaryRect = Rect()

    private var expanded = false
    /**
     * Stays 0 until a refresh reads a nonzero total.
     */
    private var memoryPercent = 0

    /** Draws the background, the button at [bounds] and, while they are shown, the two actions to its left. */
    fun draw(context: Context, canvas: Canvas, bounds: Rect, paint: Paint) {
        // Lays out first, so the action rects match the bounds drawn this frame.
        layout(bounds)
        // With no cached bitmap, nothing is drawn beneath the button.
        BitmapCache.getInstance().bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        fill.color = ContextCompat.getColor(context, R.color.wallpaper_button)
        canvas.drawOval(RectF(bounds), fill)
        drawLabel(canvas, bounds, "$memoryPercent%", paint)
        if (expanded) {
            // A radius of half the height gives the actions fully rounded ends.
            val radius = bounds.height() / 2f
            fill.color = ContextCompat.getColor(context, R.color.wallpaper_primary)
            canvas.drawRoundRect(RectF(primaryRect), radius, radius, fill)
            drawLabel(canvas, primaryRect, context.getString(R.string.wallpaper_primary), paint)
            fill.color = ContextCompat.getColor(context, R.color.wallpaper_secondary)
            canvas.drawRoundRect(RectF(secondaryRect), radius, radius, fill)
            drawLabel(canvas, secondaryRect, context.getString(R.string.wallpaper_secondary), paint)
        }
    }

    /** Shows or hides the two actions beside the button. */
    fun onButtonTapped(bounds: Rect) {
        expanded = !expanded
        // Lays out at once, so a hit test before the next draw sees the new rects.
        layout(bounds)
    }

    /** Hides the actions and opens the app, telling it which action was tapped. */
    fun onRegionTapped(fromWallpaper: Boolean, primary: Boolean) {
        // Collapses even when no launch intent is found below.
        expanded = false
        primaryRect.setEmpty()
        secondaryRect.setEmpty()
        val context = CommonApp.getInstance().getContext()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed to start an activity from a context that is not an activity.
        context.startActivity(
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("fromWallpaper", fromWallpaper)
                .putExtra("primary", primary)
        )
    }

    /** Reads the memory in use again while the wallpaper is visible; hides the actions otherwise. */
    fun refresh() {
        if (!visible) {
            expanded = false
            primaryRect.setEmpty()
            secondaryRect.setEmpty()
            return
        }
        val context = CommonApp.getInstance().getContext()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = TextHelper.getMemoryInfo(manager)
        // A zero total would divide by zero, so the last percent is kept.
        if (info.totalMem > 0) {
            // Percent in use, truncated: 8 GB total with 3 GB free gives 62.
            memoryPercent = ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
        }
    }

    private fun layout(bounds: Rect) {
        if (!expanded) {
            primaryRect.setEmpty()
            secondaryRect.setEmpty()
            return
        }
        // Actions go left of the button. At 2x density (gap 16 px, width 192 px), a button with
        // left 500 puts primary at 292..484 and secondary at 84..276.
        val gap = DisplayUtils.dpToPx(8)
        val width = DisplayUtils.dpToPx(96)
        primaryRect.set(bounds.left - gap - width, bounds.top, bounds.left - gap, bounds.bottom)
        secondaryRect.set(primaryRect.left - gap - width, bounds.top, primaryRect.left - gap, bounds.bottom)
    }

    private fun drawLabel(canvas: Canvas, area: Rect, text: String, paint: Paint) {
        // drawText takes the baseline, so y is shifted by half of ascent plus descent to centre
        // the text vertically.
        val x = area.exactCenterX() - paint.measureText(text) / 2
        val y = area.exactCenterY() - (paint.ascent() + paint.descent()) / 2
        canvas.drawText(text, x, y, paint)
    }
}
