package unnamed;

import java.util.Map;

/**
 * What one ad config request asks for: the position, the session and bid details, and the callback
 * that gets the answer.
 */
public class AdRequestParams {
    public String positionId;
    public String productId;
    public String sessionId;
    public int realTimeBidType;
    public int stgType;
    /**
     * Boxed, so null means no cache price was given.
     */
    public Double cachePrice;
    public Map<String, Double> maxBidEcpmMap;
    public AdConfigCallback callback;

    /**
     * Only the position and callback are set here. The other fields stay 0 or null until the
     * caller fills them.
     */
    public AdRequestParams(String positionId, AdConfigCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    public Map<String, Double> getMaxBidEcpmMap() {
        return maxBidEcpmMap;
    }

    public AdConfigCallback getCallback() {
        return callback;
    }
}
