package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** One item of an ad position: the loaders made for it and whether one of them has an ad. */
public class AdItem {
    public final List<AdLoader> loaders = new ArrayList<>();
    /** The item's first loader. */
    public AdLoader loader;
    public boolean statEnabled;
    public boolean hasAd;
    public int finishedCount;

    public void addLoader(AdLoader adLoader) {
        adLoader.adItem = this;
        if (loader == null) {
            loader = adLoader;
        }
        loaders.add(adLoader);
    }

    public void onLoaderFinished(AdLoader adLoader) {
        finishedCount++;
        if (adLoader.isLoadSucceed()) {
            hasAd = true;
        }
    }
}
