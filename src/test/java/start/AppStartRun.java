package start;

import android.app.Application;
import android.graphics.*;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.debug.TestDebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;

import unnamed.AppBootstrap;
import unnamed.AppLauncher;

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
                + ", restricted: " + AppLauncher.getInstance().isEnabled());

        TestDebugActivity activity = Robolectric.buildActivity(TestDebugActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_test);
        System.out.println("debug screen:" + text.getText());
        save(activity.getWindow().getDecorView(), "start-debug.png");
    }

    static void save(View view, String name) throws Exception {
        int width = 1080;
        int height = 1920;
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
