/*
 * Keeps the app's ad state in one process-wide object and runs three flows. A banner flow races a
 * primary and a fallback slot in one container. A full-screen flow has loadAdPair preload paired
 * workers and a default worker. A reward step watches their status and falls back after timeouts.
 * Listener classes write the shared flags and post event names to statusLiveData, which
 * loadRewardAd observes. The timeout paths only act on handlers that loadAdPair created; without
 * it they find null and do nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.base.ad.style.VideoAdWorker
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.internal.Ref

/**
 * Every listener class below is nested here and writes these fields directly, so the flags
 * describe the latest load cycle rather than any single request.
 */
object AdUnifiedManager {

    // ================================================================
    // 广告ID（根据应用启动时间是否为当天返回不同ID）
    // ================================================================

    // 激励视频广告位
    val rewardAdId: String
        get() = if (DateUtils.isSameDay(PrefsReader.getLong("THE_APP_START_TIMES_2", 0L),
                System.currentTimeMillis()
            )
        ) "1825" else "30031"

    // ================================================================
    // 激励视频
    // ================================================================

    var statusLiveData: MutableLiveData<String>? = null

    /**
     * Default full-screen worker built by the adType 1 branch of loadAdPair from
     * currentAdProductId; showVideoAd shows it when the second timeout fires.
     */
    @SuppressLint("StaticFieldLeak")
    var defaultVideoWorker: VideoAdWorker? = null

    /**
     * Made by loadSecondaryVideo with VideoAdListener attached; loadAdPair calls oO0OoOoO on it
     * and nulls it at the start of each new pair.
     */
    @SuppressLint("StaticFieldLeak")
    var secondaryVideoWorker: VideoAdWorker? = null

    /**
     * Handler for nativeAdId, rebuilt on every adType 0 call of loadAdPair and shown by
     * showBannerAd.
     */
    @SuppressLint("StaticFieldLeak")
    var defaultBannerHandler: XYAdHandler? = null

    /**
     * Handler for the first product ID in the adType 0 branch, with AdSlotListener attached.
     */
    @SuppressLint("StaticFieldLeak")
    var mainBannerHandler: XYAdHandler? = null

    /**
     * Worker made by loadInterstitial for whichever ID it is given; ProductAdListener reads its
     * price and sets the shown flags.
     */
    @SuppressLint("StaticFieldLeak")
    var interstitialWorker: VideoAdWorker? = null

    var primaryVideoShown = false
    /**
     * Set by VideoAdListener.onAdFailed and cleared by loadSecondaryVideo.
     */
    var secondaryVideoFailed = false
    /**
     * Set by onAdShowed in both full-screen listeners; once true, showVideoAd skips the default
     * worker. prepare and the adType 1 branch clear it.
     */
    var videoShown = false

    var primaryInterstitialShown = false
    /**
     * VideoAdListener sets this on a show and on either show failure, so it marks that the show
     * attempt ended, not that it was seen.
     */
    var secondaryInterstitialShown = false
    var interstitialShown = false

    /**
     * Guards showVideoAd together with videoShown; the adType 1 branch of loadAdPair clears it.
     */
    var videoReady = false
    var secondaryVideoReady = false
    /**
     * ID used for the default full-screen worker; it stays empty when the second product ID
     * matches none of the mapped values.
     */
    var currentAdProductId = ""
    var videoLoaded = false
    var videoTimedOut = false
    /**
     * Set by ProductAdListener once the worker's show attempt ends, shown or failed;
     * loadInterstitial clears it.
     */
    var interstitialLoaded = false
    var primaryInterstitialLoaded = false

    /**
     * Price of the interstitialWorker load, taken from ooO0OOoO().price; keeps the previous value
     * when that call returns null.
     */
    var adPrice = 0.0
    var adLoadFailed = false
    var secondaryVideoPrice = 0.0
    var bannerPrice = 0.0
    /**
     * True once the fallback banner has shown; the primary listener then neither clears the
     * container nor shows the fallback again.
     */
    var bannerViewShown = false
    /**
     * True once an interstitialWorker ad has shown; it stops showBannerAd from showing the default
     * native handler.
     */
    var bannerShown = false
    /**
     * True once the primary banner has shown; the primary's failure callbacks then leave the
     * fallback alone.
     */
    var bannerPending = false

