package com.xiang.yun.major.adcore.ad.data;

import java.util.List;

/** Stand-in for the ad SDK's high-ecpm config answer: the ad pools, each a position config. */
public class HighEcpmPositionConfigBean {
    public List<PositionConfigBean> adPools;

    public List<PositionConfigBean> getAdPools() { return adPools; }
}
