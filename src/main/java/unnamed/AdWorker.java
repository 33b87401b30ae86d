package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

/** One ad request of the app: the SDK's handler for it and the app's listener. */
public class AdWorker {
    public final XYAdHandler handler;
    public final AdLoaderCallback callback;

    /**
     * Pairs the handler with the listener that belongs to the same request.
     */
    public AdWorker(XYAdHandler handler, AdLoaderCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
