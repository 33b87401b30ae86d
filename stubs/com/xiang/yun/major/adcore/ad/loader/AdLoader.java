package com.xiang.yun.major.adcore.ad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.StatisticsAdBean;
import com.xiang.yun.major.adcore.ad.source.AdSource;

import unnamed.AdCallback;
import unnamed.AdLoaderCallback;
import unnamed.AdContext;
import unnamed.AdItem;

/**
 * Stand-in for the ad SDK's base loader: one network's ad for one position, with its price,
 * bidding state and load flags. The app's own loaders extend it and do the loading.
 */
public abstract class AdLoader {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StatisticsAdBean statTracker = new StatisticsAdBean();
    public AdSource adSource;
    public String positionId;
    public String sessionId;
    public String sourceKey;
    public String sharedSourceKey;
    public int bufferSize;
    public int adStyle;
    /** How long an auction waits for the other bids, in milliseconds. */
    public long bestWaiting;
    /** The item that holds this loader. */
    public AdItem adItem;
    /** The loaded ad, wrapped for showing. */
    public Object adWrapper;
    public boolean finished;
    public boolean resultReady;
    public boolean timedOut;
    public boolean loadFailed;
    public AdLoader nextLoader;
    public int priorityIndex;
    public boolean requestSent;
    public String failMessage;
    private boolean loadStarted;
    private boolean loadSucceed;
    private double ecpm;
    private int bidStatus;

    public AdLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config,
                    AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        this.context = context;
        this.positionId = config.getAdPositionID();
        this.sourceKey = config.getAdId();
        this.ecpm = config.getEcpmPrice();
        this.adSource = new AdSource(config.getAdPlatform());
        statTracker.adPosId = positionId;
        statTracker.sourceId = config.getAdId();
        statTracker.adType = config.getAdPositionType();
    }

    public abstract void loadAd();

    public AdSource getSource() {
        return adSource;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statTracker;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setBidResult(int bidResult) {
    }

    /** A loader is in bidding mode once it has joined a bid. */
    public boolean isBiddingMode() {
        return bidStatus != 0;
    }

    public boolean supportsBidding() {
        return false;
    }

    public boolean isBidLoader() {
        return false;
    }

    /** Called when this loader won the auction; {@code other} is the runner-up, if any. */
    public void onBiddingWin(AdLoader other) {
    }

    /** Called when this loader lost the auction to {@code winner}. */
    public void onBiddingLose(AdLoader winner) {
    }

    public void markLoadStart() {
        loadStarted = true;
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    public boolean isRequestSent() {
        return requestSent;
    }

    public boolean isLoadSucceed() {
        return loadSucceed;
    }

    public void setLoadSucceed(boolean loadSucceed) {
        this.loadSucceed = loadSucceed;
    }

    public void reportFailure(String message) {
        onLoadFailed(message);
    }

    public void onLoadFailed(String message) {
        loadFailed = true;
        failMessage = message;
    }

    /** The load took too long: nothing that this loader scheduled runs any more. */
    public void onLoadTimeout() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
