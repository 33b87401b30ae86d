package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvaria.base.CommonApp;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Makes the loader for one network item of a position, by the item's ad type. */
public class AdRequestFactory {
    /** Ad types, as the networks number them. */
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_REWARD_VIDEO = 7;
    public static final int TYPE_DRAW_FEED = 9;

    /** What every loader of a request shares. */
    public static class Builder extends AdContext {
    }

    public static class AdResult {
        public AdLoader loader;
        public String errorMessage;
        /** The item's code id was replaced by the unit's test id for its network. */
        public boolean changed;
    }

    public static AdResult build(Builder builder, PositionConfigBean.PositionConfigItem item,
                                 AdConfig.Settings settings, AdStatsCollector collector) {
        AdResult result = new AdResult();
        // Test ids are looked up by the item's platform. With no settings or no entry, the
        // configured id stays.
        String testAdId = settings == null ? null : settings.testAdIds.get(item.getAdPlatform());
        // This changes the config item itself, so the test id stays on it for later loads. If the
        // item already had the test id, changed stays false.
        if (!TextUtils.isEmpty(testAdId) && !testAdId.equals(item.getAdId())) {
            item.setAdId(testAdId);
            result.changed = true;
        }
        Context context = CommonApp.getInstance().getContext();
        // The session id is what each loader gets as its chain.
        String chain = builder.sessionId;
        switch (item.getAdPositionType()) {
            case TYPE_DRAW_FEED:
                result.loader = new DrawFeedAdLoader(context, builder, item, null, null, chain);
                break;
            case TYPE_REWARD_VIDEO:
                result.loader = new RewardVideoLoader(context, builder, item, null, null, chain);
                break;
            case TYPE_INTERSTITIAL:
                result.loader = new InterstitialHolder(context, builder, item, null, null, chain);
                break;
            // An unknown type gives no loader, only a message, so callers must check loader for
            // null.
            default:
                result.errorMessage = "no loader for ad type " + item.getAdPositionType();
        }
        // One line per item: the platform, the code id, then the loader's class name or the error
        // message.
        if (collector != null) {
            collector.add(item.getAdPlatform() + " " + item.getAdId() + ": "
                    + (result.loader != null ? result.loader.getClass().getSimpleName() : result.errorMessage));
        }
        return result;
    }
}
