package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AbstractAdLoader extends AdLoader {
    public AdLoader winLoader;
    public AdLoader loseLoader;
    public int priceCents;
    public int lowerPriceCents;
    public String posId;
    public Double bidPrice;
    public String token;
    public String extraKey;

    public AbstractAdLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config, AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adLoaderCallback, adCallback, adChain);
    }

    @Override
    public void onBiddingWin(AdLoader adLoader) {
        super.onBiddingWin(adLoader);
        if (isBiddingMode()) {
            this.setBidStatus(4);
            this.setBidResult(8);
            winLoader = adLoader;
            BigDecimal priceOffset = BidConfig.getInstance().getWinPriceOffset();
            double risePrice = Math.floor(Math.random() * 5 + 1);
            double marketingPrice = 0;
            if (null != winLoader) {
                marketingPrice = winLoader.getEcpm();
            } else {
                marketingPrice = this.getEcpm();
            }
            //商品底价=Min(自有价-加价, 市场营销价+系统加价);
            double floorPrice = Math.min(this.getEcpm() - risePrice * 0.01d, priceOffset.doubleValue() + marketingPrice);
            priceCents = Math.max(0, BigDecimal.valueOf(floorPrice).multiply(BigDecimal.valueOf(100)).intValue());
            StringCipher.decrypt("");
            adSource.getSourceType();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            onWinReported();
            StringCipher.decrypt("");
            adSource.getSourceType();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            if (!TextUtils.isEmpty(token)) {
                StatsReporter.reportBidPrice(statTracker, true, priceCents);
            }
        }
    }

    @Override
    public void onBiddingLose(AdLoader adLoader) {
        super.onBiddingLose(adLoader);
        if (isBiddingMode()) {
            this.setBidStatus(8);
            this.setBidResult(4);
            loseLoader = adLoader;
            double rivalEcpm = loseLoader.getEcpm();
            BigDecimal priceOffset = BidConfig.getInstance().getLosePriceOffset();
            BigDecimal lowerCents = BigDecimal.valueOf(rivalEcpm).add(priceOffset).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN);
            lowerPriceCents = lowerCents.intValue();
            StringCipher.decrypt("");
            this.loseLoader.getEcpm();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            adSource.getSourceType();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            onLoseReported();
            StringCipher.decrypt("");
            adSource.getSourceType();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            if (!BidConfig.getInstance().isLoseAllowed()) {
                reportFailure(StringCipher.decrypt(""));
            }
            if (!TextUtils.isEmpty(extraKey)) {
                StatsReporter.reportBidPrice(statTracker, false, this.lowerPriceCents);
            }
        }
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    public abstract void onWinReported();

    public abstract void onLoseReported();

    public void setupBid(String posId, Double bidPrice, String token, String extraKey) {
        this.posId = posId;
        this.bidPrice = bidPrice;
        this.token = token;
        this.extraKey = extraKey;
        this.setEcpm(bidPrice);
        this.markLoadStart();
        statTracker.setStartTime(SystemClock.uptimeMillis());
        StringBuilder logInfos = new StringBuilder(StringCipher.decrypt("")).append(adSource.getSourceType()).append(StringCipher.decrypt("")).append(positionId).append(StringCipher.decrypt("")).append(bidPrice);
        this.setBidStatus(2);
        if (adItem instanceof AdWrapper) {
            AdWrapper wrapper = (AdWrapper) adItem;
            if (wrapper.resetPrice) {
                this.setEcpm(0D);
            }
            resultReady = true;
            setLoadSucceed(true);
            if (wrapper.biddingEnabled) {
                wrapper.addBiddingLoader(this);
            } else {
                wrapper.addNormalLoader(this);
            }
        }
    }

    public abstract void scheduleTimeout();

    @Override
    public boolean isBidLoader() {
        return true;
    }

    public void startAuction() {
        StringCipher.decrypt("");
        adSource.getSourceType();
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        markLoadStart();
        handler.postDelayed(new BidWaitTask(this), bestWaiting);
        scheduleTimeout();
    }
}
