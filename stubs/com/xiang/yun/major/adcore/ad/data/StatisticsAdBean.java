package com.xiang.yun.major.adcore.ad.data;

/** Stand-in for the ad SDK's statistics bean: what one loader's reports carry. */
public class StatisticsAdBean {
    public String adPosId;
    public String sourceId;
    public String sessionTag;
    public int adType;
    public int bidPriceCents;
    public boolean bidWin;

    public int getAdType() {
        return adType;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public void setStartTime(long startTime) {
    }
}
