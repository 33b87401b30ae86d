package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the install app page on a click.
 */
public final class InstallAppFinishOnClickListener implements View.OnClickListener {

    public final InstallAppActivity activity;

    public InstallAppFinishOnClickListener(InstallAppActivity installAppActivity) {
        this.activity = installAppActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity installAppActivity = this.activity;
        // Throws if the activity is null, before finish is reached.
        Intrinsics.checkNotNullParameter(installAppActivity, "this$0");
        installAppActivity.finish();
        // Recorded after finish, with the clicked view, for click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
