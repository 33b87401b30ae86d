package com.xiang.yun.component.activities;

import android.app.Activity;

/** Stand-in for the ad SDK's logout hint screen; it is told of the logouts. */
public class LogoutHintActivity extends Activity {
    public static void onLogout() {
    }
}
