/*
 * Keeps the apps from the list given at construction whose package size lies in the chosen range,
 * and puts them in the page's adapter.
 */
package com.lorvaria.cleaner.module.home.appmanager.activity;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.noah.filemanager.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter dialog's confirm on the installed-apps page: shows the apps whose size is in the chosen range.
 */
public final class FilterConfirmListener implements FilterDialog.OnConfirmListener {

    private final InstallAppActivity activity;
    private final List<AppInfoBean> appList;

    public FilterConfirmListener(InstallAppActivity activity, List<AppInfoBean> appList) {
        this.activity = activity;
        this.appList = appList;
    }

    @Override
    public void onConfirm(long minSize, long maxSize) {
        ArrayList<AppInfoBean> kept = new ArrayList<>();
        for (AppInfoBean app : appList) {
            // The range is half-open: with minSize 0 and maxSize 100, a 0-byte app is kept and a
            // 100-byte app is dropped.
            if (app.getSize() >= minSize && app.getSize() < maxSize) {
                kept.add(app);
            }
        }
        activity.appAdapter.setNewData(kept);
    }
}
