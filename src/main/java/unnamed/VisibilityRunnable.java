package unnamed;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

/**
 * Runs on the main thread when the live wallpaper is shown or hidden: its animation plays only
 * while it can be seen.
 */
public class VisibilityRunnable implements Runnable {
    private final LiveWallpaperService.LiveEngine engine;
    private final boolean visible;

    public VisibilityRunnable(LiveWallpaperService.LiveEngine engine, boolean visible) {
        this.engine = engine;
        this.visible = visible;
    }

    @Override
    public void run() {
        LiveWallpaperService.LiveEngine.SurfaceViewTemplate template = engine.template;
        // With no template or animation yet, there is nothing to pause or resume, so the call does
        // nothing.
        if (template == null || template.animation == null) {
            return;
        }
        // Must run on the main thread, as the animation is driven from there.
        if (visible) {
            template.animation.resumeAnimation();
        } else {
            template.animation.pauseAnimation();
        }
    }
}
