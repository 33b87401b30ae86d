package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;

/** Stand-in for the ad SDK's position config bean (one ad position's answer from the config server). */
public class PositionConfigBean {
    public String vAdPosId, vadPosName, stgId, stgName, crowdId, moduleId, moduleName, cpAdPosId, adPosName;
    public String adPositionTypeName, autoStrategyId, ip, limitStg, adPoolId, adPoolName, useLocalStgReason;
    public int adPositionType, showLimit, autoStrategyType, bidStrategyType;
    public double ecpmLimit;
    public boolean muted, usePreStg, algStrategy, bidStrategy, localCacheConfig;
    public ArrayList<PositionConfigItem> adConfig, bidConfigs;

    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String v) { vAdPosId = v; }
    public String getVadPosName() { return vadPosName; }
    public String getStgId() { return stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String v) { cpAdPosId = v; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String v) { adPosName = v; }
    public int getAdPositionType() { return adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public int getShowLimit() { return showLimit; }
    public double getEcpmLimit() { return ecpmLimit; }
    public boolean getMuted() { return muted; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public String getIp() { return ip; }
    public void setIp(String v) { ip = v; }
    public String getLimitStg() { return limitStg; }
    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public boolean isUsePreStg() { return usePreStg; }
    public boolean isAlgStrategy() { return algStrategy; }
    public boolean isBidStrategy() { return bidStrategy; }
    public void setLocalCacheConfig(boolean v) { localCacheConfig = v; }
    public void setUseLocalStgReason(String v) { useLocalStgReason = v; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }

    /** One ad network slot of a position (an ad source id with its priority). */
    public static class PositionConfigItem {
        public String vAdPosId, vadPosName, adProductID, adPositionID, stgId, stgName, crowdId, moduleId, moduleName;
        public String cpAdPosId, adPosName, adPositionTypeName, autoStrategyId, ip;
        public int adPositionType, maxShowCount, autoStrategyType, bidStrategyType, priorityS;
        public double ecpmLimit;
        public boolean muted;
        /** The network's code id, the network (source type) and the price of its ad. */
        public String adId, adPlatform;
        public double ecpmPrice;

        public int getPriorityS() { return priorityS; }
        public String getAdId() { return adId; }
        public void setAdId(String v) { adId = v; }
        public String getAdPlatform() { return adPlatform; }
        public double getEcpmPrice() { return ecpmPrice; }
        public String getAdPositionID() { return adPositionID; }
        public int getAdPositionType() { return adPositionType; }
        public void setVAdPosId(String v) { vAdPosId = v; }
        public void setVadPosName(String v) { vadPosName = v; }
        public void setAdProductID(String v) { adProductID = v; }
        public void setAdPositionID(String v) { adPositionID = v; }
        public void setStgId(String v) { stgId = v; }
        public void setStgName(String v) { stgName = v; }
        public void setCrowdId(String v) { crowdId = v; }
        public void setModuleId(String v) { moduleId = v; }
        public void setModuleName(String v) { moduleName = v; }
        public void setCpAdPosId(String v) { cpAdPosId = v; }
        public void setAdPosName(String v) { adPosName = v; }
        public void setAdPositionType(int v) { adPositionType = v; }
        public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
        public void setMaxShowCount(int v) { maxShowCount = v; }
        public void setEcpmLimit(double v) { ecpmLimit = v; }
        public void setMuted(boolean v) { muted = v; }
        public void setAutoStrategyId(String v) { autoStrategyId = v; }
        public void setAutoStrategyType(int v) { autoStrategyType = v; }
        public void setIp(String v) { ip = v; }
        public void setBidStrategyType(int v) { bidStrategyType = v; }
    }
}