    /**
     * While true, showBannerAd does nothing; the adType 0 branch clears it before rebuilding
     * defaultBannerHandler.
     */
    var defaultAdFailed = false

    // 插屏广告位
    val interstitialAdId: String
        get() = "34014"

    // 横幅广告位
    val bannerAdId: String
        get() = "34013"

    // 开屏广告位
    val splashAdId: String
        get() = if (DateUtils.isSameDay(PrefsReader.getLong("THE_APP_START_TIMES_2", 0L), System.currentTimeMillis())) "1815" else "30032"

    // 默认横幅广告位
    val nativeAdId: String
        get() = "40010"

    // 默认全屏广告位
    val fullScreenAdId: String
        get() = "40014"

    // ================================================================
    // 配置参数
    // ================================================================

    // 加载超时（秒）
    val overtime1: Int
        get() = SpConfig.SpTable("sp_table_config").getInt("KEY_AD_CONFIG_OVERTIME_1", 5)

    // 展示超时（秒）
    val overtime2: Int
        get() = SpConfig.SpTable("sp_table_config").getInt("KEY_AD_CONFIG_OVERTIME_2", 8)

    /**
     * Stores the load timeout in seconds; overtime1 rereads the table on each access, so the next
     * loadRewardAd call uses the new value.
     */
    fun saveOvertime1(value: Int) {
        SpConfig.SpTable("sp_table_config").putInt("KEY_AD_CONFIG_OVERTIME_1", value)
    }

    /**
     * Stores the second timeout in seconds, read through overtime2 the same way.
     */
    fun saveOvertime2(value: Int) {
        SpConfig.SpTable("sp_table_config").putInt("KEY_AD_CONFIG_OVERTIME_2", value)
    }

    // ================================================================
    // 横幅广告
    // ================================================================

    /**
     * Clears what an earlier page left shown, so that the next page's banner and video may show.
     */
    fun prepare() {
        // Only the shown and pending flags are cleared; load results such as videoLoaded and the
        // prices are kept.
        bannerShown = false
        bannerViewShown = false
        bannerPending = false
        videoShown = false
    }

    /**
     * Builds a primary and a fallback handler for one container, calls oO0OOoOo on both at once
     * and lets BannerAdListener pick which shows. The primary shows on load unless the fallback
     * already showed. A primary failure shows the fallback unless a banner is already up. An
     * adStyle other than the two listed leaves each AdCallback without a style config.
     */
    fun loadBannerAd(
        activity: Activity,
        viewGroup: ViewGroup,
        originalAdId: String,
        defaultAdId: String,
        adStyle: String,
    ) {
        bannerViewShown = false
        bannerPending = false

        // Ref holders let BannerAdListener be built before the fallback handler exists and still
        // reach it later, once element is filled in below.
        val primaryHandle = Ref.ObjectRef<XYAdHandler>()
        val fallbackHandle = Ref.ObjectRef<XYAdHandler>()

        // Removes the previous page's views before either ad adds one.
        viewGroup.removeAllViews()

        // 加载主广告
        val primaryRequest = XYAdRequest(originalAdId)
        val primaryCallback = AdCallback().apply {
            when (adStyle) {
                "HomeAdStyle" -> setStyleConfig(HomeStyleConfig.defaultStyle)
                "ResultAdStyle" -> setStyleConfig(ResultStyleConfig.defaultStyle)
            }
            this.setContainer(viewGroup)
        }
        primaryHandle.element = XYAdHandler(
            viewGroup.context,
            primaryRequest,
            primaryCallback,
            BannerAdListener(
                viewGroup,
                primaryHandle,
                activity,
                originalAdId,
                defaultAdId,
                fallbackHandle
            )
        )

        // 加载备用广告
        val fallbackRequest = XYAdRequest(defaultAdId)
        // The fallback uses the Alt style configs, so it can look different from the primary in
        // the same container.
        val fallbackCallback = AdCallback().apply {
            when (adStyle) {
                "HomeAdStyle" -> setStyleConfig(HomeStyleConfigAlt.defaultStyle)
                "ResultAdStyle" -> setStyleConfig(ResultStyleConfigAlt.defaultStyle)
            }
            this.setContainer(viewGroup)
        }
        fallbackHandle.element = XYAdHandler(
            viewGroup.context,
            fallbackRequest,
            fallbackCallback,
            SimpleBannerAdListener(viewGroup, defaultAdId)
        )

        // Both loads start together, so the fallback may be ready before the primary fails and can
        // be shown at once.
        primaryHandle.element?.oO0OOoOo()
        fallbackHandle.element?.oO0OOoOo()

        // 15秒后执行备用广告的延时任务
        TimerScheduler.runDelayed(DelayedRetryTask(activity, defaultAdId, fallbackHandle), 15000L)
    }

