package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad chain item that wraps another; at the head of the chain it stands for the item it wraps.
 * Its loaders bid against each other, or load in the normal order.
 */
public class AdWrapper extends AdItem {
    public AdItem wrapped;
    public boolean biddingEnabled;
    /** Bids start from a price of 0 instead of their own. */
    public boolean resetPrice;
    public final List<AdLoader> biddingLoaders = new ArrayList<>();
    public final List<AdLoader> normalLoaders = new ArrayList<>();
    private boolean settled;

    public void addBiddingLoader(AdLoader adLoader) {
        biddingLoaders.add(adLoader);
    }

    public void addNormalLoader(AdLoader adLoader) {
        normalLoaders.add(adLoader);
    }

    /** The auction, once: the highest eCPM wins against the runner-up, the others lose to it. */
    public void settleBids() {
        // An empty list returns without setting the flag, so a later call with loaders can still
        // settle.
        if (settled || biddingLoaders.isEmpty()) {
            return;
        }
        settled = true;
        // Sorts a copy, so biddingLoaders keeps the order the loaders were added in.
        List<AdLoader> bids = new ArrayList<>(biddingLoaders);
        // Highest eCPM first. The sort is stable, so on a tie the loader added earlier wins.
        bids.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        AdLoader winner = bids.get(0);
        // A single bidder wins against null. With eCPMs 5, 8 and 3, 8 wins against 5, and 5 and 3
        // lose.
        winner.onBiddingWin(bids.size() > 1 ? bids.get(1) : null);
        for (int i = 1; i < bids.size(); i++) {
            bids.get(i).onBiddingLose(winner);
        }
    }
}
