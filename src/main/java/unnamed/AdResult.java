package unnamed;

/**
 * What an ad source's last successful load returned: its source, price, ecpm and rate; and a shown
 * ad's key.
 */
public class AdResult {
    public String adSourceId, adSourceName;
    /**
     * 0 until set by the loader that filled this result.
     */
    public double price, ecpm, rate;
    private String key;

    public String getAdSourceId() { return adSourceId; }
    public String getAdSourceName() { return adSourceName; }
    public double getPrice() { return price; }
    public double getEcpm() { return ecpm; }
    public double getRate() { return rate; }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * These three setters keep nothing; only the key is stored.
     */
    public void setFlag(boolean flag) {
    }

    public void setParamFlag(boolean paramFlag) {
    }

    public void setState(String state) {
    }
}
