/*
 * Robolectric tests of log writing and upload, push-token broadcasts and the Huawei connection
 * helpers, each run on an app booted by AppStartTest.boot(). The log test flips the shared
 * AppBootstrap.appConfig.logEnabled flag around two writes, then polls for the file, because the
 * write may finish off the calling thread. The push test sends broadcasts on the channel
 * PushHandler listens to and idles the main looper so that the receiver runs.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class PushAndLogsTest {
    Application app;

    @Before
    public void setUp() {
        app = AppStartTest.boot();
    }

    @Test
    public void logsAreWrittenOnlyWhenEnabledAndUploadRunsEachHandler() throws Exception {
        File log = new LogFile(LogManager.logFileName).file;
        AppBootstrap.appConfig.logEnabled = false;
        LogManager.writeLog("off-line");
        AppBootstrap.appConfig.logEnabled = true;
        LogManager.writeLog("on-line");
        // Polls for up to 100 × 50 ms = 5 s until the log file appears.
        for (int i = 0; i < 100 && !log.exists(); i++) {
            Thread.sleep(50);
        }
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text.contains("on-line"));
        assertFalse(text.contains("off-line"));

        // The latch needs one countdown per registered handler, so it opens only if uploadEvents
        // runs both of them.
        CountDownLatch handled = new CountDownLatch(2);
        EventRegistry.getInstance().register(handled::countDown);
        EventRegistry.getInstance().register(handled::countDown);
        LogManager.uploadEvents();
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void pushBroadcastsFromTheStartSetTheAppToken() {
        String channel = PushHandler.getInstance(app).channelId;
        app.sendBroadcast(new Intent(channel).putExtra(PushHandler.EXTRA_MESSAGE, "token-1"));
        ShadowLooper.idleMainLooper();
        assertEquals("token-1", PushHelper.token);
        app.sendBroadcast(new Intent(channel).putExtra(PushHandler.EXTRA_MESSAGE, "token-2"));
        // A broadcast without the message extra leaves the token at token-2.
        app.sendBroadcast(new Intent(channel));
        ShadowLooper.idleMainLooper();
        assertEquals("token-2", PushHelper.token);
        // The device info reports the same token as PushHelper.
        assertEquals("token-2", AppBootstrap.getDeviceInfo().token);
    }

    @Test
    public void huaweiThreadConnectsWithATimeoutAndTheTaskDisconnects() {
        HuaweiConnectionManager manager = new HuaweiConnectionManager(app);
        new HuaweiConnectThread(manager).run();
        HuaweiApiClient client = manager.getClient();
        assertTrue(client.isConnected());
        // After connecting, a message with what 3 stays queued on the manager's handler.
        assertTrue(manager.handler.hasMessages(3));
        // A second run keeps the existing client instead of creating a new one.
        new HuaweiConnectThread(manager).run();
        assertSame(client, manager.getClient());

        new ApiClientDisconnectTask(client).run();
        assertFalse(client.isConnected());
    }
}
