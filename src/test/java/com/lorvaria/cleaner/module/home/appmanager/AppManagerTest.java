/*
 * Robolectric tests for the app manager's dialogs and its installed-apps page, driven through real
 * clicks and checked on the views. The dialog tests use AppManageActivity only as a host window.
 * The page tests install fake packages through openInstalledApps, then drive the page's more-menu
 * with menu and its option dialogs with confirm. Work that a page or dialog does on a background
 * thread and posts back is waited for with await, which pumps the main looper. Each test appends
 * listener words to the shared clicks log, so one assertion checks both which listeners fired and
 * in what order.
 */
package com.lorvaria.cleaner.module.home.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;
import com.noah.filemanager.dialog.SortDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ApkFileInfo;
import unnamed.ApkInfoDialog;
import unnamed.UninstallConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * One mebibyte, 1,048,576 bytes; app and file sizes below are whole multiples of it.
     */
    private static final long MB = 1024 * 1024;
    /**
     * JUnit makes a new test instance for each test, so this log starts empty in every test.
     */
    private final StringBuilder clicks = new StringBuilder();

    @Test
    public void apkInfoDialogShowsApkAndHandsClicksOn() throws Exception {
        Activity activity = Robolectric.buildActivity(AppManageActivity.class).setup().get();
        File apk = new File(activity.getFilesDir(), "demo.apk");
        // The file is left empty on purpose: ApkFileInfo needs a real path and modification time,
        // and the test still expects the dialog to show some icon.
        apk.createNewFile();
        ApkInfoDialog dialog = new ApkInfoDialog(activity);
        dialog.apkInfo = new ApkFileInfo(activity, apk);
        dialog.installListener = v -> clicks.append("install ");
        dialog.cancelListener = v -> clicks.append("cancel ");
        dialog.uninstallListener = v -> clicks.append("uninstall");
        dialog.show();
        assertTrue(dialog.appIcon.getDrawable() != null);
        assertEquals("demo.apk", dialog.nameText.getText().toString());
        assertEquals("路径：" + apk.getAbsolutePath(), dialog.pathText.getText().toString());
        // The expected date is formatted by the same Date.toLocaleString call on the file's
        // lastModified, so it follows the test JVM's locale rather than a fixed string.
        assertEquals("日期：" + new Date(apk.lastModified()).toLocaleString(), dialog.dateText.getText().toString());
        dialog.installButton.performClick();
        dialog.cancelButton.performClick();
        dialog.uninstallButton.performClick();
        // Each button ran its own listener once, and in click order.
        assertEquals("install cancel uninstall", clicks.toString());

        // A dialog shown with no apkInfo must still show, leaving the icon empty and the name
        // blank.
        ApkInfoDialog empty = new ApkInfoDialog(activity);
        empty.show();
        assertNull(empty.appIcon.getDrawable());
        assertEquals("", empty.nameText.getText().toString());
    }

    @Test
    public void uninstallConfirmListsAppsAndPagesToTheEnds() throws Exception {
        Activity activity = Robolectric.buildActivity(AppManageActivity.class).setup().get();
        UninstallConfirmDialog dialog = new UninstallConfirmDialog(activity);
        dialog.appInfos = new ArrayList<>();
        // Eight apps of 1 to 8 MB, so the expected total is 1+2+...+8 = 36 MB.
        for (int i = 0; i < 8; i++) {
            dialog.appInfos.add(new AppInfoBean("App" + i, null, (i + 1) * MB, i));
        }
        dialog.cancelListener = v -> clicks.append("cancel ");
        dialog.confirmListener = v -> clicks.append("confirm");
        dialog.show();
        assertEquals(8, dialog.adapter.getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, dialog.layoutManager.getOrientation());
        assertEquals("将卸载 8 个应用", dialog.totalCountText.getText().toString());
        // The total size is added up off the main thread and posted back, so the text is empty
        // until that post runs.
        await(() -> dialog.totalSizeText.length() > 0);
        // The expected text uses the same Formatter call on 36 * MB, so the unit spelling cannot
        // differ between the two sides.
        assertEquals("共 " + Formatter.formatFileSize(activity, 36 * MB), dialog.totalSizeText.getText().toString());
        assertTrue(dialog.cleanResidualCheckBox.isChecked());

        LinearLayoutManager lm = dialog.layoutManager;
        // Not all eight items fit on screen, so the page buttons have somewhere to scroll.
        assertTrue(lm.findLastVisibleItemPosition() < 7);
        StringBuilder shown = new StringBuilder();
        // The clicks are prev, next, next, prev. Prev at the start stays there, one next is
        // expected to reach the last item, a second next stays at the end, and prev returns to
        // item 0.
        for (android.view.View button : new android.view.View[] {dialog.prePageView, dialog.nextPageView, dialog.nextPageView, dialog.prePageView}) {
            button.performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // The first item is tested before the last, so a list showing both items 0 and 7
            // counts as "start".
            shown.append(lm.findFirstVisibleItemPosition() == 0 ? "start " : lm.findLastVisibleItemPosition() == 7 ? "end " : "middle ");
        }
        assertEquals("start end end start ", shown.toString());

        dialog.cancelButton.performClick();
        dialog.confirmButton.performClick();
        assertEquals("cancel confirm", clicks.toString());
    }

    @Test
    public void menuRefreshesAndFilters() throws Exception {
        // Installs Zed (7 MB), Alpha (14 MB) and Large (21 MB).
        InstallAppActivity page = openInstalledApps("Zed", "Alpha", "Large");
        // Menu entry 0 reloads: the list is emptied at once and refilled by background work.
        menu(page, 0);
        assertEquals(0, page.appAdapter.getItemCount());
        await(() -> page.appAdapter.getItemCount() > 0);
        assertEquals(4, page.appAdapter.getItemCount()); // the three and this app

        // Entry 1 opens the filter dialog, and its cancel button must close it without a change.
        menu(page, 1);
        assertTrue(page.filterDialog.isShowing());
        page.filterDialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(page.filterDialog.isShowing());
        menu(page, 1);
        // Filter option 2 is expected to keep two of the four apps, with Alpha first.
        confirm(page.filterDialog, 2);
        assertEquals(2, page.appAdapter.getItemCount());
        assertEquals("Alpha", page.appAdapter.getData().get(0).getAppName());

        // With the view model's list cleared, the filter entry shows a toast instead of the
        // dialog, and its text is read from the toast's message view.
        page.getViewModel().setAppList(null);
        menu(page, 1);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("当前无数据", toast.getText().toString());
    }

    @Test
    public void menuChangesLayoutAndSorts() throws Exception {
        InstallAppActivity page = openInstalledApps("Zed", "Alpha", "Large");
        // Entry 2 opens the layout dialog, and option 1 switches the list to a grid.
        menu(page, 2);
        confirm(page.selectViewLayoutDialog, 1);
        assertTrue(page.recyclerView.getLayoutManager() instanceof GridLayoutManager);

        menu(page, 3);
        SortDialog sortDialog = page.sortDialog;
        // Sorting by size puts Large, at 21 MB the biggest, first.
        confirm(sortDialog, SortDialog.SORT_BY_SIZE);
        assertEquals("Large", page.appAdapter.getData().get(0).getAppName());
        menu(page, 3);
        // Opening sort again reuses the dialog made the first time, not a new one.
        assertSame(sortDialog, page.sortDialog);
        confirm(sortDialog, SortDialog.SORT_BY_NAME);
        assertEquals("Alpha", page.appAdapter.getData().get(0).getAppName());
    }

    @Test
    public void backFinishesBothPages() {
        Activity manage = Robolectric.buildActivity(AppManageActivity.class).setup().get();
        manage.findViewById(R.id.back).performClick();
        assertTrue(manage.isFinishing());
        Activity page = Robolectric.buildActivity(InstallAppActivity.class).setup().get();
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Installs apps of 7 MB, 14 MB, ... under the given names and opens the installed-apps page. */
    public static InstallAppActivity openInstalledApps(String... names) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as the app start does
        for (int i = 0; i < names.length; i++) {
            File apk = new File(app.getFilesDir(), i + ".apk");
            try (RandomAccessFile f = new RandomAccessFile(apk, "rw")) {
                // The length is set without writing data, giving the apk files 7, 14 and 21 MB
                // that the page reads through sourceDir.
                f.setLength((i + 1) * 7 * MB);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = "test.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // A fixed label through nonLocalizedLabel lets the page show the name without any
            // string resources.
            info.applicationInfo.nonLocalizedLabel = names[i];
            info.applicationInfo.sourceDir = apk.getPath();
            // Registers the package with Robolectric's package manager, so the page's app query
            // finds it.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        InstallAppActivity page = Robolectric.buildActivity(InstallAppActivity.class).setup().get();
        // The page loads its apps in the background, so it is only returned once the first item is
        // in.
        await(() -> page.appAdapter.getItemCount() > 0);
        return page;
    }

    /** Lets the main looper run until {@code done}, for work that a background thread hands back. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with 10 ms sleeps, about three seconds, and returns quietly on
        // timeout, leaving the caller's next assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the page's menu, picks its entry at {@code index} and checks that the menu closed. */
    public static void menu(InstallAppActivity page, int index) {
        page.findViewById(R.id.more).performClick();
        // Lets the popup's show run before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(page.filtratePopupWindow.isShowing());
        ((RecyclerView) page.filtratePopupWindow.getContentView()).getChildAt(index).performClick();
        // Choosing an entry must close the popup.
        assertFalse(page.filtratePopupWindow.isShowing());
    }

    private static void confirm(Dialog dialog, int option) {
        assertTrue(dialog.isShowing());
        ((RadioGroup) dialog.findViewById(R.id.option_group)).check(option + 1);
        // Radio button ids are taken as option + 1, so option 2 checks id 3, and confirming must
        // close the dialog.
        dialog.findViewById(R.id.button_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
