package unnamed;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.debug.TestDebugActivity;

/**
 * Shows the service environment, channels, audit state, device number and version on the debug screen.
 */
public final class DebugInfoTask implements Runnable {
    public final TestDebugActivity activity;

    public DebugInfoTask(TestDebugActivity testDebugActivity) {
        this.activity = testDebugActivity;
    }

    @Override
    public final void run() {
        TestDebugActivity testDebugActivity = this.activity;
        String environment = LabelJoiner.joinLabel("\n当前服务环境：", "正式域名服务器");
        String apkChannel = LabelJoiner.joinLabel("\n当前apk渠道：", AppBootstrap.getChannelId(testDebugActivity));
        String activityChannel = LabelJoiner.joinLabel("\n当前活动渠道：", AppStateUtils.getActivityChannel());
        String auditStatus = LabelJoiner.joinLabel("\n审核状态：", ActivityGate.getAuditStatus(testDebugActivity));
        String deviceNumber = LabelJoiner.joinLabel("\n当前设备号：", DeviceIdUtils.getDeviceId(testDebugActivity));
        String versionName = LabelJoiner.joinLabel("\n当前版本号：", AppUtils.getAppVersionName());
        ((TextView) testDebugActivity.findViewById(R.id.tv_test)).setText(environment + apkChannel + activityChannel + auditStatus + deviceNumber + versionName);
    }
}
