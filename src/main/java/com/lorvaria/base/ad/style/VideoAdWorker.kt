package com.lorvaria.base.ad.style

import android.app.Activity
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdCallback

/**
 * A full-screen video ad of one slot, loaded and shown through the ad SDK.
 */
class VideoAdWorker(activity: Activity?, adId: String) :
    XYAdHandler(activity, XYAdRequest(adId), AdCallback(), null)
