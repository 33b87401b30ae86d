package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FinishOnClickListener implements View.OnClickListener {

    public final AppManageActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FinishOnClickListener(AppManageActivity appManageActivity) {
        this.activity = appManageActivity;
    }

}
