package unnamed;

/**
 * Receives what happens to one ad: each step does nothing unless a listener overrides it.
 */
public class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    /**
     * There are two show-failure hooks, and overriding one does not route calls from the other.
     */
    public void onAdShowFailed() {
    }

    public void onAdShowFailed(AdError errorInfo) {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }
}
