package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** One link in a position's ad chain: an ad source (or a group of them) with its place and load state. */
public class AdItem {
    public int index;
    public String name;
    public AdItem next;
    public AdLoader loader;
    public boolean ignored, isFinal, disabled, isGroup, hasAd, ready, autoSkip;

    public boolean isReady() { return ready; }
    public boolean isAutoSkip() { return autoSkip; }
}
