package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdShowTask implements Runnable {
    public final AdItem adItem;
    public final AdLoader adLoader;

    @Override
    public final void run() {
        AdItem adItem = this.adItem;
        AdLoader adLoader = this.adLoader;
        Objects.requireNonNull(adItem);
        if (!adLoader.finished) {
            adLoader.resultReady = true;
            adLoader.finished = true;
            adItem.onLoaderFinished(adLoader);
            if (adItem.statEnabled) {
                StatsReporter.getInstance().reportLoadResult(false, adLoader.getStatisticsAdBean().adPosId, adLoader.sessionId, adLoader.getStatisticsAdBean().sourceId, adLoader.positionId, adLoader.adStyle, adLoader.getStatisticsAdBean().getAdType(), adLoader.getStatisticsAdBean().getSessionTag(), false, System.currentTimeMillis());
            }
        }
    }

    public AdShowTask(AdItem adItem, AdLoader adLoader) {
        this.adItem = adItem;
        this.adLoader = adLoader;
    }
}
