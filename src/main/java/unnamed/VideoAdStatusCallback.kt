package unnamed

/**
 * Listens to the default full-screen video. Its load is a fallback and is not reported; once it is
 * shown, its statuses go to the page like the main video's.
 */
class VideoAdStatusCallback(adId: String) : AdEventListener() {

    override fun onAdShowed() {
        // Set before posting, so an observer of the status already sees the video as shown.
        AdUnifiedManager.videoShown = true
        // With no status LiveData set, the status is dropped.
        AdUnifiedManager.statusLiveData?.postValue("onAdShowed")
    }

    override fun onAdShowFailed() {
        AdUnifiedManager.statusLiveData?.postValue("onAdShowFailed")
    }

    override fun onAdClosed() {
        AdUnifiedManager.statusLiveData?.postValue("onAdClosed")
    }

    override fun onVideoFinish() {
        AdUnifiedManager.statusLiveData?.postValue("onVideoFinish")
    }
}
