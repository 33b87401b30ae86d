package unnamed;

/** Listens to one ad: its load, show, clicks, close and reward. */
public interface AdLoaderCallback {
    /**
     * Every hook has an empty default, so a listener overrides only the steps it needs.
     */
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    default void onAdShowFailed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onVideoFinish() {
    }

    default void onRewardFinish() {
    }

    default void onSkippedVideo() {
    }

    default void onStimulateSuccess() {
    }
}
