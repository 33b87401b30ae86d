package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.component.beans.pb.AdConfigProto;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供广告加载对象
 */
public class AdConfigLoader {

    public static volatile AdConfigLoader instance;
    public final Context context;
    public final AdConfigRepository requester;

    static {
        StringDecoder.decode("");
    }

    public AdConfigLoader(Context context) {
        this.context = context.getApplicationContext();
        requester = new AdConfigRepository(this.context);
    }

    public static AdConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                if (instance == null) {
                    instance = new AdConfigLoader(context);
                }
            }
        }
        return instance;
    }

    ////////////
    // 请求广告配置
    ////////////
    public void requestAdConfig(AdRequestParams params) {
        AdConfigRepository repository = requester;
        Response.Listener<PositionConfigBean> listener = bean -> handleConfig(params, bean);
        AdConfigErrorListener errorListener = new AdConfigErrorListener(this, params);
        String url = AppBootstrap.getAppConfig().useAlternateUrl()
                ? repository.getUrl(StringDecoder.decode(""))
                : repository.getUrl(StringDecoder.decode(""));
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(CommonUtils.INSTANCE.nullToEmpty(params.getPositionId()))
                .setSessionId(CommonUtils.INSTANCE.nullToEmpty(params.sessionId))
                .setRealtimeBid(true)
                .setNetworkType(CommonUtils.INSTANCE.nullToEmpty(NetworkUtils.getNetworkType(AppBootstrap.getAppContext())))
                .setOperationCount((int) OperationCounter.getInstance().getOperationCount())
                .setRealTimeBidType(params.realTimeBidType);

        if (AdConfigCache.requestedPositions.contains(params.getPositionId())) {
            // 已请求过的广告位带上缓存配置的策略id
            PositionConfigBean cachedConfig = AdConfigCache.getCachedConfig(params.getPositionId());
            String stgId;
            if (cachedConfig != null && TextUtils.isEmpty(cachedConfig.getLimitStg())) {
                stgId = cachedConfig.getStgId();
            } else {
                stgId = null;
            }
            builder.setPreStgId(CommonUtils.INSTANCE.nullToEmpty(stgId));
        } else {
            StringDecoder.decode("");
            params.getPositionId();
            StringDecoder.decode("");
            params.getPositionId();
            StringDecoder.decode("");
        }

        SdkVersions.Entry version = SdkVersions.find(StringDecoder.decode(""));
        if (version != null && version.versionCode >= 220) {
            builder.setBidSupport(true);
        }
        if (params.stgType > 0) {
            builder.setStgType(params.stgType);
        }
        if (params.cachePrice != null) {
            builder.setCachePrice(params.cachePrice);
        }
        if (params.getMaxBidEcpmMap() != null) {
            builder.putAllMaxBidEcpmMap(params.getMaxBidEcpmMap());
        }

        ProtoRequest.Builder request = ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance());
        request.setRequestMessage(builder.build());
        request.url = url;
        request.method = Request.Method.POST;
        request.successListener = new ProtoResponseListener(listener);
        request.errorListener = errorListener;
        request.build().send();
    }

    private void handleConfig(final AdRequestParams params, PositionConfigBean positionConfig) {
        // 获取slot
        final String slotId = params.getPositionId();
        AdConfigCache.requestedPositions.add(slotId);

        // 优先加载本地配置
        PositionConfigBean localConfig = null;
        if (positionConfig != null) {
            positionConfig.setLocalCacheConfig(false);
            if (positionConfig.isUsePreStg()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                params.getPositionId();
                localConfig = AdConfigCache.getCachedConfig(params.getPositionId());
                if (localConfig != null) {
                    if (AppBootstrap.isDebugEnabled()) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        JSON.toJSONString(localConfig);
                    }
                    localConfig.setUseLocalStgReason(StringDecoder.decode(""));
                }
            }
        }

        // 分发广告配置数据
        dispatchConfig(params, new AdConfigCallback() {
            @Override
            public void onSuccess(PositionConfigBean positionConfig) {
                if (positionConfig != null) {
                    // 缓存位置配置
                    AdConfigLoader.this.cacheConfig(params, positionConfig);
                }

                // 完成回调
                if (params.getCallback() != null) {
                    params.getCallback().onSuccess(positionConfig);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (params.getCallback() != null) {
                    params.getCallback().onError(code, message);
                }
            }
        }, localConfig != null ? localConfig : positionConfig);
    }

    public final void dispatchConfig(AdRequestParams params, AdConfigCallback callback, PositionConfigBean data) {

        if (data != null && data.isAlgStrategy()) {
            // 算法策略只上报一次
            OperationCounter counter = OperationCounter.getInstance();
            boolean reported = OperationCounter.getInstance().algReportSent.get();
            if (!reported) {
                counter.algReportSent.set(true);
                JSONObject body = new JSONObject();
                try {
                    body.put(StringDecoder.decode(""), true);
                    ReportClient.getInstance().post(body, ReportTargets.algStrategy, new AlgReportCallback(counter));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        //回调 cache
        if (callback == null) {
            return;
        }
        //回调 空
        if (data == null || data.isEmpty()) {
            String msg = StringDecoder.decode("");
            callback.onError(-1, msg);
            return;
        }
        if (TextUtils.isEmpty(data.getIp())) {
            data.setIp(IpProvider.getInstance().getIp());
        }

        // 初始化 AdConfig
        propagateBeanFields(params.getProductId(), params.getPositionId(), data, data.getAdConfig());
        // 初始化 Bid
        propagateBeanFields(params.getProductId(), params.getPositionId(), data, data.getBidConfigs());

        //回调 data
        callback.onSuccess(data);
    }

    public final void propagateBeanFields(String adProductID, String adPositionID, PositionConfigBean positionConfigBean, ArrayList<PositionConfigBean.PositionConfigItem> configs) {
        if (configs == null) {
            return;
        }
        // 遍历每个 Bid 或广告商的具体位置id
        for (PositionConfigBean.PositionConfigItem config : configs) {
            config.setVAdPosId(positionConfigBean.getVAdPosId());
            config.setVadPosName(positionConfigBean.getVadPosName());
            config.setAdProductID(adProductID);
            config.setAdPositionID(adPositionID);
            config.setStgId(positionConfigBean.getStgId());
            config.setStgName(positionConfigBean.getStgName());
            config.setCrowdId(positionConfigBean.getCrowdId());
            config.setModuleId(positionConfigBean.getModuleId());
            config.setModuleName(positionConfigBean.getModuleName());

            config.setCpAdPosId(positionConfigBean.getCpAdPosId());
            config.setAdPosName(positionConfigBean.getAdPosName());
            config.setAdPositionType(positionConfigBean.getAdPositionType());
            config.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());

            config.setMaxShowCount(positionConfigBean.getShowLimit());
            config.setEcpmLimit(positionConfigBean.getEcpmLimit());
            config.setMuted(positionConfigBean.getMuted());
            config.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            config.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            config.setIp(positionConfigBean.getIp());
            config.setBidStrategyType(positionConfigBean.getBidStrategyType());
        }
    }

    private void cacheConfig(AdRequestParams params, PositionConfigBean configs) {
        boolean missingMaxBid = configs.isBidStrategy() && (params.getMaxBidEcpmMap() == null || params.getMaxBidEcpmMap().size() == 0);
        boolean usePreStg = configs.isUsePreStg();
        // 非预加载策略且竞价信息完整时才持久化
        boolean persist = !usePreStg && !missingMaxBid;
        if (LogConfig.isLogEnabled() && !persist) {
            if (usePreStg) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                params.getPositionId();
                StringDecoder.decode("");
            } else if (missingMaxBid) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                params.getPositionId();
                StringDecoder.decode("");
            }
        }
        if (persist) {
            // 写入本地存储
            StringDecoder.decode("");
            StringDecoder.decode("");
            params.getPositionId();
            StringDecoder.decode("");
            String positionId = params.getPositionId();
            try {
                CommonUtils.INSTANCE.getKvStore(AdConfigCache.storeId).encode(positionId, JSON.toJSONString(configs));
            } catch (Exception e) {
                // 存储失败时忽略
            }
        } else {
            // 走内存缓存
            AdConfigCache.memoryCache.put(params.getPositionId(), configs);
        }
    }

    public void requestHighEcpmConfig(ResultCallback<HighEcpmPositionConfigBean> callBack) {
        AdConfigRepository repository = requester;
        HighEcpmSuccessListener successListener = new HighEcpmSuccessListener(this, callBack);
        HighEcpmErrorListener errorListener = new HighEcpmErrorListener(callBack);
        String url = AppBootstrap.getAppConfig().useAlternateUrl()
                ? repository.getUrl(StringDecoder.decode(""))
                : repository.getUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), OperationCounter.getInstance().getOperationCount());
            BaseRequest.Builder request = JsonRequest.newBuilder(AppBootstrap.getAppContext());
            request.url = url;
            request.jsonBody = body;
            request.successListener = successListener;
            request.errorListener = errorListener;
            request.method = Request.Method.POST;
            request.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
            request.build().send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    public final Pair<Integer, String> toErrorPair(VolleyError volleyError) {
        String msg = volleyError.getClass().getSimpleName() + StringDecoder.decode("") + volleyError.getMessage();
        int code = -1;
        if (volleyError instanceof StarbabaServerError) {
            msg = TextHelper.appendCheckedThen("4LhEnUAoQnzt4sRAjt5+EMbtjahZdDAOEIeNTCOGT2M=", new StringBuilder(), msg);
            code = ((StarbabaServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement traceElement : volleyError.getStackTrace()) {
                sb.append(StringDecoder.decode("")).append(traceElement.toString());
            }
            msg = TextHelper.newBuilderFrom(msg).append(sb.toString()).toString();
            code = -500;
        } else if (volleyError instanceof TimeoutError) {
            code = 500;
            msg = StringDecoder.decode("");
        }
        return new Pair<>(code, msg);
    }

    public final void prepareConfigs(List<? extends PositionConfigBean> configs) {
        if (configs != null) {
            // 预处理广告配置
            for (PositionConfigBean configBean : configs) {
                configBean.setCpAdPosId(configBean.getAdPoolId());
                configBean.setVAdPosId(configBean.getAdPoolId());
                configBean.setAdPosName(configBean.getAdPoolName());

                // 初始化 AdConfig
                propagateBeanFields(null, configBean.getAdPoolId(), configBean, configBean.getAdConfig());
                // 初始化 Bid
                propagateBeanFields(null, configBean.getAdPoolId(), configBean, configBean.getBidConfigs());
            }
        }
    }
}
