package unnamed;

/** An ad listener that also hears why a show or a reward failed. */
public interface ExtendedAdCallback extends AdLoaderCallback {
    /**
     * Empty defaults, so a listener need not implement these.
     */
    default void onAdShowFailed(AdError error) {
    }

    default void onStimulateFail(AdError error) {
    }
}
