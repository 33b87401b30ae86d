package unnamed;

/** What an ad source's last successful load returned: its source, price, ecpm and rate. */
public class AdResult {
    public String adSourceId, adSourceName;
    public double price, ecpm, rate;

    public String getAdSourceId() { return adSourceId; }
    public String getAdSourceName() { return adSourceName; }
    public double getPrice() { return price; }
    public double getEcpm() { return ecpm; }
    public double getRate() { return rate; }
}
