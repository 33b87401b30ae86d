package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** A load of one position: its item, the network items configured for it and the loaders made. */
public class AdRequest {
    public final AdItem item;
    public final List<PositionConfigBean.PositionConfigItem> configItems;
    public String sessionKey;
    public String sessionId;
    /**
     * The loader attached last; the next attached loader is linked after it.
     */
    private AdLoader lastLoader;

    public AdRequest(AdItem item, List<PositionConfigBean.PositionConfigItem> configItems) {
        this.item = item;
        this.configItems = configItems;
    }

    public List<AdCandidate> loadItems() {
        List<AdCandidate> candidates = new ArrayList<>();
        // One candidate per configured item, in config order. Ranks are not set here.
        for (PositionConfigBean.PositionConfigItem configItem : configItems) {
            candidates.add(new AdCandidate(configItem));
        }
        return candidates;
    }

    /** Highest eCPM first. */
    public void rank(List<AdCandidate> candidates) {
        // Sorts in place, and List.sort is stable, so equal prices keep their config order. For
        // example, prices 3.5, 8.0 and 1.2 come out as 8.0, 3.5, 1.2.
        candidates.sort((a, b) -> Double.compare(b.item.getEcpmPrice(), a.item.getEcpmPrice()));
    }

    /** The loaders are chained in rank order; each keeps its candidate's rank. */
    public void attachLoader(AdCandidate candidate, AdLoader loader) {
        candidate.loader = loader;
        // The rank must be set before this call, or the loader gets 0.
        loader.priorityIndex = candidate.rank;
        // Each loader is linked after the one attached before it, so attaching in rank order gives
        // a chain from the highest price down.
        if (lastLoader != null) {
            lastLoader.nextLoader = loader;
        }
        lastLoader = loader;
    }

    public void onLoaded(List<AdCandidate> candidates) {
    }

    public static void notifyLoaded(AdListener listener, List<AdCandidate> candidates) {
        if (listener != null) {
            listener.onAdLoaded(candidates);
        }
    }
}
