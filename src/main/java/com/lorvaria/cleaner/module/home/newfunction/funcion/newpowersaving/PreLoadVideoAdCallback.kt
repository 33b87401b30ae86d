/*
 * Maps the ad state strings from a video-ad preload onto the power-saving activity. Show failure,
 * close and load failure all open the result page, and close and load failure also record the ad
 * status. A loaded ad is offered to tryShowAd and a progress event is tracked; "onAdShowed" and
 * unknown states do nothing.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import unnamed.PowerReporter

/**
 * 描述: 预加载视频广告回调
 */
class PreLoadVideoAdCallback(private val activity: NewPowerSavingActivity) : (String) -> Unit {
    /**
     * Unmatched states fall through the when without an else, so they are ignored.
     */
    override fun invoke(state: String) {
        when (state) {
            "onAdShowFailed" -> {
                // 广告展示失败
                activity.showResultPage()
            }
            "onAdClosed" -> {
                activity.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.CLOSE
                activity.showResultPage()
            }
            "onAdFailed" -> {
                // 广告加载失败
                activity.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.LOADFAIL
                activity.showResultPage()
            }
            "onAdLoaded" -> {
                // tryShowAd may decline when the user has already left, but the progress event
                // below is tracked either way.
                activity.tryShowAd()
                PowerReporter.trackProgress("强力省电", activity.fromPage, "开始视频", 2000L)
            }
            "onAdShowed" -> {
            }
        }
    }
}
