package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class InterstitialAdListenerImpl implements KsLoadManager.InterstitialAdListener {

    public final InterstitialHolder host;

    public InterstitialAdListenerImpl(InterstitialHolder host) {
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        TextHelper.decrypt("");
        TextHelper.decrypt("");
        host.clearState();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        host.reportError(TextHelper.newBuilderWithInt(code).append(TextHelper.decrypt("")).append(message).toString());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ads) {
        InterstitialHolder.resetState(host);
        String decrypt = TextHelper.decrypt("") + ads;
        if (ads == null || ads.size() == 0) {
            InterstitialHolder.handleEmptyList(host);
            host.reportError(TextHelper.decrypt(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            int j = 0;
            host.ksAd = ads.get(0);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            BaseKSAd ksAd = host.ksAd;
            for (int i = 0; i < 10; i++) {}
            host.setMediaExtraInfo(ksAd.getMediaExtraInfo());
            host.adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    TextHelper.decrypt("");

                    AdLoaderCallback adCallback = host.adLoaderCallback;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (adCallback != null) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        adCallback.onAdClicked();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdClosed() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    TextHelper.decrypt("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdShow() {
                    InterstitialHolder.markShown(host);
                    TextHelper.decrypt("");

                    AdLoaderCallback adCallback = host.adLoaderCallback;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (adCallback != null) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        adCallback.onAdShowed();
                    }
                    if ((int) (12 / 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextHelper.decrypt("");

                    if (InterstitialHolder.getAdCallback(host) != null) {
                        InterstitialHolder.requireAdCallback(host).onAdClosed();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onSkippedAd() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextHelper.decrypt("");

                    if (InterstitialHolder.getSkipCallback(host) != null) {
                        InterstitialHolder.requireSkipCallback(host).onSkippedVideo();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextHelper.decrypt("");

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (67108864L > TextHelper.currentMillisChecked("psQCEg+GiyXCim4iA5lNz8HV+xJ/rBNf9JOqO/TeRwW+R0qkO0s/lXF2SuEvvOOW",
                            "jgvN3h1bD4uLUGfPGoRU9g==")) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    TextHelper.decrypt("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            };
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            KsInterstitialAd ksInterstitialAd = host.ksAd;
            for (int k = 0; k < 10; k++) {}
            KsInterstitialAd.AdInteractionListener adInteractionListener = host.adInteractionListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            ksInterstitialAd.setAdInteractionListener(adInteractionListener);
            AdLoaderCallback adLoaderCallback = host.adLoaderCallback;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (adLoaderCallback != null) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                adLoaderCallback.onAdLoaded();
            }
            for (; j < 10; j++) {}
        }
    }

    @Override
    public void onRequestResult(int resultCode) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        TextHelper.decrypt("");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
