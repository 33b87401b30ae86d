package com.kwad.sdk.api;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad loader. The network has no ads of its own: a load answers
 * "no fill" unless {@link #fill} was given a list of ads for it first.
 */
public class KsLoadManager {
    public static final int NO_FILL = 40003;

    private final Deque<List<KsInterstitialAd>> fills = new ArrayDeque<>();

    /** Hands the next load a list of ads, as the network would. */
    public synchronized void fill(List<KsInterstitialAd> ads) {
        fills.add(ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> ads;
        synchronized (this) {
            ads = fills.poll();
        }
        if (ads == null) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        listener.onRequestResult(ads.size());
        listener.onInterstitialAdLoad(ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);

        void onRequestResult(int adCount);
    }
}
