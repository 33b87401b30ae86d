/*
 * Opens the power-saving screen through the test helper that mimics a widget launch, then advances
 * time in four steps and saves a screenshot plus the visible texts after each step. Once done, it
 * builds the result page from the intent the screen started and captures that page as well. save()
 * draws the window's decor view into a bitmap, and collect() walks the same view tree to list
 * every visible text.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivityTest;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ConfigProvider;

/** Opens power saving as the 4x1 battery widget does and saves each stage under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowerSavingRun {

    @Test
    public void run() throws Exception {
        NewPowerSavingActivity activity = NewPowerSavingActivityTest.openFromWidget().get();
        System.out.println("launch source: " + ConfigProvider.getInstance().getConfig().getLaunchSource());
        // The delays passed to advance add up to 1000, 2500, 4000 and 7000 ms, which is when each
        // named stage is captured.
        String[] stages = {"1-scan", "2-finish", "3-optimize", "4-after-ads"};
        for (int i = 0; i < 4; i++) {
            NewPowerSavingActivityTest.advance(new long[] {1000, 1500, 1500, 3000}[i]);
            save(activity, "power-saving-" + stages[i]);
        }
        // The intent the screen started last is handed to buildActivity, so the result page
        // receives the same extras the screen sent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("finishing: " + activity.isFinishing() + ", next: " + next);
        Activity result = Robolectric.buildActivity(NewResultPageActivity.class, next).setup().get();
        // A short advance lets the result page's posted work run before its screenshot.
        NewPowerSavingActivityTest.advance(100);
        save(result, "power-saving-5-result");
    }

    /**
     * Prints the visible texts under a label, then saves a PNG of the window under target/ with
     * the same name.
     */
    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(name + ":" + texts);
        // Bitmap.createBitmap throws when a dimension is zero, so the window must already be laid
        // out when this runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first, appending each visible TextView's text in brackets, and that
     * includes subclasses such as buttons.
     */
    private static void collect(View view, StringBuilder texts) {
        // Skipping a hidden view also skips its entire subtree, so texts inside a gone container
        // are never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
