/*
 * Sorts the rows the adapter shows now, so a filtered list stays filtered, and sets the sorted
 * copy back as the adapter's data.
 */
package com.lorvaria.cleaner.module.home.appmanager.activity;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.noah.filemanager.dialog.SortDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The installed-apps page's sort: by name A to Z, by size largest first, or by date newest first.
 */
public final class SortSelectedListener implements SortDialog.OnSortSelectedListener {

    private final InstallAppActivity activity;

    public SortSelectedListener(InstallAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortSelected(int sortType) {
        // Copied so the adapter's own list is not reordered in place before setNewData.
        List<AppInfoBean> apps = new ArrayList<>(activity.appAdapter.getData());
        Comparator<AppInfoBean> order;
        if (sortType == SortDialog.SORT_BY_SIZE) {
            // Arguments are swapped for descending order, so a 5 MB app comes before a 2 MB one.
            order = (a, b) -> Long.compare(b.getSize(), a.getSize());
        } else if (sortType == SortDialog.SORT_BY_DATE) {
            order = (a, b) -> Long.compare(b.getInstallTime(), a.getInstallTime());
        } else {
            // Any other sort type falls back to name order, ignoring case, so "apple" comes before
            // "Banana".
            order = (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName());
        }
        Collections.sort(apps, order);
        activity.appAdapter.setNewData(apps);
    }
}
