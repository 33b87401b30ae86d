/*
 * Drives LiveWallpaperService and its LiveEngine under Robolectric with native graphics, calling
 * the engine's touch, visibility, surface and frame callbacks by hand and reading back pixels from
 * a screen-sized bitmap. hostEngine builds an engine whose surface holder is a dynamic proxy over
 * that bitmap, counting each posted frame in the static posts counter. createEngine then runs
 * onCreate the way the host would. Tests share static state across classes: BitmapCache's bitmap,
 * TouchRegions' rects and visible flag, PrefsReader flags and posts. So the @Before step clears
 * the cached background, and tests reset posts before they count.
 */
package com.lorvaria.cleaner.widget.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import unnamed.BitmapCache;
import unnamed.DisplayUtils;
import unnamed.FrameTickConsumer;
import unnamed.PrefsReader;
import unnamed.TouchRegions;
import unnamed.WidgetRefresher;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {
    /** Frames the engine posted to the host's surface. */
    public static int posts;

    /** The host's side of an engine: its surface (drawn into frame) and whether it is a preview. */
    public static LiveWallpaperService.LiveEngine hostEngine(LiveWallpaperService service, boolean preview, Bitmap frame) {
        // Every lockCanvas call returns this one canvas, so all engine drawing lands in frame,
        // where the tests read the pixels back.
        Canvas canvas = new Canvas(frame);
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(LiveWallpaperServiceTest.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        return canvas;
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) {
                        posts++;
                    }
                    // Any other holder method gets a default: false when it returns boolean,
                    // otherwise null. A method returning another primitive would fail to unbox
                    // null, so this proxy supports only void, boolean and object-returning calls.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // The anonymous subclass fixes isPreview and the surface holder, which a real host would
        // supply. isVisible reports the engine's own visible field instead of asking the host.
        return service.new LiveEngine(service) {
            @Override
            public boolean isPreview() {
                return preview;
            }

            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public boolean isVisible() {
                return visible;
            }
        };
    }

    /** Creates the engine as the host does; onCreate stops at the hidden paint colour. */
    public static LiveWallpaperService.LiveEngine createEngine(LiveWallpaperService service, boolean preview, Bitmap frame) {
        LiveWallpaperService.LiveEngine engine = hostEngine(service, preview, frame);
        // onCreate is expected to throw StringIndexOutOfBoundsException, and the check passes only
        // if template was already set by then. Callers go on using the engine in that state.
        try {
            engine.onCreate(engine.getSurfaceHolder());
            fail("the hidden colour parsed");
        } catch (StringIndexOutOfBoundsException expected) {
            assertNotNull(engine.template);
        }
        return engine;
    }

    @Before
    public void dropCachedBackground() {
        // BitmapCache is a process-wide singleton. Clearing its bitmap keeps a background from an
        // earlier test out of this one, so tests that need a background attach the cache
        // themselves.
        BitmapCache.getInstance().bitmap = null;
    }

    private static Bitmap frame() {
        // Sizing the bitmap to the screen maps engine coordinates, which the button bounds take
        // from ScreenUtils, one-to-one onto bitmap pixels.
        return Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
    }

    public static void touch(LiveWallpaperService.LiveEngine engine, int action, float x, float y) {
        // Down time, event time and meta state are all zero; only the action and position reach
        // the engine.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    public static void tap(LiveWallpaperService.LiveEngine engine, float x, float y) {
        touch(engine, MotionEvent.ACTION_DOWN, x, y);
        touch(engine, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void serviceLife() {
        Application app = RuntimeEnvironment.getApplication();
        BitmapCache.getInstance().attach(app);
        // create() must give the service the cache's bitmap and register an ACTION_USER_PRESENT
        // receiver. destroy() must clear helper, unregister that receiver and set
        // WidgetRefresher.wallpaperDestroyed.
        ServiceController<LiveWallpaperService> controller = Robolectric.buildService(LiveWallpaperService.class).create();
        LiveWallpaperService service = controller.get();
        // assertSame checks identity: the service must hold the cache's own bitmap object.
        assertSame(BitmapCache.getInstance().bitmap, service.bitmap);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        assertTrue(service.onCreateEngine() instanceof LiveWallpaperService.LiveEngine);
        controller.destroy();
        assertNull(service.helper);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        assertTrue(WidgetRefresher.wallpaperDestroyed);
    }

    @Test
    public void dragMovesButtonWithinLimitsAndReleaseTaps() {
        Application app = RuntimeEnvironment.getApplication();
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        Bitmap frame = frame();
        LiveWallpaperService.LiveEngine engine = createEngine(service, false, frame);
        // The cache is attached only after createEngine, so onCreate ran with the background
        // cleared by the @Before step.
        BitmapCache.getInstance().attach(app);
        int height = ScreenUtils.getScreenHeight();
        Rect start = new Rect(engine.bounds);
        // The button starts flush with the right edge and is 52dp wide and 52dp tall (200dp minus
        // 148dp), with its top 200dp above the screen bottom. At a density of 2, for example, it
        // is 104 by 104 pixels.
        assertEquals(new Rect(ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(52), height - DisplayUtils.dpToPx(200),
                ScreenUtils.getScreenWidth(), height - DisplayUtils.dpToPx(148)), start);

        // A press 67dp above the button's top still starts a drag, so the grab area reaches at
        // least that far above the button.
        touch(engine, MotionEvent.ACTION_DOWN, start.centerX(), start.top - DisplayUtils.dpToPx(67));
        assertTrue(engine.dragging);
        // A 4dp move (from 67dp to 63dp above the top) leaves the bounds unchanged.
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), start.top - DisplayUtils.dpToPx(63));
        assertEquals(start, engine.bounds);
        // Dragging to y=0 is clamped so the top stops at a third of the screen height, for example
        // 640 px on a 1920 px screen. The height stays 52dp.
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), 0);
        assertEquals(height / 3, engine.bounds.top);
        assertEquals(start.height(), engine.bounds.height());
        // After the move, the button colour appears at the new place and the old place shows the
        // background colour, so the frame was redrawn in full.
        assertEquals(app.getColor(com.lorvaria.cleaner.R.color.wallpaper_button),
                frame.getPixel(engine.bounds.centerX(), engine.bounds.top + 4));
        assertEquals(Color.rgb(0x26, 0x32, 0x38), frame.getPixel(start.centerX(), start.top + 4));
        // Dragging to the bottom clamps the top at 100dp above the screen bottom, which leaves
        // 48dp below the 52dp button.
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), height);
        assertEquals(height - DisplayUtils.dpToPx(100), engine.bounds.top);
        // A release that ends a drag does not count as a tap, so TouchRegions.primaryRect stays
        // empty.
        touch(engine, MotionEvent.ACTION_UP, start.centerX(), height);
        assertTrue(TouchRegions.primaryRect.isEmpty());

        // A press at the top-left corner, far from the button, starts no drag.
        touch(engine, MotionEvent.ACTION_DOWN, 0, 0);
        assertFalse(engine.dragging);
        // At the button's height but far left of it: no drag, no tap.
        touch(engine, MotionEvent.ACTION_DOWN, 0, engine.bounds.centerY());
        assertFalse(engine.dragging);
        touch(engine, MotionEvent.ACTION_UP, 0, engine.bounds.centerY());
        assertTrue(TouchRegions.primaryRect.isEmpty());
        // A real tap on the button fills primaryRect. Tapping inside that rect then starts
        // InstallAppActivity with fromWallpaper and primary set, and empties the rect again.
        tap(engine, engine.bounds.centerX(), engine.bounds.centerY());
        assertFalse(TouchRegions.primaryRect.isEmpty());
        tap(engine, TouchRegions.primaryRect.centerX(), TouchRegions.primaryRect.centerY());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallAppActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("fromWallpaper", false) && opened.getBooleanExtra("primary", false));
        assertTrue(TouchRegions.primaryRect.isEmpty());
        // Reopens the regions, then taps secondaryRect. Because the default is true, the assertion
        // only passes if the started intent carries an explicit primary=false extra.
        tap(engine, engine.bounds.centerX(), engine.bounds.centerY());
        tap(engine, TouchRegions.secondaryRect.centerX(), TouchRegions.secondaryRect.centerY());
        assertFalse(shadowOf(app).getNextStartedActivity().getBooleanExtra("primary", true));
    }

    @Test
    public void visibilityAndSurfaceDestroyedOutsidePreviewOnly() {
        // A preview engine leaves the shared TouchRegions.visible untouched when hidden. On
        // surface loss it does not record KEY_WALLPAPER_DEATH, and service.helper stays null.
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.LiveEngine preview = createEngine(service, true, frame());
        TouchRegions.visible = true;
        preview.onVisibilityChanged(false);
        assertTrue(TouchRegions.visible);
        preview.onSurfaceDestroyed(preview.getSurfaceHolder());
        assertFalse(PrefsReader.getBoolean("KEY_WALLPAPER_DEATH", false));
        assertNull(service.helper);

        // A non-preview engine behaves the other way. After a tap fills primaryRect, going
        // invisible clears both visible and the rect, and surface loss stores KEY_WALLPAPER_DEATH
        // as true.
        LiveWallpaperService.LiveEngine engine = createEngine(service, false, frame());
        tap(engine, engine.bounds.centerX(), engine.bounds.centerY());
        engine.onVisibilityChanged(false);
        assertFalse(TouchRegions.visible);
        assertTrue(TouchRegions.primaryRect.isEmpty());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        assertTrue(PrefsReader.getBoolean("KEY_WALLPAPER_DEATH", false));
    }

    @Test
    public void frameTicksDrawThroughTemplate() throws Exception {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        Bitmap frame = frame();
        LiveWallpaperService.LiveEngine engine = createEngine(service, false, frame);
        BitmapCache.getInstance().attach(service);
        // FrameTickConsumer is what the engine's timer feeds. Calling accept by hand drives frames
        // without waiting for real ticks.
        FrameTickConsumer consumer = new FrameTickConsumer(engine);
        posts = 0;
        // Before onSurfaceCreated, a tick posts nothing.
        consumer.accept(0L);
        assertEquals(0, posts);

        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // With a surface, each tick posts exactly one frame, so two ticks give posts == 2, and
        // template.animation exists afterwards.
        consumer.accept(1L);
        consumer.accept(2L);
        assertEquals(2, posts);
        assertNotNull(engine.template.animation);
        // Pixel (1,1) holds the background colour and the button area holds the button colour, so
        // both layers are drawn through the template.
        assertEquals(Color.rgb(0x26, 0x32, 0x38), frame.getPixel(1, 1));
        assertEquals(RuntimeEnvironment.getApplication().getColor(com.lorvaria.cleaner.R.color.wallpaper_button),
                frame.getPixel(engine.bounds.centerX(), engine.bounds.top + 4));

        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        // After onSurfaceDestroyed, ticks post nothing again and posts stays at 2.
        consumer.accept(3L);
        assertEquals(2, posts);

        // A live interval subscription is put in timer so the test can check that onDestroy
        // disposes it.
        engine.timer = Observable.interval(500, TimeUnit.MILLISECONDS).subscribe(consumer);
        engine.onDestroy();
        assertTrue(engine.timer.isDisposed());
    }

    @Test
    public void previewFramesDrawOnTheLockedCanvasAndGoOnAfterAFailure() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        Bitmap frame = frame();
        LiveWallpaperService.LiveEngine engine = createEngine(service, true, frame);
        // The template gets its own 10x10 canvas, kept separate from frame.
        engine.template.canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        engine.template.startAnimation();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // An empty composition of 60 frames at 30 fps lets setProgress trigger frame updates with
        // no layers to draw.
        engine.template.animation.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}", null).getValue());
        posts = 0;
        // With the cache cleared, a progress change posts nothing. After attach, one change posts
        // exactly one frame, whose pixel (1,1) matches the cached bitmap's.
        engine.template.animation.setProgress(0.3f);
        assertEquals(0, posts);

        BitmapCache.getInstance().attach(service);
        engine.template.animation.setProgress(0.6f);
        assertEquals(1, posts);
        assertEquals(BitmapCache.getInstance().bitmap.getPixel(1, 1), frame.getPixel(1, 1));
    }
}
