package com.lorvaria.cleaner.module.home.appmanager.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noah.filemanager.dialog.SelectViewLayoutDialog;

/**
 * The layout chosen on the installed-apps page: the apps as a list, or as a grid of two columns.
 */
public final class LayoutSelectedListener implements SelectViewLayoutDialog.OnLayoutSelectedListener {

    private final InstallAppActivity activity;

    public LayoutSelectedListener(InstallAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutSelected(int layout) {
        // Any value other than LAYOUT_GRID falls back to a single-column list.
        activity.recyclerView.setLayoutManager(layout == SelectViewLayoutDialog.LAYOUT_GRID
                ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity));
    }
}
