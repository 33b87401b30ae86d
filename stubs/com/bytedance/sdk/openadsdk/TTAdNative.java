/*
 * Loads answer at once, from the manager's queue of filled ads, unlike the Pangle SDK, which
 * requests ads over the network and calls back later.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Pangle (CSJ) ad loader: "no fill" unless the manager was given an ad. */
public class TTAdNative {
    public static final int NO_FILL = 20001;

    private final TTAdManager manager;

    TTAdNative(TTAdManager manager) {
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    public void loadDrawFeedAd(String codeId, DrawFeedAdListener listener) {
        Object ad = manager.nextFill();
        if (ad instanceof TTDrawFeedAd) {
            listener.onDrawFeedAdLoad(Collections.singletonList((TTDrawFeedAd) ad));
        } else if (ad instanceof List) {
            listener.onDrawFeedAdLoad((List<TTDrawFeedAd>) ad);
        } else {
            listener.onError(NO_FILL, "no fill");
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Object ad = manager.nextFill();
        if (ad instanceof TTRewardVideoAd) {
            listener.onRewardVideoAdLoad((TTRewardVideoAd) ad);
            listener.onRewardVideoCached((TTRewardVideoAd) ad);
        } else {
            listener.onError(NO_FILL, "no fill");
        }
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
