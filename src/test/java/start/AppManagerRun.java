/*
 * Walks through the app manager screens under Robolectric with native graphics on a 360x640dp
 * xhdpi screen, printing what each shows and writing PNG screenshots under target/screenshots. It
 * opens AppManageActivity and shows the APK info dialog for a file in target. It then opens the
 * installed-apps page through AppManagerTest, shows the uninstall dialog fed from that page's
 * list, and tries each of the page's four menu actions. Steps run in order on shared objects: the
 * uninstall and menu steps reuse the page and its view model, and the last steps clear that list
 * before pressing back on both screens.
 */
package start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.lorvaria.cleaner.module.home.appmanager.AppManagerTest;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApkFileInfo;
import unnamed.ApkInfoDialog;
import unnamed.UninstallConfirmDialog;

/** Opens the app manager's page, its dialogs and the installed-apps page as a user would; prints and screenshots them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppManagerRun {

    @Test
    public void run() throws Exception {
        AppManageActivity manage = Robolectric.buildActivity(AppManageActivity.class).setup().get();
        save(manage.getWindow().getDecorView(), "page");
        ApkInfoDialog apk = new ApkInfoDialog(manage);
        // The dialog takes the name, path, date and icon it prints from the file at
        // target/app.ap_, resolved to an absolute path.
        apk.apkInfo = new ApkFileInfo(manage, new File("target/app.ap_").getAbsoluteFile());
        apk.installListener = v -> System.out.println("  install reached");
        apk.show();
        System.out.println("APK info: " + apk.nameText.getText() + " | " + apk.pathText.getText() + " | " + apk.dateText.getText()
                + " | icon " + apk.appIcon.getDrawable());
        save(apk.getWindow().getDecorView(), "apk_info_dialog");
        // Clicking install is expected to reach installListener, which prints a line.
        apk.installButton.performClick();

        // AppManagerTest.openInstalledApps builds and returns the installed-apps page from these
        // names.
        InstallAppActivity page = AppManagerTest.openInstalledApps("微信", "Alipay", "Maps", "Music", "Camera+", "Notes", "Weather");
        print(page, "installed apps");
        save(page.getWindow().getDecorView(), "installed_apps");

        UninstallConfirmDialog uninstall = new UninstallConfirmDialog(manage);
        // The dialog gets its own list holding the page's items, so adding or removing entries
        // there leaves the view model's list as it was.
        uninstall.appInfos = new ArrayList<>(page.getViewModel().getAppList());
        uninstall.confirmListener = v -> System.out.println("  confirm reached, clean residual " + uninstall.cleanResidualCheckBox.isChecked());
        uninstall.show();
        // The total size is filled in after show returns, so the run waits for non-empty text
        // before printing or saving.
        AppManagerTest.await(() -> uninstall.totalSizeText.length() > 0);
        System.out.println("Uninstall: " + uninstall.totalCountText.getText() + " | " + uninstall.totalSizeText.getText());
        save(uninstall.getWindow().getDecorView(), "uninstall_dialog");
        // Pages forward twice and back once, advancing the main looper 3 seconds after each click
        // so scrolling settles before the visible positions are printed.
        for (View button : new View[] {uninstall.nextPageView, uninstall.nextPageView, uninstall.prePageView}) {
            button.performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            System.out.println("  " + (button == uninstall.prePageView ? "previous" : "next") + ": shows "
                    + uninstall.layoutManager.findFirstVisibleItemPosition() + ".." + uninstall.layoutManager.findLastVisibleItemPosition());
        }
        uninstall.confirmButton.performClick();

        String[] actions = {"refresh", "filter", "layout", "sort"};
        // Indices 0 to 3 follow actions. Index 0 (refresh) opens no dialog, while 1, 2 and 3 pick
        // the filter, layout and sort dialogs for the screenshot, option and confirm steps.
        for (int i = 0; i < 4; i++) {
            AppManagerTest.menu(page, i);
            System.out.println("Menu " + actions[i] + ", popup showing " + page.filtratePopupWindow.isShowing());
            Dialog dialog = i == 1 ? page.filterDialog : i == 2 ? page.selectViewLayoutDialog : i == 3 ? page.sortDialog : null;
            if (dialog != null) {
                save(dialog.getWindow().getDecorView(), actions[i] + "_dialog");
                ((RadioGroup) dialog.findViewById(R.id.option_group)).check(i == 1 ? 3 : 2);
                dialog.findViewById(R.id.button_confirm).performClick();
            }
            // Waits until the adapter holds items again after the action, so the printed list
            // reflects it.
            AppManagerTest.await(() -> page.appAdapter.getItemCount() > 0);
            print(page, "after " + actions[i]);
        }
        save(page.getWindow().getDecorView(), "installed_apps_after_menu");
        // With the list cleared, the filter menu shows a toast, whose text is read from its
        // message view.
        page.getViewModel().setAppList(null);
        AppManagerTest.menu(page, 1);
        System.out.println("Filter with no data toasts: "
                + ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        // Presses back on the page, then on the manager; both activities should then report
        // finishing.
        page.findViewById(R.id.back).performClick();
        manage.findViewById(R.id.back).performClick();
        System.out.println("Back: installed apps finishing " + page.isFinishing() + ", app manager finishing " + manage.isFinishing());
    }

    static void print(InstallAppActivity page, String title) {
        StringBuilder sb = new StringBuilder(title + " (" + page.recyclerView.getLayoutManager().getClass().getSimpleName() + "):");
        // Sizes are shifted right by 20 bits, giving whole MiB rounded down: 5,500,000 bytes
        // prints as 5MB.
        page.appAdapter.getData().forEach(app -> sb.append(' ').append(app.getAppName()).append('/').append(app.getSize() >> 20).append("MB"));
        System.out.println(sb);
    }

    static void save(View view, String name) throws Exception {
        // Idling first lets pending layout and posted work finish before the view is drawn.
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The grey fill shows through the view's transparent parts, for example around a dialog.
        canvas.drawColor(0xFF9E9E9E);
        view.draw(canvas);
        File file = new File("target/screenshots/app_manager_" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file);
    }
}
