/*
 * showRewardVideoAd only records the activity and plays nothing, unlike the Pangle SDK, which
 * plays the video and calls the listener.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/** Stand-in for a Pangle (CSJ) reward video ad: it keeps its listeners and the activity shown in. */
public class TTRewardVideoAd {
    public Map<String, Object> mediaExtraInfo;
    public long expirationTimestamp;
    public RewardAdInteractionListener interactionListener;
    public Activity shownIn;

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        this.shownIn = activity;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean verify, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean verify, int rewardType, String rewardName, int rewardAmount, String extraInfo);

        void onSkippedVideo();
    }
}
