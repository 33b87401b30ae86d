package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in for a Kuaishou interstitial ad: it keeps the interaction listener it is given. */
public class KsInterstitialAd implements BaseKSAd {
    public Map<String, Object> mediaExtraInfo;
    public AdInteractionListener interactionListener;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        // Only stored; the real Kuaishou SDK calls this listener as the ad shows, is clicked or
        // closes.
        this.interactionListener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdClosed();

        void onAdShow();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
