/*
 * Starts the app under Robolectric with the manifest's Application and prints what startup set up:
 * SDK state, channel, device data, privacy flags and the launch intent. It then sends a broadcast
 * on PushHandler's channel, prints the token PushHelper ends up with and dumps PushLog entries.
 * Finally it opens TestDebugActivity and saves its screenshot under target.
 */
package start;

import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.debug.TestDebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;

import unnamed.AppBootstrap;
import unnamed.AppLauncher;
import unnamed.PushHandler;
import unnamed.PushHelper;

/** README's start: boots the app as the manifest names it, prints what the start set up, opens the debug screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("sdk started: " + AppBootstrap.isSdkEnabled());
        System.out.println("channel: '" + AppBootstrap.getCurrentChannel() + "'");
        System.out.println("device info: " + AppBootstrap.getDeviceJson());
        System.out.println("privacy accepted: " + AppLauncher.getInstance().isPrivacyAccepted()
                + ", restricted: " + AppLauncher.getInstance().isRestricted());
        System.out.println("launcher: " + app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String channel = PushHandler.getInstance(app).channelId;
        // The action is the handler's own channelId, and the message extra carries the token that
        // PushHelper.token should hold once the looper is idled.
        app.sendBroadcast(new Intent(channel).putExtra(PushHandler.EXTRA_MESSAGE, "run-token"));
        ShadowLooper.idleMainLooper();
        System.out.println("push broadcast on " + channel + ": token " + PushHelper.token);
        // The short sleep gives logging that may run off the main thread time to happen before the
        // PushLog entries are read.
        Thread.sleep(200);
        ShadowLog.getLogsForTag("PushLog").forEach(log -> System.out.println("huawei push: " + log.msg));

        // setup() creates, starts and resumes the debug screen before its text is read.
        TestDebugActivity activity = Robolectric.buildActivity(TestDebugActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_test);
        System.out.println("debug screen:" + text.getText());
        save(activity.getWindow().getDecorView(), "start-debug.png");
    }

    static void save(View view, String name) throws Exception {
        int width = 1080;
        int height = 1920;
        // Measures and lays out at exactly 1080x1920 pixels, so the PNG size does not depend on
        // the test screen. The file is written straight into target under the given name.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
