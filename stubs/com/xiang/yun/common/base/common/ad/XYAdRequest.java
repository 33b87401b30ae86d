package com.xiang.yun.common.base.common.ad;

/** Stand-in for the ad SDK's request: which ad slot to load. */
public class XYAdRequest {

    private final String adId;

    public XYAdRequest(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
