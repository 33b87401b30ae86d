/*
 * Lists the user's installed apps. onCreate sets up a RecyclerView whose rows show icon, name and
 * formatted size, then loadData reads the apps on a background thread and hands them to the view
 * model and adapter on the UI thread. The more button opens a drop-down menu built from the
 * FiltrateItem types, whose clicks go to AppManageItemClickListener. The public dialog, adapter
 * and view fields are read by the page's filter, sort and layout listeners.
 */
package com.lorvaria.cleaner.module.home.appmanager.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.noah.filemanager.bean.FiltrateItem;
import com.noah.filemanager.dialog.FilterDialog;
import com.noah.filemanager.dialog.SelectViewLayoutDialog;
import com.noah.filemanager.dialog.SortDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppManageItemClickListener;
import unnamed.InstallAppFinishOnClickListener;

/**
 * The installed-apps page: the user's apps in a list, and a menu (refresh, filter, layout, sort) that
 * drops down from the title bar.
 */
public class InstallAppActivity extends AppCompatActivity {

    public SortDialog sortDialog;
    public FilterDialog filterDialog;
    public SelectViewLayoutDialog selectViewLayoutDialog;
    public PopupWindow filtratePopupWindow;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<AppInfoBean, BaseViewHolder> appAdapter;
    private InstallAppViewModel viewModel;
    /**
     * One thread, so repeated loadData calls run their queries one after another; once onDestroy
     * shuts it down, a further loadData is rejected.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_app);
        viewModel = new ViewModelProvider(this).get(InstallAppViewModel.class);
        findViewById(R.id.back).setOnClickListener(new InstallAppFinishOnClickListener(this));
        findViewById(R.id.more).setOnClickListener(this::showFiltratePop);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so rows appear only once loadData posts the list.
        appAdapter = new BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.install_app_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, AppInfoBean item) {
                helper.setImageDrawable(R.id.app_icon, item.getIcon())
                        .setText(R.id.app_name, item.getAppName())
                        .setText(R.id.app_size, Formatter.formatFileSize(InstallAppActivity.this, item.getSize()));
            }
        };
        recyclerView.setAdapter(appAdapter);
        loadData();
    }

    public InstallAppViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the installed apps off the main thread, then shows them. */
    public void loadData() {
        PackageManager pm = getPackageManager();
        executor.execute(() -> {
            ArrayList<AppInfoBean> apps = InstallAppViewModel.queryInstalledApps(pm);
            // The view model keeps the list itself and the adapter gets a copy, so sorting or
            // filtering the shown rows leaves the stored list untouched.
            runOnUiThread(() -> {
                viewModel.setAppList(apps);
                appAdapter.setNewData(new ArrayList<>(apps));
            });
        });
    }

    public void showFiltratePop(View anchor) {
        // Built on the first tap and reused, so later taps only show it again under the anchor.
        if (filtratePopupWindow == null) {
            ArrayList<FiltrateItem> items = new ArrayList<>();
            String[] titles = getResources().getStringArray(R.array.app_manage_filtrate_titles);
            for (FiltrateItem.Type type : FiltrateItem.Type.values()) {
                // Titles are found by ordinal, so the array needs one title per FiltrateItem.Type
                // in declaration order; a shorter one throws ArrayIndexOutOfBoundsException.
                items.add(new FiltrateItem(type, titles[type.ordinal()]));
            }
            BaseQuickAdapter<FiltrateItem, BaseViewHolder> adapter =
                    new BaseQuickAdapter<FiltrateItem, BaseViewHolder>(R.layout.app_manage_filtrate_item, items) {
                        @Override
                        protected void convert(BaseViewHolder helper, FiltrateItem item) {
                            helper.setText(R.id.title, item.getTitle());
                        }
                    };
            adapter.setOnItemClickListener(new AppManageItemClickListener(this));
            RecyclerView menu = new RecyclerView(this);
            menu.setLayoutManager(new LinearLayoutManager(this));
            menu.setAdapter(adapter);
            menu.setBackgroundColor(Color.WHITE);
            // The last argument makes the window focusable, so it takes key input such as back
            // while shown.
            filtratePopupWindow = new PopupWindow(menu, getResources().getDimensionPixelSize(R.dimen.app_manage_filtrate_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        filtratePopupWindow.showAsDropDown(anchor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops new tasks only; a query already running still finishes and posts its result.
        executor.shutdown();
    }
}
