/*
 * Boots the application through its onCreate and checks what startup wires up: the SDK switches,
 * the registered ad service, the image loader, a media observer and the router. It also covers
 * channel lookup, the device JSON and error routing. Every test starts from boot, which nulls the
 * bootstrap and channel statics and empties the service registry before calling onCreate again, so
 * values left by earlier tests in those fields do not carry over. The channel test writes small
 * zip files as the app's APK to reach the fallback that reads the channel from the last entry
 * name.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.application.CleanerApplication;
import com.lorvaria.cleaner.debug.TestDebugActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.util.zip.*;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The JVM keeps the statics of an earlier test's app: start this test's app afresh. */
    static Application boot() {
        // Clears the SDK switches, the config, the app and launcher references, the service
        // registry and the cached channel, so onCreate below runs against empty statics.
        AppBootstrap.sdkEnabled = false;
        AppBootstrap.mainProcess = false;
        AppBootstrap.appConfig = null;
        AppBootstrap.application = null;
        AppLauncher.instance = null;
        ServiceManager.services.clear();
        ChannelReader.channel = null;
        ChannelReader.channelEntry = null;
        CleanerApplication.getInstance().onCreate();
        return RuntimeEnvironment.getApplication();
    }

    Application app;

    @Before
    public void setUp() {
        app = boot();
    }

    @Test
    public void appStartsThroughTheFullSdkBranch() {
        // After onCreate, the SDK flag and the main-process check both hold, even though boot set
        // them false.
        assertTrue(app instanceof CleanerApplication);
        assertTrue(AppBootstrap.isSdkEnabled());
        assertTrue(AppBootstrap.isMainProcess(app));
        assertNotNull(ServiceManager.services.get("com.xiang.yun.common.base.services.IModuleSceneAdService"));
        assertTrue(ImageLoader.getInstance().isInited());
        // Startup must have registered at least one content observer on the external video media
        // URI.
        assertFalse(shadowOf(app.getContentResolver())
                .getContentObservers(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertNotNull(ARouter.getInstance().build("/debug/test"));
    }

    @Test
    public void channelIsTheConfiguredOneElseTheApkEntryRule() throws Exception {
        // A configured channelCode is returned as is, without reading the APK.
        AppBootstrap.appConfig.channelCode = "1024";
        assertEquals("1024", AppBootstrap.getChannelId(app));

        // With no configured code, the file at sourceDir is read as the APK: a last entry named x7
        // gives channel 7, and xy gives an empty channel.
        AppBootstrap.appConfig.channelCode = null;
        File apk = new File(app.getCacheDir(), "app.apk");
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("7", channelOf(apk, "x7"));
        assertEquals("", channelOf(apk, "xy"));
    }

    private String channelOf(File apk, String lastEntry) throws Exception {
        // Writes a two-entry zip, the manifest and then the given name, over the same file on each
        // call.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.putNextEntry(new ZipEntry(lastEntry));
        }
        // Clears the cached channel so the new zip is read instead of the earlier result.
        ChannelReader.channel = null;
        ChannelReader.channelEntry = null;
        return AppBootstrap.getChannelId(app);
    }

    @Test
    public void deviceJsonAndErrorRouting() throws Exception {
        // With the config from boot, a provider supplies device_id; with no provider, or with no
        // config at all, the JSON has no model key.
        JSONObject provided = AppBootstrap.getDeviceJson();
        assertEquals(DeviceIdUtils.getDeviceId(app), provided.getString("device_id"));
        AppBootstrap.appConfig.deviceJsonProvider = null;
        assertFalse(AppBootstrap.getDeviceJson().has("model"));
        AppBootstrap.appConfig = null;
        assertFalse(AppBootstrap.getDeviceJson().has("model"));

        StatusManager status = StatusManager.getInstance();
        // None of these six codes may store kept as the reason, while code 42 reaches
        // StatusManager with both its code and its reason.
        for (int code : new int[] {5, 6, 7, 10, 10029, 10030}) {
            AppBootstrap.handleError(code, "kept");
        }
        assertNotEquals("kept", status.errorReason);
        AppBootstrap.handleError(42, "passed");
        assertEquals(42, status.errorCode);
        assertEquals("passed", status.errorReason);
    }

    @Test
    public void debugScreenShowsTheDebugInfo() {
        // The debug activity's text view must contain the environment line, the current device id
        // and version 1.0.0.
        TestDebugActivity activity = Robolectric.buildActivity(TestDebugActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.tv_test)).getText().toString();
        assertTrue(text, text.contains("当前服务环境：正式域名服务器"));
        assertTrue(text, text.contains("当前设备号：" + DeviceIdUtils.getDeviceId(activity)));
        assertTrue(text, text.contains("当前版本号：1.0.0"));
    }
}
