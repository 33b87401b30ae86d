package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for a Pangle (CSJ) full-screen video feed ad. */
public class TTDrawFeedAd extends TTNativeAd {
    public boolean canInterruptVideoPlay;

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }
}
