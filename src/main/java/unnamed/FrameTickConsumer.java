package unnamed;

import android.graphics.Canvas;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

import io.reactivex.functions.Consumer;

/**
 * Draws one frame of the live wallpaper on each tick of the engine's timer: the background and the
 * floating button, then the animation of the engine's template (started on the first frame).
 */
public class FrameTickConsumer implements Consumer<Long> {
    private final LiveWallpaperService.LiveEngine engine;

    public FrameTickConsumer(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void accept(Long tick) {
        LiveWallpaperService.LiveEngine.SurfaceViewTemplate template = engine.template;
        // Nothing is drawn while the wallpaper is hidden, destroyed or without a template.
        if (template == null || engine.destroyed || !engine.visible) {
            return;
        }
        Canvas canvas = template.holder.lockCanvas();
        // lockCanvas gives null while the surface is not ready; this tick is skipped and there is
        // nothing to unlock.
        if (canvas == null) {
            return;
        }
        template.canvas = canvas;
        // The background is drawn first, so the animation lands on top of it.
        TouchRegions.INSTANCE.draw(engine.context, canvas, engine.bounds, engine.paint);
        if (template.animation == null) {
            // The first frame only starts the animation; drawing it begins on a later tick.
            template.startAnimation();
        } else {
            // save and restore keep the 55dp by 80dp shift from touching later drawing.
            canvas.save();
            canvas.translate(DisplayUtils.dpToPx(55), DisplayUtils.dpToPx(80));
            template.animation.draw(canvas);
            canvas.restore();
        }
        // Each locked canvas is posted, else the surface stays locked.
        template.holder.unlockCanvasAndPost(canvas);
    }
}
