/*
 * Runs the power-saving flow as a chain of animations. A scanning Lottie plays first, then a
 * scan-finish view, then an optimizing Lottie with a list animation and a background colour
 * transition, and analytics events are reported at each stage. A banner ad loads in onCreate
 * unless ActivityGate says to skip it. PreLoadVideoAdCallback drives the exit: it calls tryShowAd
 * when a video ad loads and showResultPage when the ad closes or fails. showResultPage records
 * timestamps, opens the result page and finishes. exitRequested is shared state that stops a late
 * ad from showing after the user has left.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.base.CommonApp
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingScanFinishView
import com.lorvaria.cleaner.module.home.newfunction.view.ListAnimationView
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityGate
import unnamed.AdUnifiedManager
import unnamed.ConfigProvider
import unnamed.EventLogger
import unnamed.EventReporter
import unnamed.GradientHelper
import unnamed.IntentHelper
import unnamed.LottieEndListener
import unnamed.LottieLoader
import unnamed.PowerReporter
import unnamed.PrefsReader
import unnamed.RefreshTimeStore
import unnamed.EntranceStyleHolder
import unnamed.ServiceEntry
import unnamed.WidgetRefresher

/**
 * description:新的省电页面
 **/
@Route(path = "/boost/PowerSaveActivity")
class NewPowerSavingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from preferences in onCreate and passed to every progress event and to the result page;
     * it can only be set here, but PreLoadVideoAdCallback reads it.
     */
    internal var fromPage = ""
        private set

    /**
     * 是否自动加速触发
     */
    @Autowired
    @JvmField
    var isAuto: Boolean? = false

    /**
     * 通知栏id
     */
    @Autowired
    @JvmField
    var notifyID: Int = -1

    /**
     * 优化完成后结果页面是否关闭当前页面
     */
    @Autowired
    @JvmField
    var resultFinishCurrentPage: Boolean = false

    /**
     * 打开入口样式
     */
    @Autowired
    @JvmField
    var openEntranceStyle: Int = 0


    /**
     * The companion is initialised once per process, so every launch in that process shows the
     * same count on the result page.
     */
    companion object {
        /**
         * An inclusive range, so the value is from 1 to 10.
         */
        private val randomCount = (1..10).random()
    }

    /**
     * PreLoadVideoAdCallback sets CLOSE or LOADFAIL from the ad state it receives.
     */
    enum class STATUS_VIDEO_AD {
        LOADING,
        LOADED,
        LOADFAIL,
        CLOSE,
    }

    /**
     * Set by the back press or the close click, so tryShowAd returns without showing an ad that
     * arrives after the user has left.
     */
    private var exitRequested = false

    /**
     * Starts as LOADING until the ad callback reports a close or a failure.
     */
    internal var videoAdStatus = STATUS_VIDEO_AD.LOADING

    var mainAdId: String = ""
    var secondAdId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any Autowired field is read; openEntranceStyle and
        // resultFinishCurrentPage are used later in this method and in showResultPage.
        NewPowerSavingActivityAutowired().inject(this)
        setContentView(R.layout.activity_new_power_saving)

        IntentHelper.handleIntent(intent)

        // 桌面部件点击标记
        intent?.let {
            val widgetClickFlag = it.getStringExtra("widgetClickFlag")
            if (!TextUtils.isEmpty(widgetClickFlag)) {
                widgetClickFlag?.contains("4x1 widget-battery")
            }
        }

        // Read before the listeners are attached, because their closures report fromPage when the
        // animations end.
        fromPage = PrefsReader.getString("powersaving_from_page", "")
        findViewById<ImageView>(R.id.icon_power_saving_white_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_power_saving_title).setOnClickListener(this)

        val lv_new_power_saving_scaning =
            findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning)
        LottieLoader.load(lv_new_power_saving_scaning, "newpowersavingscaning.json")

        // The end of the scanning animation is what starts the rest of the visual flow; nothing
        // else moves the page past the scan.
        lv_new_power_saving_scaning.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                val view_new_power_save_finish =
                    findViewById<NewPowerSavingScanFinishView>(R.id.view_new_power_save_finish)
                PowerReporter.trackProgress(
                    "强力省电",
                    fromPage,
                    "动画开始",
                    0L
                )
                reportEvent("动画开始")
                findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).visibility = View.GONE
                view_new_power_save_finish.visibility = View.VISIBLE
                // 扫描结束后展示优化动画
                view_new_power_save_finish.startFinishAnimation {
                    PowerReporter.trackProgress("强力省电", fromPage, "已完成", 2000L)
                    findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).visibility = View.GONE
                    findViewById<NewPowerSavingScanFinishView>(R.id.view_new_power_save_finish).visibility = View.GONE
                    val view_new_power_save_optimize_lottie =
                        findViewById<NewPowerSavingLottieView>(R.id.view_new_power_save_optimize_lottie)
                    view_new_power_save_optimize_lottie.visibility = View.VISIBLE

                    // 加载优化中的动画效果
                    view_new_power_save_optimize_lottie
                        .findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie)?.let {
                            // Clears any earlier composition so that the optimizing JSON replaces
                            // it rather than mixing with it.
                            it.lottieDrawable.clearComposition()
                            LottieLoader.load(it, "newpowersavingoptimize.json")
                            it.addAnimatorListener(LottieEndListener(it, view_new_power_save_optimize_lottie))
                        }

                    val optimize =
                        view_new_power_save_optimize_lottie.findViewById<ListAnimationView>(R.id.list_item1)
                    optimize.visibility = View.VISIBLE
                    optimize.startListAnimation()

                    for (i in 0 until 10) {
                    }

                    // 优化页背景渐变
                    val layout = view_new_power_save_optimize_lottie
                        .findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout)
                    val darkColor = layout.junkCleanDarkColor
                    val lightColor = layout.junkCleanLightColor
                    // The spread operator passes each colour array as keyframes, so with three
                    // dark colours the start colour steps through all three over the duration.
                    val startAnimator = ObjectAnimator.ofArgb(layout, "startColor", *darkColor)
                    val endAnimator = ObjectAnimator.ofArgb(layout, "endColor", *lightColor)
                    startAnimator.setEvaluator(ArgbEvaluator())
                    endAnimator.setEvaluator(ArgbEvaluator())
                    val animatorSet = AnimatorSet()
                    // Both colour animators run together for the same 3000 ms, so the two ends of
                    // the gradient change in step.
                    animatorSet.play(startAnimator).with(endAnimator)
                    animatorSet.setDuration(3000L)
                    animatorSet.start()

                    EventLogger.track(
                        "app_activity",
                        "activity_name",
                        "省电流程",
                        "activity_state",
                        "省电完成"
                    )
                }
            }


            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })

        // The scan page's background gradient runs alongside the scanning Lottie.
        startGradientAnimation()

        // The customer-service icon is shown and made clickable only when the remote config
        // enables it; otherwise it keeps its layout visibility.
        if (ConfigProvider.getInstance().getConfig().isCustomerServiceEnabled()) {
            val ivCustomerService2 = findViewById<ImageView>(R.id.ivCustomerService2)
            ivCustomerService2.visibility = View.VISIBLE
            ivCustomerService2.setOnClickListener(ServiceEntry.clickListener)
        }

        PowerReporter.trackPageEnter("强力省电扫描页")

        val widgetClickFlag: String? =
            intent?.getStringExtra("widgetClickFlag")

        if (intent != null) {
            // 统计微件点击
            if (!TextUtils.isEmpty(widgetClickFlag)) {
                // The launch source is set to 4 only when the widget flag contains the battery
                // widget tag; any other flag leaves it unchanged.
                if (widgetClickFlag?.contains("4x1 widget-battery") == true) {
                    ConfigProvider.getInstance().getConfig().setLaunchSource(4)
                }
            }
        }

        EntranceStyleHolder.setEntranceStyle(openEntranceStyle)
        EntranceStyleHolder.setEntranceStyle(openEntranceStyle)

        EventReporter.setTrackValue(intent?.getStringExtra("trackEventValue"))

        EventLogger.track(
            "app_activity",
            "activity_name",
            "省电流程",
            "activity_state",
            "省电扫描动画"
        )

        // A static value on NewResultPageActivity, set before any result page can be opened from
        // this flow.
        NewResultPageActivity.pageType = 3
        // The banner is requested only when the gate does not skip ads; a skipped ad leaves fl_ad
        // empty.
        if (!ActivityGate.shouldSkipAd(this)) {
            val fl_ad = findViewById<FrameLayout>(R.id.fl_ad)
            AdUnifiedManager.prepare()
            AdUnifiedManager.loadBannerAd(this, fl_ad, "31843", "34014", "HomeAdStyle")
        }

    }

    override fun finish() {
        // Lottie animations are cancelled before the window goes away, so no animator callback
        // keeps running on a finishing page.
        stopAllLottieAnimations()
        super.finish()
        //自动加速打开的话结束后要把跳转结果页的开关置为关
        NewResultPageActivity.autoJump = false
        LogUtils.d("ResultPageAutoJump", "重置结果页自动加速")
    }

    /**
     * Called by PreLoadVideoAdCallback when the video ad closes, fails to load or fails to show.
     * Each timestamp is written both to the in-memory store and to preferences before the result
     * page opens.
     */
    fun showResultPage() {
        WidgetRefresher.refresh(CommonApp.getInstance().getContext())

        val savingTime = System.currentTimeMillis()
        RefreshTimeStore.getInstance().lastPowerSavingTime = savingTime
        PrefsReader.putLong("last_power_saving_time", savingTime)

        val userSavingTime = System.currentTimeMillis()
        RefreshTimeStore.getInstance().lastPowerUserSavingTime = userSavingTime
        PrefsReader.putLong("last_power_user_saving_time", userSavingTime)

        // Passes result type 5, the titles, and randomCount formatted with its unit.
        // resultFinishCurrentPage is forwarded so that the result page knows whether to close this
        // page.
        NewResultPageActivity.start(5,"优化完成", fromPage, "电量优化","已优化耗电应用","${randomCount}个",this, resultFinishCurrentPage)
        trackResultPage()
        EventLogger.track("app_activity", "activity_name", "省电流程", "activity_state", "省电结果页")
        // Finishing after the start call leaves the result page on top; finish also cancels the
        // Lottie animations and resets autoJump.
        finish()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The flag is set even though super may already have finished the page, so that an ad
        // callback arriving later still skips tryShowAd.
        exitRequested = true
    }

    fun trackResultPage() {
        val powerPageResult = JSONObject()
        try {
            powerPageResult.put("clean_over_page", "强力省电")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // One report goes out without parameters, then a page-show event, then a report whose
        // clean fields are empty strings and whose type and state name this result page.
        PowerReporter.report()

        PowerReporter.trackPageShow("强力省电结果页")
        try {
            val savingParams = JSONObject()
            savingParams.put("clean_ram", "")
            savingParams.put("clean_resule", "")
            savingParams.put("clean_time", "")
            savingParams.put("clean_type", "强力省电")
            savingParams.put("doing_state", "清理结果页")
            savingParams.put("open_entrance", PowerReporter.getOpenEntrance())
            PowerReporter.report(savingParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        stopAllLottieAnimations()
        super.onDestroy()
    }

    /**
     * Only view animations and the list animations are cleared here; Lottie playback is cancelled
     * in finish and onDestroy.
     */
    override fun onStop() {
        super.onStop()
        stopAnimations()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Both the back icon and the title close the page; the click tracker below still runs for
        // every click, null included.
        if (v != null
                && (v.id == R.id.icon_power_saving_white_back || v.id == R.id.tv_power_saving_title)
        ) {
            exitRequested = true
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * 美化渐变背景
     */
    fun startGradientAnimation() {
        GradientHelper.startGradient(this.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_scan_layout).darkColor, this.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_scan_layout).lightColor, this.findViewById(R.id.gdcl_power_saving_scan_layout))

    }

    /**
     * Called when the video ad has loaded; the ad is shown only if the user has not asked to
     * leave.
     */
    fun tryShowAd() {
        if (exitRequested) {
            return
        }
        GradientHelper.showVideoAd()
    }

    private fun reportEvent(step: String) {
        GradientHelper.trackStep(step)
    }

    /**
     * 停止 Lottie 动画
     */
    fun stopAllLottieAnimations() {
        // findViewById searches the whole hierarchy, so Lottie views nested inside the finish view
        // and the optimizing view are found from the activity too.
        findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).cancelAnimation()
        findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished).cancelAnimation()
        findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie).cancelAnimation()
        findViewById<SecurityLottieAnimationView>(R.id.lv_view_power_saving_ball).cancelAnimation()
    }

    /**
     * 停止优化页与扫描页的动画
     */
    private fun stopAnimations() {
        val view_new_power_save_optimize_lottie =
            findViewById<NewPowerSavingLottieView>(R.id.view_new_power_save_optimize_lottie)
        // clearAnimation removes only view Animations, which is why the list views are stopped by
        // their own calls below.
        val layout = view_new_power_save_optimize_lottie.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout)
        // 列表动画停止
        view_new_power_save_optimize_lottie.findViewById<ListAnimationView>(R.id.list_item1)
                .stopListAnimation()
        // 列表动画停止
        view_new_power_save_optimize_lottie.findViewById<ListAnimationView>(R.id.list_item2)
                .stopListAnimation()
        // 渐变布局动画移除
        layout.clearAnimation()

        // lottie 动画移除
        view_new_power_save_optimize_lottie.findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie)
                .clearAnimation()

        // view_power_saving_ball
        view_new_power_save_optimize_lottie.findViewById<SecurityLottieAnimationView>(R.id.lv_view_power_saving_ball)
                .clearAnimation()

        // lv_new_power_saving_scaning
        findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).clearAnimation()

        findViewById<NewPowerSavingScanFinishView>(R.id.view_new_power_save_finish).findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished)
                .clearAnimation()
    }
}
