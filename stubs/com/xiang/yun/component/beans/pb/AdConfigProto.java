package com.xiang.yun.component.beans.pb;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's config protocol messages. They are plain beans here and go over the
 * wire as JSON.
 */
public final class AdConfigProto {

    /** The config request for one ad position. */
    public static final class AdConfigRequest {
        public String position, sessionId, networkType, preStgId;
        public boolean realtimeBid, bidSupport;
        public int operationCount, realTimeBidType, stgType;
        public double cachePrice;
        public Map<String, Double> maxBidEcpmMap = new HashMap<>();

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private final AdConfigRequest request = new AdConfigRequest();

            public Builder setPosition(String v) { request.position = v; return this; }
            public Builder setSessionId(String v) { request.sessionId = v; return this; }
            public Builder setRealtimeBid(boolean v) { request.realtimeBid = v; return this; }
            public Builder setNetworkType(String v) { request.networkType = v; return this; }
            public Builder setOperationCount(int v) { request.operationCount = v; return this; }
            public Builder setRealTimeBidType(int v) { request.realTimeBidType = v; return this; }
            public Builder setPreStgId(String v) { request.preStgId = v; return this; }
            public Builder setBidSupport(boolean v) { request.bidSupport = v; return this; }
            public Builder setStgType(int v) { request.stgType = v; return this; }
            public Builder setCachePrice(double v) { request.cachePrice = v; return this; }
            public Builder putAllMaxBidEcpmMap(Map<String, Double> v) { request.maxBidEcpmMap.putAll(v); return this; }
            /**
             * This hands out the builder's own object, so a later setter changes a request that
             * was already built; protobuf's build gives a separate, immutable message.
             */
            public AdConfigRequest build() { return request; }
        }
    }

    /** The config answer: the position's config, absent when the server has none. */
    public static final class AdConfigResp {
        private static final AdConfigResp DEFAULT = new AdConfigResp();
        /**
         * This is null when unset, where a protobuf getter gives a default message.
         */
        public PositionConfigBean data;

        public static AdConfigResp getDefaultInstance() { return DEFAULT; }
    }
}
