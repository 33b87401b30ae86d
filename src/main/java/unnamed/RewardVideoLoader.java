package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 激励视频广告加载器
 */
public class RewardVideoLoader extends BaseAdLoader {
    public TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    public TTRewardVideoAd rewardVideoAd;

    public final AtomicBoolean successFlag = new AtomicBoolean(false);
    public String adKey;
    public ArrayList<String> extraTags;

    public static String getAdKey(RewardVideoLoader loader) {
        return loader.adKey;
    }

    public static AdLoaderCallback getCallback(RewardVideoLoader loader) {
        return loader.callback;
    }

    public static String getSlotId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static AdResult getAdStateStore(RewardVideoLoader loader) {
        return loader.adStateStore;
    }

    public static String getPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static String getRequestId(RewardVideoLoader loader) {
        return loader.requestId;
    }

    public static String getTrackingId(RewardVideoLoader loader) {
        return loader.trackingId;
    }

    public static TTRewardVideoAd.RewardAdInteractionListener getRewardListener(RewardVideoLoader loader) {
        return loader.rewardListener;
    }

    public static void reportError(RewardVideoLoader loader, String error) {
        loader.reportError(error);
    }

    public static AdResult getAdStatus(RewardVideoLoader loader) {
        return loader.adStateStore;
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoLoader loader) {
        return loader.rewardVideoAd;
    }

    public static String getPlacement(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static AdLoaderCallback getCallbackRef(RewardVideoLoader loader) {
        return loader.callback;
    }

    public static String getSceneId(RewardVideoLoader loader) {
        return loader.trackingId;
    }

    public static AtomicBoolean getSuccessFlag(RewardVideoLoader loader) {
        return loader.successFlag;
    }

    public RewardVideoLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config, AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adLoaderCallback, adCallback, adChain);
        adKey = StringDecoder.decode("") + config.getAdPositionType() + hashCode();

