package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionController {

    public static final String TAG = StringDecoder.decrypt("");
    // 是否已经开始异步请求广告
    public final AtomicBoolean requested;
    // 是否已经开始预创建广告对象
    public final AtomicBoolean prepared;

    // 请求开始时间
    public Long requestStartTime;

    public final AdState adState;
    public final String positionId;

    public AdPositionController(String positionId) {
        this.positionId =  positionId;
        this.adState = new AdState();
        adState.positionId = positionId;
        requested = new AtomicBoolean(false);
        prepared = new AtomicBoolean(false);
    }

    public void fillPositionInfo(PositionConfigBean position, String tag) {
        adState.positionId = positionId;
        adState.posName = position.getAdPosName();
        adState.positionType = position.getAdPositionType();
        adState.positionTypeName = position.getAdPositionTypeName();
        adState.vAdPosId = position.getVAdPosId();
        adState.vadPosName = position.getVadPosName();
        adState.stgId = position.getStgId();
        adState.stgName = position.getStgName();
        adState.crowdId = position.getCrowdId();
        adState.sourceTag = tag;
        PositionConfigBean.PositionConfigItem item = (position.getAdConfig() != null && position.getAdConfig().size() > 0)
                ? position.getAdConfig().get(position.getAdConfig().size() - 1)
                : null;
        adState.priority = item != null ? item.getPriorityS() : 0;
    }

    public void applyAutoStrategy(PositionConfigBean position) {
        adState.setStrategyMode(0);
        adState.setStrategyId(position.getAutoStrategyId());
        adState.autoStrategyType = position.getAutoStrategyType();

        boolean hasAdConfig = position.getAdConfig() != null && position.getAdConfig().size() > 0;
        if (hasAdConfig) {
            startLoadMode();
        } else {
            markFailed();
        }
    }

    public void applyConfig(PositionConfigBean position) {
        adState.setStrategyMode(1);
        adState.setStrategyId(position.getAutoStrategyId());
        adState.autoStrategyType = position.getAutoStrategyType();

        boolean hasAdConfig = position.getAdConfig() != null && position.getAdConfig().size() > 0;
        if (hasAdConfig) {
            startLoadMode();
        } else {
            markFailed();
        }
    }

    public void startLoadMode() {
        adState.setLoadState(1);
    }

    public void markFailed() {
        adState.setLoadState(2);
    }

    public final void refresh(XYAdHandler adHandler) {
        int status = adState.getStatus();
        boolean needUpdate = true;
        if (status == 500) {
            String sourceTag = adState.sourceTag;
            if (!TextUtils.isEmpty(sourceTag)) {
                AdSource source = adHandler.getAdSource(sourceTag);
                if (!source.isMarked()) {
                    source.setMarked(true);
                    needUpdate = false;
                }
            }
        }
        adState.selectedIndex = findPriority(adHandler.getRootItem());
        if (needUpdate) {
            prepared.set(false);
            requested.set(false);
            updateSelectedIndex(adHandler.getRootItem());
        } else {
            StringDecoder.decrypt("");
        }
    }

    public final void markLoadStart(int type, String eventName) {
        SdkConfig appConfig = AppBootstrap.getAppConfig();
        if (appConfig != null && AppBootstrap.isInitialized()) {
            appConfig.loadTriggered = true;
            if (type == 1 && TextUtils.isEmpty(adState.getRequestId())) {
                reportEvent(eventName);
            }
        }
    }

    public void loadAd(XYAdHandler adHandler) {
        AdLoader loader = adHandler.getAdLoader();
        AdCallback callback = adHandler.getCallback();
        String tag = adHandler.getRootItem() != null ? adHandler.getRootItem().name : "";
        if (null != callback) {
            callback.onStart();
        }
        markLoadStart(1, null);

        if (adState.getRequestId() == null) {
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            StringDecoder.decrypt("");
            return;
        }

        prepared.set(true);

        adState.loadStartTime = SystemClock.uptimeMillis();
        if (adState.requestStartTime == null) {
            adState.setRequestStartTime(adState.loadStartTime);
        }
        adState.onLoadStarted();
        StringDecoder.decrypt("");
        StringDecoder.decrypt("");

        AdSource source = adHandler.getAdSource(tag);

        // 设置成功返回的价格以及报价率
        AdResult adResult = source.getResult();
        if (adResult != null && !TextUtils.isEmpty(adResult.getAdSourceId())) {
            adState.setPrice(adResult.getPrice());
            adState.setEcpm(adResult.getEcpm());
            adState.setRate(adResult.getRate());
            adState.setAdSourceId(adResult.getAdSourceId());
            adState.setAdSourceName(adResult.getAdSourceName());
        } else {
            if (adState.getSourceType() == 1) {
                adState.setRate(-1);
                adState.setAdSourceId("");
                adState.setAdSourceName("");
            } else {
                adState.setRate(0);
            }
        }

        adState.setHasAd(false);

        boolean isCache = adHandler.cacheUsed;
        if (isCache) {
            if (loader != null) {
                adState.setHasAd(true);
                adState.setLoadState(4);
            } else {
                adState.setLoadState(3);
            }
            adState.resultIndex = -2;
        } else {
            // 缓存未使用，查找优先显示的广告源
            adState.resultIndex = findPriority(adHandler.getRootItem());
            StringDecoder.decrypt("");
            adState.getResultValue();
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
        }
        if (adState.getStgId() == null) {
            adState.adCacheKey = adState.buildCacheKey();
        }
        if (requested.compareAndSet(false, true)) {
            StringDecoder.decrypt("");
            startRequest();
        }

        StringDecoder.decrypt("");
        // 上报获取广告源的结果
        JSONObject params = new JSONObject();
        try {
            int strategyType = adState.autoStrategyType;
            boolean skipDetail = adState.strategyMode == 2;
            StatsReporter.fillCommon(adState, params);
            params.put(StringDecoder.decrypt(""), adState.loadStartTime - adState.beginTime);
            if (!skipDetail) {
                params.put(StringDecoder.decrypt(""), adState.buildCacheKey());
            }
            if (!skipDetail && (strategyType == 2 || strategyType == 4)) {
                params.put(StringDecoder.decrypt(""), adState.formatValue(adState.getResultValue()));
                if (!TextUtils.isEmpty(adState.getBidInfo())) {
                    params.put(StringDecoder.decrypt(""), adState.getBidInfo());
                }
                params.put(StringDecoder.decrypt(""), adState.reportedPrice);
                if (!TextUtils.isEmpty(adState.getSourceInfo())) {
                    params.put(StringDecoder.decrypt(""), adState.getSourceInfo());
                }
                params.put(StringDecoder.decrypt(""), adState.getSourceType());
            }
            if (!TextUtils.isEmpty(adState.getExtraInfo())) {
                params.put(StringDecoder.decrypt(""), adState.getExtraInfo());
            }
            params.put(StringDecoder.decrypt(""), strategyType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter.getInstance().report(StringDecoder.decrypt(""), params);
    }

    /**
     * 更新显示实际的索引下标
     *
     * @param entryItem 入口
     */
    public final void updateSelectedIndex(AdItem entryItem) {
        StringDecoder.decrypt("");
        int posIndex = -1;
        if (entryItem == null) {
            StringDecoder.decrypt("");
        } else {
            AdItem firstItem = resolveHead(entryItem);
            if (firstItem == null) {
                StringDecoder.decrypt("");
                posIndex = -2;
            } else if (firstItem instanceof AdEmptyItem) {
                // 占位对象不参与查找
                StringDecoder.decrypt("");
            } else {
                AdItem adItem = firstItem;
                while (true) {
                    StringDecoder.decrypt("");
                    int index = adItem.index;
                    if (adItem.ignored) {
                        StringDecoder.decrypt("");
                    } else {
                        AdItem nextItem = adItem.next;
                        boolean isFinalEmpty = nextItem == null && adItem.isFinal;
                        if (isFinalEmpty) {
                            StringDecoder.decrypt("");
                            break;
                        }
                        if (!adItem.disabled) {
                            if (nextItem == null) {
                                break;
                            }
                            adItem = nextItem;
                            continue;
                        }
                        StringDecoder.decrypt("");
                    }
                    posIndex = index;
                    break;
                }
            }
        }
        adState.displayIndex = posIndex;
        StringDecoder.decrypt("");
        StatsReporter.reportSelected(this.adState);
    }

    /**
     * 获取优先显示的广告项或组合广告项的下标
     */
    public final int findPriority(AdItem firstItem) {
        StringDecoder.decrypt("");
        if (firstItem == null) {
            StringDecoder.decrypt("");
            return -1;
        }
        AdItem head = resolveHead(firstItem);
        if (head == null) {
            StringDecoder.decrypt("");
            return -2;
        }

        int posIndex = 0;
        AdItem adItem = head;
        boolean isFail;
        do {
            int index;
            StringDecoder.decrypt("");
            if (adItem.disabled) {
                StringDecoder.decrypt("");
                posIndex = -2;
                break;
            }
            if (adItem.isGroup) {
                boolean isLast = adItem.next == null;
                if (isLast) {
                    StringDecoder.decrypt("");
                    posIndex = -2;
                    break;
                }
                adItem = adItem.next;
            } else {
                isFail = !adItem.isReady();
                index = adItem.index;
                boolean isAutoSkip = adItem.isAutoSkip() && firstItem.hasAd;
                if (isAutoSkip) {
                    StringDecoder.decrypt("");
                    break;
                }
                if (isFail) {
                    if (!adItem.hasAd) {
                        posIndex = index;
                        StringDecoder.decrypt("");
                        break;
                    }
                    // 跳过已失败的加载器
                    AdLoader loader = adItem.loader;
                    while (loader != null) {
                        if (!loader.loadFailed) {
                            break;
                        }
                        loader = loader.nextLoader;
                    }
                    posIndex = loader != null ? loader.priorityIndex : -2;
                    StringDecoder.decrypt("");
                    break;
                } else {
                    adItem = adItem.next;
                    if (adItem == null) {
                        StringDecoder.decrypt("");
                        posIndex = -2;
                        break;
                    }
                }
            }
        } while (adItem != null);

        return posIndex;
    }

    public final AdItem resolveHead(AdItem firstItem) {
        // 下标为0的包装项取其内部的广告项
        if (firstItem.index == 0 && firstItem instanceof AdWrapper) {
            firstItem = ((AdWrapper) firstItem).wrapped;
        }
        return firstItem;
    }

    public void requestAd(XYAdHandler adHandler, String adSource, String requestId) {
        // 未就绪时直接返回
        SdkConfig appConfig = AppBootstrap.getAppConfig();
        if (!appConfig.isInitAllowed()) {
            return;
        }
        boolean isStart = requested.get();
        boolean isCreated = prepared.get();
        if (!isStart || !isCreated) {
            if (!isStart) {
                StringDecoder.decrypt("");
                startRequest();
            } else {
                StringDecoder.decrypt("");
            }
            StringDecoder.decrypt("");
            loadAd(adHandler);
        }

        if (requestStartTime == null) {
            long requestStartTime = SystemClock.uptimeMillis();
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
            this.requestStartTime = requestStartTime;
        } else {
            String message = StringDecoder.decrypt("") + adSource
                    + StringDecoder.decrypt("") + requestId
                    + StringDecoder.decrypt("")
                    + SystemClock.uptimeMillis()
                    + StringDecoder.decrypt("") + requestStartTime;
        }
    }

    public final void startRequest() {
        adState.userKey = AdSdkState.instance.getUserKey();
        StringDecoder.decrypt("");
        adState.getRequestId();
        requested.set(true);
    }


    /**
     * 执行广告事件上报处理
     */
    public void reportEvent(String eventName) {
        SdkConfig appConfig = AppBootstrap.getAppConfig();
        if (!appConfig.isInitAllowed()) {
            StringDecoder.decrypt("");
            return;
        }
        adState.beginTime = SystemClock.uptimeMillis();
        if (!TextUtils.isEmpty(eventName)) {
            adState.eventName = eventName;
        }
        StringDecoder.decrypt("");
        startRequest();
        // 上报事件
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decrypt(""), adState.getPositionKey());
            params.put(StringDecoder.decrypt(""), adState.getRequestId());
            params.put(StringDecoder.decrypt(""), adState.getTypeKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter.getInstance().report(StringDecoder.decrypt(""), params);
    }

    public void setStartTime(long time) {
        adState.setStartTime(time);
    }

    public void reset() {
        adState.setStartTime(0L);
        requestStartTime = null;
        adState.setStrategyMode(2);
        adState.adCacheKey = null;
        adState.setRequestStartTime(null);
        adState.selectedIndex = -1;
        adState.setPrice(0);
        adState.setEcpm(0);
        adState.setRate(-1);
        adState.setAdSourceName("");
        adState.setAdSourceId("");
        adState.setLoadState(0);
    }

    public void handleLoaded(AdItem rootItem) {
        StringDecoder.decrypt("");
        updateSelectedIndex(rootItem);
    }

}