    /**
     * 广告加载失败展示默认广告
     * @param activity 上下文
     * @param adProductId 广告id
     */
    fun showBannerAd(activity: Activity, adProductId: String) {
        if (!bannerShown && !defaultAdFailed) {
            defaultBannerHandler?.ooOO0OOO(activity)
        }
    }

    /**
     * Primary-banner listener; its choices depend on the flags SimpleBannerAdListener has already
     * set for the fallback.
     */
    private class BannerAdListener(
        private val container: ViewGroup,
        private val primaryHandle: Ref.ObjectRef<XYAdHandler>,
        private val activity: Activity,
        private val primaryAdId: String,
        private val fallbackAdId: String,
        private val fallbackHandle: Ref.ObjectRef<XYAdHandler>,
    ) : AdEventListener() {

        /**
         * The container is cleared before showing the primary ad. If the fallback has already
         * shown (bannerViewShown), the primary is loaded but not shown, and the fallback stays.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            container.visibility = View.VISIBLE
            if (!bannerViewShown) {
                container.removeAllViews()
                primaryHandle.element?.ooOO0OOO(activity)
            }
        }

        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            // Shows the fallback only if neither banner is up; for example, a primary failure
            // after the fallback has appeared does nothing.
            if (!bannerPending && !bannerViewShown) {
                fallbackHandle.element?.ooOO0OOO(activity)
            }
        }

        override fun onAdShowed() {
            super.onAdShowed()
            // Marks the primary as on screen, which blocks fallback display from later failure
            // callbacks.
            bannerPending = true
            ImageUtils.applyOffset(container)
        }

        override fun onAdShowFailed(errorInfo: AdError?) {
            super.onAdShowFailed(errorInfo)
            // Clears the pending mark, so a show failure after an earlier show can still hand the
            // container to the fallback.
            bannerPending = false
            if (!bannerPending && !bannerViewShown) {
                fallbackHandle.element?.ooOO0OOO(activity)
            }
            errorInfo?.logError()
        }

        override fun onAdShowFailed() {
            super.onAdShowFailed()
            if (!bannerPending && !bannerViewShown) {
                fallbackHandle.element?.ooOO0OOO(activity)
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            // The container is hidden on close; the next onAdLoaded makes it visible again.
            container.visibility = View.GONE
        }
    }

    /**
     * Fallback-banner listener; it tracks bannerViewShown and visibility only and never starts
     * another ad.
     */
    private class SimpleBannerAdListener(
        private val container: ViewGroup,
        private val adId: String
    ) : AdEventListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            container.visibility = View.VISIBLE
        }

        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
        }

        override fun onAdShowed() {
            super.onAdShowed()
            // This stops a late primary load from clearing the container and replacing the
            // fallback.
            bannerViewShown = true
        }

        override fun onAdShowFailed(errorInfo: AdError?) {
            super.onAdShowFailed(errorInfo)
            errorInfo?.logError()
        }

        override fun onAdShowFailed() {
            super.onAdShowFailed()
            // A failed fallback show clears the mark, so a later primary load may take the
            // container.
            bannerViewShown = false
        }

        override fun onAdClosed() {
            super.onAdClosed()
            container.visibility = View.GONE
        }
    }

    // ================================================================
    // 激励视频广告
    // ================================================================

    fun loadRewardAd(
        activity: Activity,
        pageId: Int,
        adType: Int = 0,
        call: (String) -> Unit,
    ) {

        // Returns before any observer or timer is set up for a closing activity.
        if (activity.isFinishing || activity.isDestroyed) return

        val owner: Any = activity
        val lifecycleOwner: LifecycleOwner? = when (owner) {
            is Fragment -> owner.viewLifecycleOwner
            is FragmentActivity -> owner
            else -> null
        }

        // Each call replaces statusLiveData, so listener events from then on reach only the newest
        // observer; LiveData drops the observer when its owner is destroyed.
        if (lifecycleOwner != null) {
            val data = MutableLiveData<String>()
            statusLiveData = data
            // The observer gets adType, the callback, pageId and activity, and receives the event
            // names the listeners post.
            data.observe(lifecycleOwner, RewardAdStatusObserver(adType, call, pageId, activity))
        }

        // With the defaults of 5 and 8 seconds, DelayedLoadTask runs after 5000 ms and
        // onVideoTimeout after 8000 ms.
        TimerScheduler.runDelayed(DelayedLoadTask(activity, adType), (overtime1 * 1000).toLong())
        TimerScheduler.runDelayed(
            Runnable {
                onVideoTimeout(activity, adType)
            },
            (overtime2 * 1000).toLong()
        )
    }

    /**
     * After overtime2, adType 0 tries the default native banner and adType 1 the default
     * full-screen worker. Each show call still checks its own shown flags, so nothing appears if a
     * paid ad already showed. Other adType values do nothing.
     */
    private fun onVideoTimeout(activity: Activity, adType: Int) {
        if (activity.isFinishing || activity.isDestroyed) return
        when (adType) {
            // 默认横幅
            0 -> showBannerAd(activity, nativeAdId)
            // 默认全屏
            1 -> showVideoAd(activity, currentAdProductId)
        }
    }

    fun showVideoAd(activity: Activity, adProductId: String) {
        if (!videoShown && !videoReady) {
            defaultVideoWorker?.ooOO0OOO(activity)
        }
    }

    /**
     * Starts a new ad cycle and preloads by adType. For 0 it builds the default native banner, the
     * main banner for the first ID and an interstitial worker for the second. For 1 it builds the
     * default full-screen worker, an interstitial worker for the first ID and a secondary video
     * worker for the second.
     */
    fun loadAdPair(
        adProductIdOne: String,
        adProductIdTwo: String,
        adType: Int,
    ) {
        // Each old handle gets oO0OoOoO before its field is nulled, so for an adType other than 0
        // or 1 nothing from the previous cycle remains.
        mainBannerHandler?.oO0OoOoO()
        interstitialWorker?.oO0OoOoO()
        secondaryVideoWorker?.oO0OoOoO()
        mainBannerHandler = null
        interstitialWorker = null
        secondaryVideoWorker = null
        // Events from the new workers are dropped until loadRewardAd installs a fresh LiveData,
        // since every post goes through a null-safe call.
        statusLiveData = null

        when (adType) {
            // 默认横幅
            0 -> {
                // 加载默认广告横幅
                defaultAdFailed = false
                bannerShown = false
                primaryInterstitialLoaded = false
                defaultBannerHandler?.oO0OoOoO()
                // Built with the application context, while the full-screen workers take the top
                // activity.
                defaultBannerHandler = XYAdHandler(
                    CommonApp.getInstance().getContext(),
                    XYAdRequest(nativeAdId),
                    AdCallback(),
                    NativeAdCallback(nativeAdId)
                ).apply { oO0OOoOo() }
                primaryInterstitialShown = false
                interstitialShown = false
                primaryVideoShown = false
                // 加载主广告横幅
                mainBannerHandler = XYAdHandler(
                    CommonApp.getInstance().getContext(),
                    XYAdRequest(adProductIdOne),
                    AdCallback(),
                    AdSlotListener(adProductIdOne)
                ).apply { oO0OOoOo() }
                loadInterstitial(adProductIdTwo)
            }
            // 默认全屏
            1 -> {
                // Maps the second ID to a default full-screen ID. For example, 40005 gives 40011
                // when the stored start time is today, else 40012. 40006 maps to fullScreenAdId
                // and 40009 to 40015. Any other value yields an empty string, which is still
                // passed to VideoAdWorker.
                currentAdProductId = when (adProductIdTwo) {
                    "40004", "40005", "40007" -> if (DateUtils.isSameDay(PrefsReader.getLong("THE_APP_START_TIMES_2", 0L),
                            System.currentTimeMillis()
                        )
                    ) "40011" else "40012"
                    "40006" -> fullScreenAdId
                    "40009" -> "40015"
                    else -> ""
                }
                videoReady = false
                videoShown = false
                videoTimedOut = false
                defaultVideoWorker?.oO0OoOoO()
                defaultVideoWorker = VideoAdWorker(
                    ActivityUtils.getTopActivity(),
                    currentAdProductId
                ).apply { oOOoOoo0(VideoAdStatusCallback(currentAdProductId)) }
                // oO0OOoOo runs after oOOoOoo0 has attached the callback, the same order
                // loadSecondaryVideo and loadInterstitial use.
                defaultVideoWorker?.oO0OOoOo()
                // 加载主广告全屏
                loadInterstitial(adProductIdOne)
                // 加载默认全屏
                loadSecondaryVideo(adProductIdTwo)
            }
        }
    }

    /** Drives the secondary full-screen video; its price is read from secondaryVideoWorker. */
    private class VideoAdListener(private val adProductId: String) : AdEventListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // Reads the current secondaryVideoWorker field rather than the worker that raised the
            // event.
            secondaryVideoWorker?.ooO0OOoO()?.let { secondaryVideoPrice = it.price }
            secondaryVideoReady = true
            // postValue lets callbacks arrive off the main thread; if several arrive before the
            // observer runs, it sees only the latest name.
            statusLiveData?.postValue("onAdLoaded")
        }

        override fun onAdFailed(msg: String) {
            super.onAdFailed(msg)
            secondaryVideoFailed = true
            statusLiveData?.postValue("onAdFailed")
        }

        override fun onAdShowed() {
            super.onAdShowed()
            secondaryInterstitialShown = true
            // Setting videoShown keeps showVideoAd's default fallback from showing over the
            // secondary ad.
            videoShown = true
            statusLiveData?.postValue("onAdShowed")
        }

        override fun onAdShowFailed() {
            super.onAdShowFailed()
            secondaryInterstitialShown = true
            statusLiveData?.postValue("onAdShowFailed")
        }

        override fun onAdShowFailed(errorInfo: AdError) {
            super.onAdShowFailed(errorInfo)
            secondaryInterstitialShown = true
            statusLiveData?.postValue("onAdShowFailed")
            errorInfo.logError()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            statusLiveData?.postValue("onAdClosed")
        }

        override fun onVideoFinish() {
            super.onVideoFinish()
            statusLiveData?.postValue("onVideoFinish")
        }
    }

    /**
     * Listener of interstitialWorker, which serves the first ID under adType 1 and the second
     * under adType 0.
     */
    private class ProductAdListener(private val adProductId: String) : AdEventListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            interstitialWorker?.ooO0OOoO()?.let { adPrice = it.price }
            videoLoaded = true
            statusLiveData?.postValue("onAdLoaded")
        }

        override fun onAdFailed(msg: String) {
            super.onAdFailed(msg)
            adLoadFailed = true
            statusLiveData?.postValue("onAdFailed")
        }

        override fun onAdShowed() {
            super.onAdShowed()
            interstitialLoaded = true
            // Sets both bannerShown and videoShown, blocking the default native banner and the
            // default full-screen fallbacks.
            bannerShown = true
            videoShown = true
            statusLiveData?.postValue("onAdShowed")
        }

        override fun onAdShowFailed() {
            super.onAdShowFailed()
            // Show failures set interstitialLoaded too, so it means the attempt ended.
            interstitialLoaded = true
            statusLiveData?.postValue("onAdShowFailed")
        }

        override fun onAdShowFailed(errorInfo: AdError) {
            super.onAdShowFailed(errorInfo)
            interstitialLoaded = true
            statusLiveData?.postValue("onAdShowFailed")
            errorInfo.logError()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            statusLiveData?.postValue("onAdClosed")
        }

        override fun onVideoFinish() {
            super.onVideoFinish()
            statusLiveData?.postValue("onVideoFinish")
        }
    }

    /**
     * Resets the three secondary flags before the new worker is created and loaded.
     */
    fun loadSecondaryVideo(adId: String) {
        secondaryVideoReady = false
        secondaryVideoFailed = false
        secondaryInterstitialShown = false
        secondaryVideoWorker = VideoAdWorker(ActivityUtils.getTopActivity(), adId).apply {
            oOOoOoo0(VideoAdListener(adProductId = adId))
            oO0OOoOo()
        }
    }

    /**
     * Resets the load flags; releasing the previous worker is left to loadAdPair, which calls
     * oO0OoOoO on it first.
     */
    fun loadInterstitial(adProductId: String) {
        videoLoaded = false
        adLoadFailed = false
        interstitialLoaded = false
        interstitialWorker = VideoAdWorker(
            ActivityUtils.getTopActivity(),
            adProductId
        ).apply {
            oOOoOoo0(ProductAdListener(adProductId))
            oO0OOoOo()
        }
    }
}
