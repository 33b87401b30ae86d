package com.lorvaria.cleaner.module.home.appmanager.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The installed-apps page's data: the apps that the user installed, or null until they are loaded.
 */
public class InstallAppViewModel extends ViewModel {

    private List<AppInfoBean> appList;

    /**
     * Null until the first load finishes.
     */
    public List<AppInfoBean> getAppList() {
        return appList;
    }

    public void setAppList(List<AppInfoBean> appList) {
        this.appList = appList;
    }

    /** Reads the user's installed apps; slow, so it runs off the main thread. */
    public static ArrayList<AppInfoBean> queryInstalledApps(PackageManager pm) {
        ArrayList<AppInfoBean> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Updated system apps keep FLAG_SYSTEM, so they are left out too.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // Counts only the base APK file, and 0 when there is no path; File.length also gives 0
            // for a missing file.
            long size = app.sourceDir == null ? 0 : new File(app.sourceDir).length();
            apps.add(new AppInfoBean(String.valueOf(app.loadLabel(pm)), app.loadIcon(pm),
                    size, info.firstInstallTime));
        }
        return apps;
    }
}
