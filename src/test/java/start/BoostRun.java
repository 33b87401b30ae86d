/*
 * Drives the boost flows by posting numbered messages to BoostMonitor and following what they
 * start, printing each step and saving screenshots under target. A message with arg1 0 is followed
 * to a started AnimateActivity, which is run through its lifecycle to the result page; arg1 1 is
 * followed to a started AnimateService instead. Later steps set manager.state between posts to see
 * how the same codes behave, run MemoryBoostTask, and show two scanner dialogs and the home insert
 * page, clicking a button in each. Analytics events and ad messenger messages are printed through
 * say as they arrive.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.image.scanner.dialog.ScanPermissionDialog;
import com.image.scanner.dialog.ScanVipTipsDialog;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.anim.AnimateActivity;
import com.lorvaria.cleaner.anim.AnimateService;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AdMessengerProvider;
import unnamed.BoostManager;
import unnamed.BoostMonitor;
import unnamed.HomeInsertPageRunnable;
import unnamed.MemoryBoostTask;

/** Opens the memory boost, the scanner dialogs and the home insert page as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoostRun {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        Utils.init(app); // as the app start does, when an earlier run of this JVM already started the SDK
        // The analytics SDK is started with auto-track flag 4 and a local server address.
        SensorsDataAPI.startWithConfigOptions(app, new SAConfigOptions("http://127.0.0.1:9/sa").setAutoTrackEventType(4));
        // Prints each event's name and three of its properties; optString gives an empty string
        // for any property that is missing. say's false becomes the callback's result.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, p) -> say("  event " + name + " "
                + p.optString("pop_title") + p.optString("$element_content") + " " + p.optString("ck_module")));
        // A main-thread handler prints every message the ad messenger delivers, with all of its
        // fields.
        AdMessengerProvider.get(app).addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) {
                say("  ad messenger got " + m.what + " arg1=" + m.arg1 + " obj=" + m.obj + " arg2=" + m.arg2);
            }
        });
        BoostManager manager = new BoostManager(app);
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        // Sizes are in bytes: 300L << 20 is 300 MiB and 724L << 20 is 724 MiB.
        apps.add(new BoostAppInfo("com.example.music", 300L << 20));
        apps.add(new BoostAppInfo("com.example.video", 724L << 20));

        say("== 30200: the boost screen");
        // post idles the looper after each message, so its effects, such as a started activity or
        // service, can be read right afterwards.
        post(30200, 0, apps, 0);
        Intent screen = shadowOf(app).getNextStartedActivity();
        say("  started " + screen.getComponent().getShortClassName() + " flags=0x" + Integer.toHexString(screen.getFlags()) + " " + screen.getExtras());
        // The activity is only created at first, so the first screenshot catches it before start,
        // resume and a one-second idle bring up the result page.
        ActivityController<AnimateActivity> boost = Robolectric.buildActivity(AnimateActivity.class, screen).create();
        shot(boost.get().getWindow().getDecorView(), "boost-running");
        boost.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView freed = boost.get().findViewById(R.id.boost_result_freed);
        say("  result page: " + freed.getText());
        shot(boost.get().getWindow().getDecorView(), "boost-result");
        ((View) freed.getParent()).performClick();
        Thread.sleep(500);

        say("== 30200 from auto: the service");
        post(30200, 1, apps, 0);
        Intent service = shadowOf(app).getNextStartedService();
        say("  started " + service.getComponent().getShortClassName() + " " + service.getExtras());
        // Creates the started service and hands it the intent through startCommand, then prints
        // the latest toast.
        Robolectric.buildService(AnimateService.class, service).create().startCommand(0, 1);
        say("  toast: " + ShadowToast.getTextOfLatestToast());

        say("== 30201, then state 5: 30202 and 30507, then state 2: 30201");
        post(30201, 0, null, 0);
        // manager.state is set directly between posts, so the same 30201 message is seen under
        // state 5 and under state 2.
        manager.state = 5;
        post(30202, 3, System.currentTimeMillis(), 8);
        post(30507, 0, null, 0);
        say("  pendingCheck=" + BoostMonitor.getInstance(app).pendingCheck);
        manager.state = 2;
        post(30201, 0, null, 0);

        say("== Memory boost task");
        // The task is expected to end with a NullPointerException, which is caught and printed so
        // the remaining steps still run.
        try {
            new MemoryBoostTask(app).run();
        } catch (NullPointerException e) {
            say("  stops: system service under a hidden name is null: " + e);
        }

        // A plain FragmentActivity hosts the scanner dialogs.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        say("== Scanner dialogs");
        click(new ScanPermissionDialog(host), R.id.scan_permission_close, "scan-permission");
        click(new ScanVipTipsDialog(host, "今日免费扫描次数已用完"), R.id.scan_vip_go, "scan-vip-tips");

        say("== Home insert page");
        // Running the runnable on the test thread shows a dialog, which is then picked up as the
        // latest one.
        HomeInsertPageRunnable.INSTANCE.run();
        click(ShadowDialog.getLatestDialog(), R.id.home_insert_close, "home-insert");
    }

    /**
     * Returns false so that say can also serve as the event callback's return value.
     */
    private static boolean say(String line) {
        System.out.println(line);
        return false;
    }

    private void post(int what, int arg1, Object obj, int arg2) {
        BoostMonitor.getInstance(app).post(Message.obtain(null, what, arg1, arg2, obj));
        ShadowLooper.idleMainLooper();
    }

    private static void click(Dialog dialog, int button, String name) throws Exception {
        dialog.show();
        ShadowLooper.idleMainLooper();
        shot(dialog.getWindow().getDecorView(), name);
        dialog.findViewById(button).performClick();
        // Waits half a second for work the click starts, then reports whether the dialog is still
        // showing.
        Thread.sleep(500);
        say("  after its button: showing=" + dialog.isShowing());
    }

    private static void shot(View view, String name) throws Exception {
        // A view that was never laid out has width 0, and createBitmap rejects a zero size. Such a
        // view is laid out at 320x470 pixels, while views already laid out keep their own size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 320, 470);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  screenshot target/" + name + ".png");
    }
}
