/*
 * A plain mutable record of one ad position's load: callers fill the public fields and setters as
 * the load goes on, and the derived values are built from those fields when asked for. These are
 * the request id once a user key exists, a cache key from position, strategy and result index, and
 * a position key that prefers the virtual position id.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

/** What an ad position's current load knows: the position, its strategy, the chosen source and the timings. */
public class AdState {
    public String positionId, posName, positionTypeName, vAdPosId, vadPosName, stgId, stgName, crowdId;
    public String sourceTag, strategyId, adCacheKey, userKey, eventName, requestId;
    public String adSourceId, bidInfo, sourceInfo, extraInfo;
    public int positionType, priority, strategyMode, autoStrategyType, loadState, status, sourceType;
    /**
     * selectedIndex starts at -1 while resultIndex and displayIndex start at 0; buildCacheKey
     * reads resultIndex.
     */
    public int selectedIndex = -1, resultIndex, displayIndex;
    public long loadStartTime, beginTime;
    /**
     * A boxed Long, so it stays null until setRequestStartTime gives it a value.
     */
    public Long requestStartTime;
    public double ecpm, reportedPrice;

    public void setStrategyMode(int strategyMode) { this.strategyMode = strategyMode; }
    public void setStrategyId(String strategyId) { this.strategyId = strategyId; }
    public void setLoadState(int loadState) { this.loadState = loadState; }
    public int getStatus() { return status; }
    public void setRequestStartTime(Long time) { requestStartTime = time; }
    public void setStartTime(long time) { }
    public void setPrice(double price) { }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public void setRate(double rate) { }
    public void setAdSourceId(String id) { adSourceId = id; }
    public void setAdSourceName(String name) { }
    public void setHasAd(boolean hasAd) { }
    public int getSourceType() { return sourceType; }
    public String getStgId() { return stgId; }
    public String getBidInfo() { return bidInfo; }
    public String getSourceInfo() { return sourceInfo; }
    public String getExtraInfo() { return extraInfo; }

    /** The request id, made once a user key is set for this position's request. */
    public String getRequestId() {
        // Built on the first call that finds a user key and kept after that. While userKey is null
        // this returns null and tries again next time. A later change to userKey leaves an
        // existing id as it is. For example, userKey "u1" gives "u1-" followed by a random UUID.
        if (requestId == null && userKey != null) {
            requestId = userKey + "-" + UUID.randomUUID();
        }
        return requestId;
    }

    public void onLoadStarted() {
    }

    /** The ecpm of the load's result, the value an auto strategy is judged by. */
    public double getResultValue() {
        return ecpm;
    }

    public String formatValue(double value) {
        // Locale.US keeps a dot as the decimal sign whatever the device locale; 3.14159 becomes
        // "3.14".
        return String.format(Locale.US, "%.2f", value);
    }

    public String buildCacheKey() {
        // Null fields print as "null"; positionId "p1", strategyId "s2" and resultIndex 0 give
        // "p1_s2_0".
        return positionId + "_" + strategyId + "_" + resultIndex;
    }

    public String getPositionKey() {
        // Falls back to positionId only when vAdPosId is null; an empty vAdPosId is still
        // returned.
        return vAdPosId != null ? vAdPosId : positionId;
    }

    public String getTypeKey() {
        return String.valueOf(positionType);
    }
}
