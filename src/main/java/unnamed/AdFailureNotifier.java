package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdFailureNotifier implements Runnable {

    public final AdWorker adOwner;

    @Override
    public final void run() {

        AdWorker adOwner = this.adOwner;

        XYAdHandler handler = adOwner.handler;

        if (handler != null) {
            handler.handleFailure(StringDecoder.decode(""));
        }

        StringDecoder.decode("");

        AdLoaderCallback callback = adOwner.callback;

        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(""));
        }
    }

    public AdFailureNotifier(AdWorker adOwner) {
        this.adOwner = adOwner;
    }
}
