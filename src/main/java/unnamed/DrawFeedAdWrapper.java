package unnamed;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/** A loaded full-screen video feed ad, ready to be shown. */
public class DrawFeedAdWrapper {
    public final TTDrawFeedAd ad;

    /**
     * The ad is held as given; being final, it is never replaced.
     */
    public DrawFeedAdWrapper(TTDrawFeedAd ad, AdLoaderCallback callback, DrawFeedAdLoader loader) {
        this.ad = ad;
    }
}
