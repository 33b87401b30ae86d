/*
 * Loads a Kuaishou interstitial ad for the configured code id and keeps the loaded ad, its
 * interaction listener and a shown flag; static helpers let other classes reset, clear or mark
 * this state and read the loader callback.
 */
package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

/** The loader of a Kuaishou interstitial ad: it holds the ad and its interaction listener. */
public class InterstitialHolder extends BaseAdLoader {
    public KsInterstitialAd ksAd;
    public KsInterstitialAd.AdInteractionListener adInteractionListener;
    public boolean shown;

    public InterstitialHolder(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config,
                              AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adLoaderCallback, adCallback, adChain);
    }

    @Override
    public void loadAd() {
        // adCodeId must be a decimal number, or Long.parseLong throws NumberFormatException and no
        // load starts.
        KsScene scene = new KsScene.Builder(Long.parseLong(adCodeId)).build();
        // The result goes to an InterstitialAdListenerImpl built around this holder.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialAdListenerImpl(this));
    }

    public static void resetState(InterstitialHolder holder) {
        holder.clearState();
    }

    public static void handleEmptyList(InterstitialHolder holder) {
        holder.ksAd = null;
    }

    public static void markShown(InterstitialHolder holder) {
        holder.shown = true;
    }

    public static AdLoaderCallback getAdCallback(InterstitialHolder holder) {
        return holder.adLoaderCallback;
    }

    /**
     * Unlike getAdCallback, this throws NullPointerException when the callback is null instead of
     * returning null.
     */
    public static AdLoaderCallback requireAdCallback(InterstitialHolder holder) {
        return Objects.requireNonNull(holder.adLoaderCallback);
    }

    /**
     * This returns the same callback as getAdCallback.
     */
    public static AdLoaderCallback getSkipCallback(InterstitialHolder holder) {
        return holder.adLoaderCallback;
    }

    public static AdLoaderCallback requireSkipCallback(InterstitialHolder holder) {
        return Objects.requireNonNull(holder.adLoaderCallback);
    }
}
