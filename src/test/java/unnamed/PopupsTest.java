/*
 * Checks popup dialogs and the home insert page: clicking their close or action views dismisses
 * them, and the dialogs report a pop_click analytics event. Before each test, recordEvents starts
 * the analytics SDK with automatic tracking off and sets a callback that writes every tracked
 * event into a shared queue. Each entry holds the event name, pop_title and ck_module. nextEvent
 * blocks up to five seconds for the next entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.image.scanner.dialog.ScanPermissionDialog;
import com.image.scanner.dialog.ScanVipTipsDialog;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    /**
     * Static and cleared at each start, so a test sees only events tracked after its own setUp.
     */
    private static final LinkedBlockingQueue<String> EVENTS = new LinkedBlockingQueue<>();

    /** Starts the analytics SDK (server on this machine, never reached) and records each event it tracks. */
    private static void recordEvents() {
        Application app = RuntimeEnvironment.getApplication();
        SensorsDataAPI.startWithConfigOptions(app,
                new SAConfigOptions("http://127.0.0.1:9/sa").setAutoTrackEventType(0));
        EVENTS.clear();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> {
            EVENTS.add(name + " " + properties.optString("pop_title") + " " + properties.optString("ck_module"));
            return false;
        });
    }

    private static String nextEvent() throws InterruptedException {
        // Returns null after five seconds without an event, so the following assertEquals fails
        // instead of hanging.
        return EVENTS.poll(5, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() {
        recordEvents();
    }

    @Test
    public void permissionDialogCloseDismissesAndRecordsClick() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ScanPermissionDialog dialog = new ScanPermissionDialog(activity);
        dialog.show();
        // The close view both dismisses the dialog and tracks a click carrying the dialog's title
        // and the close module.
        dialog.findViewById(R.id.scan_permission_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("pop_click 摄像头权限说明 关闭", nextEvent());
    }

    @Test
    public void vipTipsGoDismissesAndRecordsTitle() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The title passed in becomes the event's pop_title.
        ScanVipTipsDialog dialog = new ScanVipTipsDialog(activity, "免费扫描次数已用完");
        dialog.show();
        dialog.findViewById(R.id.scan_vip_go).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("pop_click 免费扫描次数已用完 去扫描", nextEvent());
    }

    @Test
    public void homeInsertRunnableShowsInsertPageOverTopActivity() {
        // Started first so there is a top activity for the runnable to show its page over.
        Robolectric.setupActivity(FragmentActivity.class);
        HomeInsertPageRunnable.INSTANCE.run();
        // The page is found as the latest dialog, so it is a Dialog shown over that activity.
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        page.findViewById(R.id.home_insert_close).performClick();
        assertFalse(page.isShowing());
    }
}
