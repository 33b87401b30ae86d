package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.dialog.ScanVipTipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final String popupTitle;

    public final ScanVipTipsDialog dialog;

    public PopupDismissClickListener(ScanVipTipsDialog dialog, String popupTitle) {
        this.dialog = dialog;
        this.popupTitle = popupTitle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        String popupTitle = this.popupTitle;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(popupTitle, "$popupTitle");
        dialog.dismiss();
        EventLogger.track("pop_click", "pop_title", popupTitle, "ck_module", "去扫描");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
