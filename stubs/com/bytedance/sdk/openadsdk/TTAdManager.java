package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Pangle (CSJ) ad manager. The network has no ads of its own: a load answers
 * "no fill" unless {@link #fill} was given an ad (or a list of ads) for it first.
 */
public class TTAdManager {
    private final Deque<Object> fills = new ArrayDeque<>();

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(this);
    }

    /** Hands the next load an ad object, as the network would. */
    public synchronized void fill(Object ad) {
        fills.add(ad);
    }

    synchronized Object nextFill() {
        return fills.poll();
    }

    /** No bidding token: the stand-in network takes part in no auction. */
    public String getBiddingToken(AdSlot slot, boolean isSplash, int adType) {
        // Always null here; Pangle returns a bidding token string.
        return null;
    }

    public String getBiddingToken(String codeId, boolean isSplash, int adType) {
        return null;
    }
}
