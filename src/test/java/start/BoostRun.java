package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

import java.io.File;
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
        SensorsDataAPI.startWithConfigOptions(app, new SAConfigOptions("http://127.0.0.1:9/sa").setAutoTrackEventType(4));
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> {
            System.out.println("  analytics event: " + name + " " + properties);
            return false;
        });
        AdMessengerProvider.get(app).addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                System.out.println("  ad messenger got " + msg.what + " arg1=" + msg.arg1 + " obj=" + msg.obj + " arg2=" + msg.arg2);
            }
        });
        BoostManager manager = new BoostManager(app);
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        apps.add(new BoostAppInfo("com.example.music", 300L << 20));
        apps.add(new BoostAppInfo("com.example.video", 724L << 20));

        System.out.println("== Boost messages: 30200 (from the home screen) opens the boost screen");
        post(30200, 0, apps, 0);
        Intent screen = shadowOf(app).getNextStartedActivity();
        System.out.println("  started " + screen.getComponent().getShortClassName() + " flags=0x" + Integer.toHexString(screen.getFlags()) + " extras=" + screen.getExtras());
        ActivityController<AnimateActivity> controller = Robolectric.buildActivity(AnimateActivity.class, screen).create();
        Activity boost = controller.get();
        shot(boost.getWindow().getDecorView(), "boost-running");
        controller.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView freed = boost.findViewById(R.id.boost_result_freed);
        System.out.println("  result page shows: " + freed.getText());
        shot(boost.getWindow().getDecorView(), "boost-result");
        ((View) freed.getParent()).performClick();
        Thread.sleep(500);

        System.out.println("== Boost messages: 30200 from auto starts the service");
        post(30200, 1, apps, 0);
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("  started " + service.getComponent().getShortClassName() + " extras=" + service.getExtras());
        Robolectric.buildService(AnimateService.class, service).create().startCommand(0, 1);
        System.out.println("  service toast: " + ShadowToast.getTextOfLatestToast());

        System.out.println("== Boost messages: 30201, 30202 (state 5), 30507, then state 2");
        post(30201, 0, null, 0);
        manager.state = 5;
        post(30202, 3, System.currentTimeMillis(), 8);
        post(30507, 0, null, 0);
        System.out.println("  monitor pendingCheck=" + BoostMonitor.getInstance(app).pendingCheck);
        manager.state = 2;
        post(30201, 0, null, 0);
        System.out.println("  state 2: nothing more posted");

        System.out.println("== Memory boost task");
        try {
            new MemoryBoostTask(app).run();
        } catch (NullPointerException e) {
            System.out.println("  stops: the system service under a hidden name is null -> " + e);
        }

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        System.out.println("== Scanner: camera permission dialog");
        ScanPermissionDialog permission = new ScanPermissionDialog(host);
        permission.show();
        ShadowLooper.idleMainLooper();
        shot(permission.getWindow().getDecorView(), "scan-permission");
        permission.findViewById(R.id.scan_permission_close).performClick();
        Thread.sleep(500);
        System.out.println("  after 关闭: showing=" + permission.isShowing());

        System.out.println("== Scanner: VIP tips dialog");
        ScanVipTipsDialog vip = new ScanVipTipsDialog(host, "今日免费扫描次数已用完");
        vip.show();
        ShadowLooper.idleMainLooper();
        shot(vip.getWindow().getDecorView(), "scan-vip-tips");
        vip.findViewById(R.id.scan_vip_go).performClick();
        Thread.sleep(500);
        System.out.println("  after 去扫描: showing=" + vip.isShowing());

        System.out.println("== Home insert page");
        HomeInsertPageRunnable.INSTANCE.run();
        Dialog page = ShadowDialog.getLatestDialog();
        System.out.println("  insert page showing=" + page.isShowing());
        ShadowLooper.idleMainLooper();
        shot(page.getWindow().getDecorView(), "home-insert");
        page.findViewById(R.id.home_insert_close).performClick();
        System.out.println("  after 关闭: showing=" + page.isShowing());
    }

    private void post(int what, int arg1, Object obj, int arg2) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        msg.arg2 = arg2;
        BoostMonitor.getInstance(app).post(msg);
        ShadowLooper.idleMainLooper();
    }

    private static void shot(View view, String name) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath() + " (" + view.getWidth() + "x" + view.getHeight() + ")");
    }
}
