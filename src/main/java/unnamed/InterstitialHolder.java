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
                              AdCallback2 adCallback2, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adCallback2, adCallback, adChain);
    }

    @Override
    public void loadAd() {
        KsScene scene = new KsScene.Builder(Long.parseLong(adCodeId)).build();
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

    public static AdCallback2 getAdCallback(InterstitialHolder holder) {
        return holder.adCallback2;
    }

    public static AdCallback2 requireAdCallback(InterstitialHolder holder) {
        return Objects.requireNonNull(holder.adCallback2);
    }

    public static AdCallback2 getSkipCallback(InterstitialHolder holder) {
        return holder.adCallback2;
    }

    public static AdCallback2 requireSkipCallback(InterstitialHolder holder) {
        return Objects.requireNonNull(holder.adCallback2);
    }
}
