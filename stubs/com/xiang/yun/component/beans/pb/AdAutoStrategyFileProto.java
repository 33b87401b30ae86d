package com.xiang.yun.component.beans.pb;

import java.util.List;

/** Stand-in for the ad SDK's auto-strategy file messages: plain beans, read from JSON. */
public final class AdAutoStrategyFileProto {

    /** A strategy bundle: flash items carry their groups, address items a url to load them from. */
    public static final class AdAutoStrategyFileResponse {
        public List<AdAutoStrategyConfig> flashList;
        public List<AutoStrategyAddress> addrList;

        /**
         * These list getters can give null for a list that was never set, where a protobuf getter
         * gives an empty list.
         */
        public List<AdAutoStrategyConfig> getFlashList() { return flashList; }
        public List<AutoStrategyAddress> getAddrList() { return addrList; }
    }

    public static final class AdAutoStrategyConfig {
        public String autoStrategyId;
        public int adPositionType;
        public List<AdAutoStrategyGroup> adAutoStrategyTablesList;

        public String getAutoStrategyId() { return autoStrategyId; }
        public int getAdPositionType() { return adPositionType; }
        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() { return adAutoStrategyTablesList; }
    }

    public static final class AdAutoStrategyGroup {
        public int abscissa;
        public long bidPriceHigh, bidPriceLow;
        public List<AdAutoStrategyItem> autoStrategyDetailsList;
        public List<String> adPlatformsList;

        public int getAbscissa() { return abscissa; }
        public long getBidPriceHigh() { return bidPriceHigh; }
        public long getBidPriceLow() { return bidPriceLow; }
        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() { return autoStrategyDetailsList; }
        public List<String> getAdPlatformsList() { return adPlatformsList; }
    }

    public static final class AdAutoStrategyItem {
        public long ecpmGapHigh, ecpmGapLow;
        public int ordinate;
        public double probability;

        public long getEcpmGapHigh() { return ecpmGapHigh; }
        public long getEcpmGapLow() { return ecpmGapLow; }
        public int getOrdinate() { return ordinate; }
        public double getProbability() { return probability; }
    }

    public static final class AutoStrategyAddress {
        public String autoStrategyId, url;
        public int adPositionType;

        public String getAutoStrategyId() { return autoStrategyId; }
        public int getAdPositionType() { return adPositionType; }
        public String getUrl() { return url; }
    }
}
