package unnamed;

/**
 * What an ad source's last successful load returned: its source, price, ecpm and rate; and what a
 * shown ad left behind: its key, whether it and its tag were registered, its last state.
 */
public class AdResult {
    public String adSourceId, adSourceName;
    public double price, ecpm, rate;
    private String key;
    private boolean flag;
    private boolean paramFlag;
    private String state;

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

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setParamFlag(boolean paramFlag) {
        this.paramFlag = paramFlag;
    }

    public void setState(String state) {
        this.state = state;
    }
}
