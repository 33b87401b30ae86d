/*
 * The launch hooks an implementation supplies: routing, SDK and analytics setup, push, the privacy
 * agreement, config, and delayed or background init. Each Application, Context, IResponse and
 * String parameter is nullable.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.blizzard.tool.network.response.IResponse

/** The app's launch steps; CommonApp runs them at start. */
interface AppLaunchCallback {
    fun onAppStart(application: Application?)
    fun initRouter(application: Application?)
    fun initSdk(application: Application?, isAd: Boolean)
    fun initAnalytics(context: Context?)
    fun registerPushCallback(application: Application?)
    /**
     * The answer comes through the IResponse rather than a return value, so it may arrive later.
     */
    fun fetchPermissionStatus(response: IResponse?)
    fun requestConfig(response: IResponse?)
    fun onAgreementAccepted()
    fun onAgreementDenied()
    fun initAsync(application: Application?)
    fun initAfterDelay(application: Application?, isAd: Boolean)
    fun requestReviewStatus(context: Context?, response: IResponse?)
    fun reportEvent(context: Context?, type: Boolean, imei: String?, deviceType: Boolean, response: IResponse?)
}
