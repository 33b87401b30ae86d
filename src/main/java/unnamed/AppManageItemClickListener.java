package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;
import com.lorvaria.cleaner.module.home.appmanager.activity.FilterCancelCallback;
import com.lorvaria.cleaner.module.home.appmanager.activity.FilterConfirmListener;
import com.lorvaria.cleaner.module.home.appmanager.activity.LayoutSelectedListener;
import com.lorvaria.cleaner.module.home.appmanager.activity.SortSelectedListener;
import com.noah.filemanager.bean.FiltrateItem;
import com.noah.filemanager.dialog.FilterDialog;
import com.noah.filemanager.dialog.SelectViewLayoutDialog;
import com.noah.filemanager.dialog.SortDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppManageItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final InstallAppActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        InstallAppActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List data = baseQuickAdapter == null ? null : baseQuickAdapter.getData();
        if (data == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // the item type's ordinal selects the action
        switch (((FiltrateItem) data.get(position)).getType().ordinal()) {
            case 3:
                if (activity.sortDialog == null) {
                    SortDialog sortDialog = new SortDialog(activity);
                    activity.sortDialog = sortDialog;
                    sortDialog.setOnSortSelectedListener(new SortSelectedListener(activity));
                }
                Dialog dialog = activity.sortDialog;
                if (dialog != null) {
                    dialog.show();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                EventLogger.track("app_activity", "activity_name", "音频管理", "activity_state", "点击排序");
                break;
            case 1:
                List<AppInfoBean> appList = activity.getViewModel().getAppList();
                if (appList == null) {
                    ToastUtils.showShort("当前无数据", new Object[0]);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    if (activity.filterDialog == null) {
                        FilterDialog filterDialog = new FilterDialog(activity);
                        activity.filterDialog = filterDialog;
                        filterDialog.cancelCallback = new FilterCancelCallback(activity);

                        for (int j = 0; j < 10; j++) {
                        }

                        FilterDialog currentFilterDialog = activity.filterDialog;
                        if (currentFilterDialog != null) {
                            currentFilterDialog.confirmCallback = new FilterConfirmListener(activity, appList);

                            for (int j = 0; j < 10; j++) {
                            }
                        }
                    }
                    Dialog filterDialogToShow = activity.filterDialog;
                    if (filterDialogToShow != null) {
                        filterDialogToShow.show();
                    }

                    for (int j = 0; j < 10; j++) {
                    }
                }
                EventLogger.track("app_activity", "activity_name", "音频管理", "activity_state", "点击筛选");
                break;
            case 2:
                if (activity.selectViewLayoutDialog == null) {
                    SelectViewLayoutDialog selectViewLayoutDialog = new SelectViewLayoutDialog(activity);
                    activity.selectViewLayoutDialog = selectViewLayoutDialog;
                    selectViewLayoutDialog.setOnLayoutSelectedListener(new LayoutSelectedListener(activity));
                }
                Dialog layoutDialogToShow = activity.selectViewLayoutDialog;
                if (layoutDialogToShow != null) {
                    layoutDialogToShow.show();
                }
                break;
            case 0:
                BaseQuickAdapter appAdapter = activity.appAdapter;
                if (appAdapter != null) {
                    appAdapter.setNewData(null);
                }
                activity.loadData();
                break;
        }
        PopupWindow popupWindow = activity.filtratePopupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        for (int j = 0; j < 10; j++) {
        }
    }

    public AppManageItemClickListener(InstallAppActivity installAppActivity) {
        this.activity = installAppActivity;
    }

}
