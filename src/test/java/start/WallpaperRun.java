/*
 * Drives the live wallpaper through the stages the system would take it through, printing the
 * state after each numbered stage and saving frames under target/. The memory figures are seeded
 * first, then the service is created and bound through the wallpaper binder. After that an engine
 * from the test helper is created, and the parts of onCreate that stop in the host are repeated by
 * hand. Touches then drag and tap the engine, and the run ends by hiding it, destroying its
 * surface and destroying the service. All stages share one frame bitmap that the engine draws into
 * and save() writes out.
 */
package start;

import static com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperServiceTest.tap;
import static com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperServiceTest.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Looper;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;
import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BitmapCache;
import unnamed.FrameTickConsumer;
import unnamed.PrefsReader;
import unnamed.TouchRegions;
import unnamed.WidgetRefresher;

/** Runs the live wallpaper as the system would, printing each stage and saving its frames under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperRun {
    /**
     * At 720 by 1280 pixels the frame matches the 360 by 640 dp, xhdpi screen (2x) set in the
     * class configuration.
     */
    private final Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);

    /**
     * Writes whatever the engine last drew into the shared frame.
     */
    private void save(String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved target/" + name);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // A shift of 30 is one GiB, so the device reports 8 GiB total and 3 GiB free.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        // The memory info is set before the service is built, so it is already in place when the
        // service is created.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Only create() runs here, and onDestroy is left for the controller's destroy() call at
        // the end.
        ServiceController<LiveWallpaperService> controller = Robolectric.buildService(LiveWallpaperService.class).create();
        LiveWallpaperService service = controller.get();
        System.out.println("1 service created: helper=" + service.helper + " cached bitmap=" + service.bitmap
                + " unlock receiver=" + shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT))
                + "\n  onCreateEngine -> " + service.onCreateEngine());
        try {
            // The proxy connection answers every method with null, so attach runs without a real
            // wallpaper manager behind it.
            IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IWallpaperConnection.class}, (proxy, method, args) -> null);
            // Any Throwable from the binder attach is caught, so a failure there is printed as
            // stage 2 and does not end the run.
            IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE))).attach(connection,
                    new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, 720, 1280, new Rect(), 0,
                    WallpaperManager.FLAG_SYSTEM, null);
        } catch (Throwable e) {
            System.out.println("2 the system's IWallpaperService.attach stops in the host: " + e);
        }

        // The engine comes from the test helper and draws into the shared frame.
        LiveWallpaperService.LiveEngine engine = LiveWallpaperServiceTest.hostEngine(service, false, frame);
        try {
            engine.onCreate(engine.getSurfaceHolder());
        } catch (RuntimeException e) {
            // Only the first stack frame inside the wallpaper service's classes is printed, with
            // nested classes matched by the name prefix, so the stage names the service's own
            // line. If no frame matches, nothing is printed.
            for (StackTraceElement element : e.getStackTrace()) {
                if (element.getClassName().startsWith(LiveWallpaperService.class.getName())) {
                    System.out.println("3 LiveEngine.onCreate stops: " + e + " at " + element);
                    break;
                }
            }
        }
        // The state is printed whether or not onCreate threw, showing what it had already set up.
        System.out.println("  state left by onCreate: template=" + (engine.template != null) + " bounds=" + engine.bounds
                + " paint colour=#" + Integer.toHexString(engine.paint.getColor()) + " timer=" + engine.timer
                + " cache=" + BitmapCache.getInstance().bitmap);

        System.out.println("4 the rest of onCreate run by hand: cache attached, 500 ms timer on FrameTickConsumer");
        BitmapCache.getInstance().attach(service);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // Ticks fire every 500 ms on an io thread and are delivered to the main thread, where
        // Robolectric queues them until the looper is idled.
        Disposable timer = Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FrameTickConsumer(engine));
        // Waiting 1200 ms lets about two ticks be queued, at 500 and 1000 ms, and they run on the
        // main looper before the timer is disposed.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        timer.dispose();
        System.out.println("  frames posted=" + LiveWallpaperServiceTest.posts + " animation=" + engine.template.animation
                + " composition=" + engine.template.animation.getComposition());
        save("wallpaper-1-frame.png");

        // The starting bounds are copied because engine.bounds moves during the drag, and the
        // original centre is still needed for later touches.
        Rect start = new Rect(engine.bounds);
        touch(engine, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), 300);
        System.out.println("5 drag from " + start + " to y=300: dragging=" + engine.dragging + " bounds=" + engine.bounds);
        save("wallpaper-2-drag.png");
        // A y of 1280 is the frame's bottom edge, and the move is followed by ACTION_UP to end the
        // drag.
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), 1280);
        touch(engine, MotionEvent.ACTION_UP, start.centerX(), 1280);
        System.out.println("  drag to y=1280 clamps: bounds=" + engine.bounds);

        // After the drag, the tap lands on the centre of the bounds' new position.
        tap(engine, engine.bounds.centerX(), engine.bounds.centerY());
        // The timer is disposed, so this single tick is run by hand to draw the frame that save
        // captures next.
        new FrameTickConsumer(engine).accept(0L);
        System.out.println("6 tap on the button: primary=" + TouchRegions.primaryRect + " secondary=" + TouchRegions.secondaryRect);
        save("wallpaper-3-actions.png");
        tap(engine, TouchRegions.primaryRect.centerX(), TouchRegions.primaryRect.centerY());
        // If tapping the primary region started no activity, opened is null and the next line
        // throws.
        Intent opened = shadowOf(app).getNextStartedActivity();
        System.out.println("  tap on the primary action opens " + opened + " primary=" + opened.getBooleanExtra("primary", false));

        engine.onVisibilityChanged(false);
        System.out.println("7 hidden: TouchRegions.visible=" + TouchRegions.visible + " animation running="
                + engine.template.animation.isAnimating());
        // The surface is destroyed after hiding, matching the order the system uses when tearing a
        // wallpaper down.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        System.out.println("8 surface destroyed: wallpaper death=" + PrefsReader.getBoolean("KEY_WALLPAPER_DEATH", false)
                + " helper=" + service.helper);
        // destroy() calls the service's onDestroy, after which the refresher flag is read.
        controller.destroy();
        System.out.println("9 service destroyed: WidgetRefresher.wallpaperDestroyed=" + WidgetRefresher.wallpaperDestroyed);
    }
}
