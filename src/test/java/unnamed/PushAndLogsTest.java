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
import java.util.concurrent.atomic.AtomicReference;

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
        for (int i = 0; i < 100 && !log.exists(); i++) {
            Thread.sleep(50);
        }
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text.contains("on-line"));
        assertFalse(text.contains("off-line"));

        CountDownLatch handled = new CountDownLatch(2);
        EventRegistry.getInstance().register(handled::countDown);
        EventRegistry.getInstance().register(handled::countDown);
        LogManager.uploadEvents();
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void pushChannelRegistersAndBroadcastsReachTheHandler() {
        Config config = new Config("com.lorvaria.cleaner.PUSH");
        new CacheWarmupTask(config, app).run();
        assertFalse(config.initialized);
        ShadowLooper.idleMainLooper();
        assertTrue(config.initialized);

        AtomicReference<String> received = new AtomicReference<>();
        PushHelper.instance.registry.register(config.channelId, String.class, null, received::set);
        app.sendBroadcast(new Intent(config.channelId).putExtra(PushHandler.EXTRA_MESSAGE, "hello"));
        ShadowLooper.idleMainLooper();
        assertEquals("hello", received.get());
    }

    @Test
    public void huaweiThreadConnectsWithATimeoutAndTheTaskDisconnects() {
        HuaweiConnectionManager manager = new HuaweiConnectionManager(app);
        new HuaweiConnectThread(manager).run();
        HuaweiApiClient client = manager.getClient();
        assertTrue(client.isConnected());
        assertTrue(manager.handler.hasMessages(3));
        new HuaweiConnectThread(manager).run();
        assertSame(client, manager.getClient());

        new ApiClientDisconnectTask(client).run();
        assertFalse(client.isConnected());
    }
}
