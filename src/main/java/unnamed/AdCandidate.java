package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** One network item of a position, with its rank by price and the loader made for it. */
public class AdCandidate {
    public final PositionConfigBean.PositionConfigItem item;
    public final AdStatsCollector stats = new AdStatsCollector();
    /**
     * 0 until the request ranks the candidate. AdRequest.attachLoader copies it into the loader's
     * priorityIndex.
     */
    public int rank;
    public AdLoader loader;

    public AdCandidate(PositionConfigBean.PositionConfigItem item) {
        this.item = item;
        // Read once here, so later changes to the item's priority do not reach the stats.
        stats.priority = item.getPriorityS();
    }
}
