package com.xiang.yun.major.adcore.ad.source;

/** Stand-in for the ad SDK's ad source: the network an ad comes from. */
public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
