package unnamed

/**
 * Listens to the main banner slot: its statuses go to the page, and once it shows the default
 * banner is no longer needed.
 */
class AdSlotListener(adId: String) : AdEventListener() {

    override fun onAdLoaded() {
        // Nothing is posted while statusLiveData is null.
        AdUnifiedManager.statusLiveData?.postValue("onAdLoaded")
    }

    override fun onAdFailed(msg: String?) {
        AdUnifiedManager.statusLiveData?.postValue("onAdFailed")
    }

    override fun onAdShowed() {
        // The flag is set before the status is posted, so an observer of onAdShowed already sees
        // it.
        AdUnifiedManager.bannerShown = true
        AdUnifiedManager.statusLiveData?.postValue("onAdShowed")
    }

    override fun onAdClosed() {
        AdUnifiedManager.statusLiveData?.postValue("onAdClosed")
    }
}
