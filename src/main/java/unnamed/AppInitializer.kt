package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils

import androidx.lifecycle.ProcessLifecycleOwner

import cn.shuzilm.core.Main
import cn.tongdun.mobrisk.TDRisk

import com.blankj.utilcode.util.Utils
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.blizzard.tool.network.response.IResponse
import com.blizzard.tool.router.service.ILaunchModuleService
import com.lorvaria.base.CommonApp
import com.noah.tool.launch.RequestReviewStatusCallback
import com.noah.tool.launch.PushUpdateCallback
import com.qq.e.R
import com.xiang.yun.common.base.services.IModuleSceneAdService
import com.xiang.yun.major.adcore.core.managers.ProcessLifecycleObserver

import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class AppInitializer : AppLaunchCallback {

    override fun initSdk(application: Application?, isAd: Boolean) {
        if (StartupFlags.enabled()) {
            AppBootstrap.setAppVersion(VersionUtils.getVersion(application))
        }

        val config = SdkConfig.builder()
            .debugMode(StartupFlags.enabled())
            .platform(if (!DeviceUtils.isTrimmed()) 1 else 0)
            .isReady(true)
            .userId("")
            .appKey(StringCipher.decrypt(""))
            .setToken("")
            .channel("")
            .deviceModel(StringCipher.decrypt(""))
            .osVersion(StringCipher.decrypt(""))
            .channelCode(AppBootstrap.getChannelId(application))
            .deviceId(StringCipher.decrypt(""))
            .retryCount(100)
            .appName(if (application == null || application.resources == null) null else application.resources.getString(R.string.app_name))
            .appId(StringCipher.decrypt(""))
            .publicKey(StringCipher.decrypt(""))
            .region(StringCipher.decrypt(""))
            .clientListener(AdTypes.DEFAULT)
            .receiverClass(AdReceiver::class.java)
            .setDebug(true)
            .mode(StartupFlags.enabled())
            .flagEnabled(true)
            .styleListener(AdStyles.DEFAULT)
            .adTitle(StringCipher.decrypt(""))
            .serviceKey(StringCipher.decrypt(""))
            .deviceFlag(if (AppBootstrap.getChannelId(CommonApp.getInstance().getContext()) == StringCipher.decrypt("")) 1 else 0)
            .autoStart(true)
            .adProvider(SettingsDefaults.DEFAULT)
            .testDevices(mutableListOf(StringCipher.decrypt("")))
            .debugOnly(false)
            .trackingEnabled(true)
            .verbose(true)
            .logEnabled(true)
            .sandbox(true)
            .preloadEnabled(true)
            .apply {
                // 根据渠道号配置不同的隐私政策页面URL
                if (!(StringCipher.decrypt("")
                            == StringCipher.decrypt(""))
                    && (AppBootstrap.getChannelId(application) == StringCipher.decrypt(
                        ""
                    ) || AppBootstrap.getChannelId(application) == StringCipher.decrypt(""))
                ) {
                    this.policyUrl(
                        if (application == null || application.resources == null) null else application.resources.getString(
                            com.luoli.clean_wx.R.string.policy_page_url
                        )
                    ).agreementUrl(
                        if (application == null || application.resources == null) null else application.resources.getString(
                            com.luoli.clean_wx.R.string.agreement_page_url
                        )
                    )
                }
            }.build().also {
                DebugLog.d(
                    StringCipher.decrypt(if (isAd) "" else ""),
                    StringCipher.decrypt("")
                )
                if (DeviceUtils.enabled) {
                    AppBootstrap.setAppVersion(VersionUtils.getVersion(application))
                }
                it.listener = AdListenerImpl(it.adConfig)
            }

        if (isAd) {
            AppBootstrap.application = application
            if (AppBootstrap.isNotBlocked()) {
                AppBootstrap.appConfig = config
                ConfigStore.save(config.isTestMode)
                AdSdkState.instance.init(application)
                SessionManager.getInstance().start()

                var ready = false
                val current = AppBootstrap.getCurrentChannel()
                val expected = AppBootstrap.getAppConfig().code
                if (current == expected || current == StringCipher.decrypt("")) {
                    ready = true
                }

                if (!ready) {
                    ChannelHelper.track(AppBootstrap.application)
                }

                if (!AppBootstrap.sdkEnabled) {
                    AppBootstrap.mainProcess = true
                    AppBootstrap.initLibraries()
                }

                if (AppBootstrap.isMainProcess(AppBootstrap.application)) {
                    config.preload()
                    AppBootstrap.requestWxLogin()
                }
            }

        } else {
            if (!AppBootstrap.sdkEnabled) {
                if (config.isTestMode) {
                    val version = config.appVersion
                    if (!TextUtils.isEmpty(version)) {
                        Integer.parseInt(version)
                    }
                }

                Utils.init(application)
                AppBootstrap.application = application
                ConfigStore.save(config.isTestMode)
                AppBootstrap.appConfig = config
                AdSdkState.instance.init(application)
                AdSdkState.instance.warmUp(application)

                val start = SystemClock.currentThreadTimeMillis()

                if (AppBootstrap.isNotBlocked()) {
                    AppBootstrap.initSdk()
                    SessionManager.getInstance().start()
                    ChannelHelper.track(AppBootstrap.application)

                    if (!AppBootstrap.mainProcess) {
                        AppBootstrap.initLibraries()
                    }

                    run riskSdk@{
                        val sdk = AdSdk.getInstance()
                        val context = AppBootstrap.application
                        val appKey = config.appKey
                        if (TextUtils.isEmpty(appKey)) {
                            val callback = config.callback
                            callback?.onResult(false, null)
                            StringCipher.decrypt("")
                            return@riskSdk
                        }

                        sdk.context = context
                        val prefs = context!!
                            .getSharedPreferences(StringCipher.decrypt(""), 0)
                        val savedValue = prefs.getString(StringCipher.decrypt(""), "")
                        if (!TextUtils.isEmpty(savedValue)) {
                            AppBootstrap.setDeviceModel(savedValue)
                        }

                        Main.init(context, appKey)
                        Main.setConfig(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                        Main.setConfig(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                        sdk.init()
                    }

                    if (AppBootstrap.isDebugEnabled()) {
                        // the decoded values below are not used
                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        StringCipher.decrypt(
                            if (config.mode == 1) "" else ""
                        )
                        StringCipher.decrypt(
                            if (config.isTestMode) "" else ""
                        )
                        if (config.mode == 1 && !config.isTestMode) {
                            StringCipher.decrypt("")
                        } else {
                            StringCipher.decrypt("")
                            StringCipher.decrypt("")
                        }
                        val channel = AppBootstrap.getCurrentChannel()
                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        config.start()

                        StringCipher.decrypt("")
                        if (StringCipher.decrypt("") != channel) {
                            StringCipher.decrypt("")
                        }

                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        StringCipher.decrypt(
                            if (config.isAutoRefresh) "" else ""
                        )
                        val currentKeyBase = AppBootstrap.getDeviceToken(AppBootstrap.getAppContext())
                        val computed = ChannelHelper.computeKey(AppBootstrap.getAppContext())
                        if (currentKeyBase != computed) {
                            TextHelper.requireNonNullAll4(
                                "N0uT7EafgfWb9UU4EUVFiA==",
                                "LQqeaiwXyqwJKsoIA8QvF5TvF9Oxofh0h94AzDeYY04=",
                                "I95gJItWvab30U6hH3upj5+IWl+GU+nCS9puKUxLy5I=",
                                "Ujohbnl/jWDqc64qc/UKdtqa8ifZbu96q+VlxqOEYJGs9hFPhPRfhbvd4y3Pb3cBQNaUyABcCTtdP3RcOEJLZr1THMgRHv9eFWED7iCgQ8Q="
                            )
                        } else {
                            StringCipher.decrypt("")
                            StringCipher.decrypt("")
                        }

                        ThreadPool.schedule(PollTask, 5000L)
                        ThreadPool.schedule(HeartbeatTask, 60000L)
                    }

                    AdConfigCache.refresh()
                    ConfigManager.getInstance().load()
                    ConfigManager.getInstance().sync()

                    ConfigManager.getInstance()

                    if (!TextUtils.isEmpty(config.adId)) {
                        config.addParam(StringCipher.decrypt(""), config.adId)
                    }

                    if (!TextUtils.isEmpty(config.adType)) {
                        config.addParam(StringCipher.decrypt(""), config.adType)
                    }

                    if (!TextUtils.isEmpty(config.adSource)) {
                        config.addParam(StringCipher.decrypt(""), config.adSource)
                    }

                    if (!TextUtils.isEmpty(config.adSlot) || !TextUtils.isEmpty(config.adSlotExtra)) {
                        config.addParam(
                            StringCipher.decrypt(""),
                            config.adSlot,
                            config.adSlotExtra
                        )
                    }

                    val appContext = AppBootstrap.application
                    val loader = ImageLoader.getInstance()
                    val configBuilder = ImageLoaderConfiguration.Builder(appContext)
                    configBuilder.diskCache(
                        UnlimitedDiskCache(File(ImageCachePath.path), null, Md5FileNameGenerator())
                    )
                    configBuilder.imageDownloader(BaseImageDownloader(appContext))
                    loader.init(configBuilder.build())
                    val cachePath = ImageCachePath.path

                    val cacheDir = File(cachePath)
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }

                    val markerFile = File(cachePath, StringCipher.decrypt(""))
                    if (!markerFile.exists()) {
                        try {
                            markerFile.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    SessionRecorder.record(config)
                    AppBootstrap.sdkEnabled = true
                    AppBootstrap.mainProcess = false

                    val restricted = AppLauncher.getInstance().isRestricted
                    if (AppBootstrap.isDebugEnabled()) {
                        if (restricted || AppLauncher.getInstance().isPrivacyAccepted) {
                            StringCipher.decrypt("")
                            StringCipher.decrypt(
                                ""
                            )
                        } else {
                            StringCipher.decrypt("")
                            StringCipher.decrypt("")
                        }
                    }

                    if (AppBootstrap.isMainProcess(AppBootstrap.application)) {
                        val reporter = ReportFactory.get(application)
                        val payload = JSONObject()

                        try {
                            payload.put(StringCipher.decrypt(""), StringCipher.decrypt(""))
                            payload.put(StringCipher.decrypt(""), StringCipher.decrypt(""))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        ServiceManager.getService(IModuleSceneAdService::class.java).trackEvent(
                            StringCipher.decrypt(""), payload
                        )

                        if (!LifecycleTracker.registered) {
                            LifecycleTracker.registered = true
                            val tracker = LifecycleTracker.getInstance()
                            StringCipher.decrypt("")
                            StringCipher.decrypt("")
                            ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver(tracker))
                        }

                        ThreadPool.execute(ReviewTask(application))
                        StringCipher.decrypt("")
                        StartupTimer.startTime = SystemClock.elapsedRealtime()

                        val tdRisk = TDRisk.Builder()
                            .partnerCode(StringCipher.decrypt(""))
                            .appKey(StringCipher.decrypt(""))
                            .country(TDRisk.COUNTRY_CN)
                            .disableInstallPackageList()
                            .disableSensor()

                        ThreadPool.execute(RiskTask(application, tdRisk))
                        StringCipher.decrypt("")
                    }

                    if (config.retryMinutes >= 0) {
                        if (ScheduleHelper.instance == null) {
                            synchronized(ScheduleHelper::class.java) {
                                if (ScheduleHelper.instance == null) {
                                    ScheduleHelper.instance = ScheduleHelper()
                                }
                            }
                        }

                        TimeUnit.MINUTES.toMillis(config.retryMinutes.toLong())
                    }

                    if (!TextUtils.isEmpty(AppBootstrap.applicationUserKey)) {
                        val applicationUserKey = AppBootstrap.applicationUserKey
                        if (!AppBootstrap.sdkEnabled) {
                            AppBootstrap.applicationUserKey = applicationUserKey
                        } else {
                            AppBootstrap.clearCache()
                            if (!TextUtils.isEmpty(applicationUserKey)) {
                                AppBootstrap.appConfig?.channelCode = applicationUserKey
                                SettingsStore.getInstance(AppBootstrap.application).save(applicationUserKey)
                            }
                        }
                        AppBootstrap.applicationUserKey = null
                    }

                    AppBootstrap.getAppConfig()
                    StringCipher.decrypt("")
                    if (AppBootstrap.isDebugEnabled()) {
                        try {
                            val cls = Class.forName(StringCipher.decrypt(""))
                            val method = cls.getDeclaredMethod(StringCipher.decrypt(""))
                            method.isAccessible = true

                            val instance = method.invoke(null)
                            val thirdMethod = cls.getDeclaredMethod(StringCipher.decrypt(""), Application::class.java)
                            thirdMethod.isAccessible = true

                            thirdMethod.invoke(instance, application)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        AdSdkState.instance.attach(application)
                    }

                    val observer = BackgroundSyncController()
                    try {
                        observer.contentResolver = application!!.contentResolver
                        observer.contentResolver?.registerContentObserver(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            true,
                            observer.syncer
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        ConfigStore.save(DefaultSettings.DEFAULT)
        if (!isAd && !AppStateUtils.isForeground()) {
            BackgroundTracker.start(application)
        }
        StartupMarker.mark()
    }

    override fun registerPushCallback(application: Application?) {
        val pushKey = PushConfig.instance.key
        val callback = PushUpdateCallback()
        PushHelper.instance.registry.register(pushKey, String::class.java, null, callback)
    }

    override fun initAnalytics(context: Context?) {
        SdkManager.getInstance().init(context, null)
    }

    override fun onAppStart(application: Application?) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun initRouter(application: Application?) {
        AppRouter.instance.init(application)
    }

    override fun fetchPermissionStatus(response: IResponse?) {
        AgreementHandler.fetchPermissionStatus(response)
    }

    override fun requestConfig(response: IResponse?) {
        AgreementHandler.requestConfig(response)
    }


    override fun onAgreementAccepted() {
        AgreementHandler.onAccepted()
    }

    override fun onAgreementDenied() {
        AgreementHandler.onDenied()
    }

    override fun initAsync(application: Application?) {
        TimerScheduler.schedule(InitTask(application))
    }

    override fun initAfterDelay(application: Application?, isAd: Boolean) {
        TimerScheduler.scheduleDelayed(DelayedInitTask(isAd, application), 3000L)
    }

    override fun requestReviewStatus(context: Context?, response: IResponse?) {
        DebugLog.d(StringCipher.decrypt(""), StringCipher.decrypt(""))

        val service: ILaunchModuleService? = ModuleRouter.getInstance().getLaunchService()
        service?.registerCallback(RequestReviewStatusCallback(response))
    }

    override fun reportEvent(context: Context?, type: Boolean, imei: String?, deviceType: Boolean, response: IResponse?) {
        DebugLog.d(StringCipher.decrypt(if (type) "" else ""), StringCipher.decrypt(""))

        val payload = JSONObject()
        try {
            payload.put(StringCipher.decrypt(""), imei)
            payload.put(StringCipher.decrypt(""), type)
            payload.put(StringCipher.decrypt(""), System.currentTimeMillis())
            payload.put(StringCipher.decrypt(""), if (deviceType) 0 else 1)

            val signedPayload = AppBootstrap.signRequest(payload.toString())
            val url = AppConfig.getUrl(StringCipher.decrypt(""))
            val api = AppConfig.createRequest(url)
            api.put(StringCipher.decrypt(""), signedPayload)
            api.execute(response)
        } catch (e: JSONException) { e.printStackTrace() }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
