package com.xiang.yun.component.activities;

import android.app.Activity;

/** Stand-in for the ad SDK's logout hint screen; it counts the logouts it was told of. */
public class LogoutHintActivity extends Activity {
    public static int logoutCount;

    public static void onLogout() {
        logoutCount++;
    }
}
