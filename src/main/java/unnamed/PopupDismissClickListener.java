package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.dialog.ScanVipTipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final String popupTitle;

    public final ScanVipTipsDialog dialog;

    public PopupDismissClickListener(ScanVipTipsDialog scanVipTipsDialog, String str) {
        this.dialog = scanVipTipsDialog;
        this.popupTitle = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialog;
        String str = this.popupTitle;
        Intrinsics.checkNotNullParameter(appCompatDialog, "this$0");
        Intrinsics.checkNotNullParameter(str, "$popupTitle");
        appCompatDialog.dismiss();
        EventLogger.track("pop_click", "pop_title", str, "ck_module", "去扫描");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
