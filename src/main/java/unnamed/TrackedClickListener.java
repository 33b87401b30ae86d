package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TrackedClickListener implements View.OnClickListener {

    public static final TrackedClickListener INSTANCE = new TrackedClickListener();

    @Override
    public final void onClick(View view) {
        int stateFlag = BoostResultFlowAdFragment.stateFlag;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
