package com.xiang.yun.major.adcore.ad.data;

/** Stand-in for the ad SDK's position configuration bean: a position and its network items. */
public class PositionConfigBean {

    /** One network's ad for the position: its code id, network, position and price. */
    public static class PositionConfigItem {
        private String adId;
        private String adPlatform;
        private String adPositionID;
        private int adPositionType;
        private double ecpmPrice;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }

        public void setEcpmPrice(double ecpmPrice) {
            this.ecpmPrice = ecpmPrice;
        }
    }
}
