package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/** One link in a position's ad chain: an ad source (or a group of them) with its place and load state. */
public class AdItem {
    public int index;
    public String name;
    public AdItem next;
    public AdLoader loader;
    /**
     * All of these are false on a new item.
     */
    public boolean ignored, isFinal, disabled, isGroup, hasAd, ready, autoSkip;
    /** The loaders made for this item, the first one also in {@link #loader}. */
    public final List<AdLoader> loaders = new ArrayList<>();
    public boolean statEnabled;
    public int finishedCount;
    /** What the item loads for: its ad unit, title, app, placement, handler and unit settings. */
    public String adUnitId, title, appId, placementId;
    public XYAdHandler handler;
    public AdConfig.Settings settings = new AdConfig.Settings();

    public boolean isReady() { return ready; }
    public boolean isAutoSkip() { return autoSkip; }

    public void addLoader(AdLoader adLoader) {
        // The back-link is set before the item keeps the loader.
        adLoader.adItem = this;
        // The first loader added stays the primary one; later loaders only join the list.
        if (loader == null) {
            loader = adLoader;
        }
        loaders.add(adLoader);
    }

    public void onLoaderFinished(AdLoader adLoader) {
        // Failed loaders count as finished too. Once one loader succeeds, hasAd never goes back to
        // false.
        finishedCount++;
        if (adLoader.isLoadSucceed()) {
            hasAd = true;
        }
    }
}
