package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.component.views.style.VideoDrawStyle;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BaseAdLoader {

    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem config, AdLoaderCallback adLoaderCallback, AdCallback adCallback, String adChain) {
        super(context, adContext, config, adLoaderCallback, adCallback, adChain);
    }

    @Override
    public String getBidToken() {
        String token = TTAdSdk.getAdManager().getBiddingToken(getAdCodeId(), false, AdRequestFactory.TYPE_DRAW_FEED);
        if ((int) (12 / 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return token;
    }

    @Override
    public void loadAd() {
        getAdNative().loadDrawFeedAd(getAdCodeId(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                clearState();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                reportError(TextHelper.newBuilderWithInt(code).append(TextHelper.decrypt("")).append(message).toString());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextHelper.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads.isEmpty()) {
                    reset(DrawFeedAdLoader.this);
                    reportError(TextHelper.decrypt(""));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                drawFeedAd = ads.get(0);
                for (int i = 0; i < 10; i++) {}
                setMediaExtraInfo(drawFeedAd.getMediaExtraInfo());
                getDrawFeedAd(DrawFeedAdLoader.this).setCanInterruptVideoPlay(true);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                DrawFeedAdLoader.this.adWrapper = new DrawFeedAdWrapper(getDrawFeedAd(DrawFeedAdLoader.this), adLoaderCallback, DrawFeedAdLoader.this);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                for (int i = 0; i < 10; i++) {}
                if (adLoaderCallback != null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    adLoaderCallback.onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reset(DrawFeedAdLoader self) {
        self.clearState();
        if ((int) (12 / 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static TTDrawFeedAd getDrawFeedAd(DrawFeedAdLoader host) {
        TTDrawFeedAd ad = host.drawFeedAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }
    @Override
    public void attachActivity(Activity activity) {
        if (activity != null) {
            this.drawFeedAd.setActivityForDownloadApp(activity);
        }
        checkState();
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    public void destroy() {
        TTNativeAd nativeAd = drawFeedAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public INativeAdRender wrapRender(INativeAdRender render) {
        if (render instanceof VideoDrawStyle) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return render;
        }
        ViewGroup container = adCallback == null ? null : adCallback.getContainer();
        if (container == null) {
            if ((int) (12 / 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return render;
        }
        VideoDrawStyle videoDrawStyle = new VideoDrawStyle(context, container);
        Objects.requireNonNull(adCallback).notifyRendered();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return videoDrawStyle;
    }
    @Override
    public Object getReportJson() throws Throwable {
        JSONObject json = (JSONObject) TextHelper.reflectMethodGet("uPg7/aNQoulFzvr+Ktw9Cw==", TextHelper.reflectFieldGet("oiprEAYBYCLpQ+xmbPW0Pg==", TextHelper.reflectFieldGet("weDw4xtAuA2RpS2KNKXuDQ==", ReflectUtils.reflect(drawFeedAd))));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return json;
    }

}
