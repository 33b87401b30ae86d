/*
 * The abstract base for network ad loaders on top of the SDK's AdLoader. The constructor copies
 * the request's ids and listeners out of the ad context, the position config and the chain string.
 * The default hooks do nothing or return null or their input, so a subclass overrides only what
 * its network needs. Readiness follows adWrapper: isReady is true once it is set, and clearState
 * sets it back to null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/** The app's loader of one network's ad: it holds the request's context and listeners. */
public abstract class BaseAdLoader extends AdLoader {
    public final Application application;
    public final AdLoaderCallback adLoaderCallback;
    /** The same listener as {@link #adLoaderCallback}, under the name the reward loader reads. */
    public final AdLoaderCallback callback;
    public final AdCallback adCallback;
    public final String adCodeId;
    public final String placementId;
    public final String requestId;
    public final String trackingId;
    public final AdResult adStateStore = new AdResult();

    public BaseAdLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config,
                        AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adLoaderCallback, adCallback, adChain);
        // Keeps the application rather than the passed context, so an activity given here is not
        // held.
        this.application = (Application) context.getApplicationContext();
        this.adLoaderCallback = adLoaderCallback;
        this.callback = adLoaderCallback;
        this.adCallback = adCallback;
        this.adCodeId = config.getAdId();
        this.placementId = adContext.placementId;
        // requestId comes from the context's sessionKey, which is apart from the sessionId set
        // below.
        this.requestId = adContext.sessionKey;
        this.trackingId = adChain;
        // sessionId and statTracker come from AdLoader; the stats get the same session id as the
        // loader.
        this.sessionId = adContext.sessionId;
        statTracker.sessionTag = adContext.sessionId;
        // The result store is keyed by the ad code id from the config.
        adStateStore.setKey(adCodeId);
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public AdSlot getAdSlot() {
        // Builds a new slot on each call, with only the code id set.
        return new AdSlot.Builder().setCodeId(adCodeId).build();
    }

    public TTAdNative getAdNative() {
        // Creates a new TTAdNative on each call, from the context that AdLoader holds.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** Forgets the loaded ad. */
    public void clearState() {
        // Both steps are needed: isReady reads adWrapper, and setLoadSucceed(false) resets the
        // parent's success flag.
        adWrapper = null;
        setLoadSucceed(false);
    }

    /** Nothing to re-check: these loaders keep no state that an activity changes. */
    public void checkState() {
    }

    public void reportError(String message) {
        // onLoadFailed runs first, so the loader records the failure before the app's listener
        // hears of it; a null listener is skipped.
        onLoadFailed(message);
        if (adLoaderCallback != null) {
            adLoaderCallback.onAdFailed(message);
        }
    }

    public void reportMessage(String message) {
        Log.w(getClass().getSimpleName(), message);
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
    }

    /** The network's bidding token; none unless the network takes part in bidding. */
    public String getBidToken() {
        return null;
    }

    public Object getReportJson() throws Throwable {
        return null;
    }

    public boolean isReady() {
        return adWrapper != null;
    }

    public void showAd(Activity activity) {
    }

    public void attachActivity(Activity activity) {
    }

    public INativeAdRender wrapRender(INativeAdRender render) {
        // Returns the render unchanged unless a subclass wraps it.
        return render;
    }
}
