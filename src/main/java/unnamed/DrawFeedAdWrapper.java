package unnamed;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/** A loaded full-screen video feed ad, with its listener and loader, ready to be shown. */
public class DrawFeedAdWrapper {
    public final TTDrawFeedAd ad;
    public final AdCallback2 callback;
    public final DrawFeedAdLoader loader;

    public DrawFeedAdWrapper(TTDrawFeedAd ad, AdCallback2 callback, DrawFeedAdLoader loader) {
        this.ad = ad;
        this.callback = callback;
        this.loader = loader;
    }
}
