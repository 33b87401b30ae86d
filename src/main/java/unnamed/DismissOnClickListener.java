package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.dialog.ScanPermissionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener implements View.OnClickListener {

    public final ScanPermissionDialog dialog;

    @Override
    public final void onClick(View view) {

        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        EventLogger.track("pop_click", "pop_title", "摄像头权限说明", "ck_module", "关闭");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DismissOnClickListener(ScanPermissionDialog scanPermissionDialog) {
        this.dialog = scanPermissionDialog;
    }

}
