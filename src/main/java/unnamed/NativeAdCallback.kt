package unnamed

/**
 * Listens to the default native banner: once it fails to load or show, it is not offered again.
 */
class NativeAdCallback(adId: String) : AdEventListener() {

    /**
     * Load and show failures set the same flag, and nothing here clears it.
     */
    override fun onAdFailed(msg: String?) {
        AdUnifiedManager.defaultAdFailed = true
    }

    override fun onAdShowFailed() {
        AdUnifiedManager.defaultAdFailed = true
    }
}