        extraTags = new ArrayList<>();
        extraTags.add(StringDecoder.decode(""));
    }
    
    @Override
    public void loadAd() {
        getAdNative().loadRewardVideoAd(getAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                getPlacementId(RewardVideoLoader.this);
                RewardVideoLoader.this.getClass().getSimpleName();
                StringDecoder.decode("");
                getRequestId(RewardVideoLoader.this);
                StringDecoder.decode("");
                getSceneId(RewardVideoLoader.this);
                StringDecoder.decode("");
                StringDecoder.decode("");
                RewardVideoLoader.this.clearState();
                reportError(RewardVideoLoader.this, TextHelper.newBuilderWithInt(code).append(StringDecoder.decode("")).append(message).toString());
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                getPlacementId(RewardVideoLoader.this);
                RewardVideoLoader.this.getClass().getSimpleName();
                StringDecoder.decode("");
                getRequestId(RewardVideoLoader.this);
                StringDecoder.decode("");
                getTrackingId(RewardVideoLoader.this);

                RewardVideoLoader.this.rewardVideoAd = ad;
                RewardVideoLoader.this.setMediaExtraInfo(getRewardVideoAd(RewardVideoLoader.this).getMediaExtraInfo());
                getRewardVideoAd(RewardVideoLoader.this).setDownloadListener(new DownloadListener());
                RewardVideoLoader.this.rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        getPlacementId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                        getRequestId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                        getTrackingId(RewardVideoLoader.this);
                        boolean adChecked = AdManager.getInstance().checkAd(getAdKey(RewardVideoLoader.this));
                        getAdStateStore(RewardVideoLoader.this).setFlag(adChecked);
                        boolean paramChecked = AdManager.getInstance().checkParam(StringDecoder.decode(""), RewardVideoLoader.this.adStateStore.getKey());
                        RewardVideoLoader.this.adStateStore.setParamFlag(paramChecked);
                        if (getCallback(RewardVideoLoader.this) != null) {
                            getCallback(RewardVideoLoader.this).onAdShowed();
                        }

                        AdStatsManager statsManager = AdStatsManager.getInstance(RewardVideoLoader.this.application);
                        if (RewardVideoLoader.this.adCallback != null) {
                            RewardVideoLoader.this.adCallback.notifyShown();
                        }
                        statsManager.reportShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        getPlacementId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                        if (RewardVideoLoader.this.callback != null) {
                            RewardVideoLoader.this.adStateStore.setState(AdManager.getInstance().getCurrentParams());
                            RewardVideoLoader.this.callback.onAdClicked();
                        }

                    }

                    @Override
                    public void onAdClose() {
                        getPlacementId(RewardVideoLoader.this);
                        RewardVideoLoader.this.getClass().getSimpleName();
                        StringDecoder.decode("");
                        if (RewardVideoLoader.this.callback != null) {
                            RewardVideoLoader.this.callback.onRewardFinish();
                            getAdStatus(RewardVideoLoader.this).setState(AdManager.getInstance().getCurrentParams());
                            RewardVideoLoader.this.callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        getPlacementId(RewardVideoLoader.this);
                        RewardVideoLoader.this.getClass().getSimpleName();
                        StringDecoder.decode("");
                        if (getCallbackRef(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.this.callback.onVideoFinish();
                        }
                        AdStatsManager.getInstance(RewardVideoLoader.this.application).reportClose();
                    }

                    @Override
                    public void onVideoError() {
                        AdManager.getInstance().checkAd(getAdKey(RewardVideoLoader.this));
                        getPlacement(RewardVideoLoader.this);
                        RewardVideoLoader.this.getClass().getSimpleName();
                        StringDecoder.decode("");
                        getRequestId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                        getTrackingId(RewardVideoLoader.this);
                        AdStatsManager.getInstance(RewardVideoLoader.this.application).reportClose();
                        boolean isExpired = getRewardVideoAd(RewardVideoLoader.this) != null && System.currentTimeMillis() > getRewardVideoAd(RewardVideoLoader.this).getExpirationTimestamp();
                        RewardVideoLoader.this.reportMessage(StringDecoder.decode("") + (isExpired ? StringDecoder.decode("") : "") + "");
                        String errorMessage = StringDecoder.decode("");
                        AdLoaderCallback loaderCallback = RewardVideoLoader.this.callback;
                        if (loaderCallback != null) {
                            if (loaderCallback instanceof ExtendedAdCallback) {
                                ((ExtendedAdCallback) loaderCallback).onAdShowFailed(new AdError(-500, errorMessage));
                            } else {
                                loaderCallback.onAdShowFailed();
                            }
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean verify, int rewardType, Bundle extraInfo) {
                        RewardResult result = new RewardResult(extraInfo);
                        getPlacementId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        result.logResult();
                        StringDecoder.decode("");
                        if (!verify) {
                            getSlotId(RewardVideoLoader.this);
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            result.getMessage();
                            if (RewardVideoLoader.this.callback instanceof ExtendedAdCallback) {
                                ((ExtendedAdCallback) RewardVideoLoader.this.callback)
                                    .onStimulateFail(new AdError(result.errorCode, result.getMessage()));
                            }
                        } else if (rewardType == 0) {
                            getPlacementId(RewardVideoLoader.this);
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            result.logResult();
                            if (RewardVideoLoader.this.callback != null && getSuccessFlag(RewardVideoLoader.this).compareAndSet(false, true)) {
                                RewardVideoLoader.this.callback.onStimulateSuccess();
                            }
                        } else {
                            if (RewardVideoLoader.this.callback != null && getSuccessFlag(RewardVideoLoader.this).compareAndSet(false, true)) {
                                RewardVideoLoader.this.callback.onStimulateSuccess();
                            }
                        }
                    }

                    @Deprecated
                    @Override
                    public void onRewardVerify(boolean verify, int rewardType, String rewardName, int rewardAmt, String extraInfo) {
                        getPlacementId(RewardVideoLoader.this);
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (RewardVideoLoader.this.callback != null) {
                            RewardVideoLoader.this.callback.onSkippedVideo();
                        }

                    }
                };
                getRewardVideoAd(RewardVideoLoader.this).setRewardAdInteractionListener(getRewardListener(RewardVideoLoader.this));
                if (RewardVideoLoader.this.callback != null) {
                    RewardVideoLoader.this.callback.onAdLoaded();
                }

            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    @Override
    public Object getReportJson() throws Throwable {
        // 通过反射逐层读取广告对象的内部字段
        JSONObject json = (JSONObject) TextHelper.reflectMethodGet("uPg7/aNQoulFzvr+Ktw9Cw==",
            TextHelper.reflectFieldGet("zDO5LajK8kwc8fLP0pjVbQ==",
                TextHelper.reflectFieldGet("weDw4xtAuA2RpS2KNKXuDQ==", ReflectUtils.reflect(rewardVideoAd))));
        return json;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity ctx) {
        if (rewardVideoAd != null && ctx != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardListener);
            AdManager.getInstance().addTags(adKey, extraTags);
            rewardVideoAd.showRewardVideoAd(ctx);
        }
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, AdRequestFactory.TYPE_REWARD_VIDEO);
    }
}
