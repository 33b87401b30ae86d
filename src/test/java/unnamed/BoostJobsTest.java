/*
 * Tests the memory-boost flow. BoostManager's message handler reacts to scan and ad messages
 * according to its state, while AnimateActivity and AnimateService show the freed size. The
 * instance initializer adds a main-looper Handler to AdMessengerProvider, which captures what the
 * manager sends to the ad side as what, arg1, obj and arg2. handle feeds a message straight into
 * the manager's handler and then idles the looper so posted work runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.anim.AnimateActivity;
import com.lorvaria.cleaner.anim.AnimateService;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.utils.NativeBoostUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BoostJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BoostManager manager = new BoostManager(app);
    private final List<String> adMessages = new ArrayList<>();
    /**
     * Two apps of 1 << 29 bytes (512 MiB) each, so the scan total is 1 << 30, or 1 GiB.
     */
    private final ArrayList<BoostAppInfo> apps =
            new ArrayList<>(Arrays.asList(new BoostAppInfo("com.a", 1L << 29), new BoostAppInfo("com.b", 1L << 29)));

    {
        // adMessages belongs to this test instance, so it collects only what this instance's
        // handler receives.
        AdMessengerProvider.get(app).addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                adMessages.add(msg.what + " " + msg.arg1 + " " + msg.obj + " " + msg.arg2);
            }
        });
    }

    private void handle(int what, int arg1, Object obj, int arg2) {
        // Calls handleMessage directly rather than posting it, then idles so anything the manager
        // posts gets delivered.
        manager.handler.handleMessage(Message.obtain(null, what, arg1, arg2, obj));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanResultThroughMonitorStartsServiceOrScreenWithTotalSize() {
        // Scan result 30200 through the monitor: arg1 1 starts AnimateService and arg1 0 starts
        // AnimateActivity as a new task, both carrying the 1 GiB total.
        BoostMonitor.getInstance(app).post(Message.obtain(null, 30200, 1, 0, apps));
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AnimateService.class.getName(), service.getComponent().getClassName());
        assertEquals(1L << 30, service.getLongExtra(StringCipher.decrypt(""), 0));

        BoostMonitor.getInstance(app).post(Message.obtain(null, 30200, 0, 0, apps));
        ShadowLooper.idleMainLooper();
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimateActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1L << 30, screen.getLongExtra(StringCipher.decrypt(""), 0));
    }

    @Test
    public void adMessagesAndPendingCheckFollowState() {
        // pendingCheck starts false so the test can see 30507 set it.
        BoostMonitor.getInstance(app).pendingCheck = false;
        // Only one 50101 is expected across the two 30201 calls, one made before state 5 and one
        // after. 30202 relays its arguments as 50100 7 123 9, and 30507 sets pendingCheck.
        handle(30201, 0, null, 0);
        manager.state = 5;
        handle(30201, 0, null, 0);
        handle(30202, 7, 123L, 9);
        handle(30507, 0, null, 0);
        assertEquals(Arrays.asList("50101 0 null 0", "50100 7 123 9"), adMessages);
        assertTrue(BoostMonitor.getInstance(app).pendingCheck);
    }

    @Test
    public void otherStateOrNoContextDoesNothing() {
        BoostMonitor.getInstance(app).pendingCheck = false;
        // In state 2 neither a scan result nor 30202 has any effect, and with no app context 30507
        // leaves pendingCheck false.
        manager.state = 2;
        handle(30200, 1, apps, 0);
        handle(30202, 7, 123L, 9);
        manager.appContext = null;
        handle(30507, 0, null, 0);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(adMessages.isEmpty());
        assertFalse(BoostMonitor.getInstance(app).pendingCheck);
    }

    @Test
    public void boostScreenShowsResultPageThatTracksItsClick() {
        // 3 << 29 bytes is 1.5 GiB, which the result page shows with one decimal.
        Intent intent = new Intent(app, AnimateActivity.class).putExtra(StringCipher.decrypt(""), 3L << 29);
        ActivityController<AnimateActivity> controller = Robolectric.buildActivity(AnimateActivity.class, intent).create();
        // Right after create the result view does not exist yet; it appears after two seconds of
        // resumed time, and its parent's click listener is the shared TrackedClickListener.
        assertNull(controller.get().findViewById(R.id.boost_result_freed));
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TextView freed = controller.get().findViewById(R.id.boost_result_freed);
        assertEquals("已释放 1.5GB 内存", freed.getText().toString());
        assertSame(TrackedClickListener.INSTANCE, shadowOf((View) freed.getParent()).getOnClickListener());
    }

    @Test
    public void autoBoostServiceToastsFreedSize() {
        Intent intent = new Intent(app, AnimateService.class).putExtra(StringCipher.decrypt(""), 1L << 30);
        // 1 << 30 bytes shows as 1.0GB in the toast.
        Robolectric.buildService(AnimateService.class, intent).create().startCommand(0, 1);
        assertEquals("已释放 1.0GB 内存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memoryBoostTaskStopsAtHiddenServiceName() {
        // The task's own throw: the hidden service name finds no service.
        assertEquals("", assertThrows(NullPointerException.class, () -> new MemoryBoostTask(app).run()).getMessage());
        // The native boost flag stays false because run throws first.
        assertFalse(NativeBoostUtil.boosted);
    }
}
