package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.application.CleanerApplication;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.log.LogConfigE;
import com.xiang.yun.common.base.logout.LogoutUiStyle;
import com.xiang.yun.common.base.services.IInnerBuyService;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.common.base.services.function.FunctionInnerBuy;
import com.xiang.yun.encode.AESUtils;
import com.xiang.yun.encode.EncodeUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBootstrap {
    public static SdkConfig appConfig;
    public static boolean mainProcess;
    public static String sessionKey;
    public static boolean sdkEnabled;
    public static String processName;

    public static DeviceParams deviceInfo = new DeviceParams();
    public static Application application;
    public static String applicationUserKey;

    public interface InitCallback {
    }

    public static void setApplication(Application application, boolean isMainProcess) {
        AppBootstrap.application = application;
        AppLauncher.getInstance().setRestricted(isMainProcess, true);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static boolean isSdkEnabled() {
        boolean isEnabled = sdkEnabled;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return isEnabled;
    }

    public static void initCore() {
        checkSdkInitialized();
        InitCallback callback = appConfig.initCallback;
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        Objects.requireNonNull((AppInitCallback) callback);
        DeviceJsonBuilder.build(CleanerApplication.getInstance());
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void checkSdkInitialized() {
        if (!sdkEnabled) {
            RuntimeException e = new RuntimeException(StringCipher.decode(""));
            for (int i = 0; i < 10; i++) {}
            throw e;
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void initLibraries() {
        Utils.init(application);
        MMKV.initialize(application);
        if (isDebugEnabled()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        Application context = application;
        // 只在首次调用时加载各模块服务
        if (ServiceManager.services.isEmpty()) {
            for (Map.Entry<String, String> entry : ServiceManager.serviceClassNames.entrySet()) {
                String serviceKey = entry.getKey();
                String className = entry.getValue();
                ModuleService initializer;
                try {
                    initializer = (ModuleService) Class.forName(className).newInstance();
                } catch (Exception e) {
                    StringCipher.decode("");
                    StringCipher.decode("");
                    initializer = ServiceManager.createFallback(serviceKey);
                }
                initializer.init(context);
                ServiceManager.services.put(serviceKey, initializer);
            }
        }
        Objects.requireNonNull(appConfig);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        int debugLevel = DebugConfig.level;
        LogConfigE[] logConfigs;
        try {
            Method declaredMethod = Class.forName(StringCipher.decode(""))
                    .getDeclaredMethod(StringCipher.decode(""));
            declaredMethod.setAccessible(true);
            logConfigs = (LogConfigE[]) declaredMethod.invoke(null);
            for (int i = 0; i < 10; i++) {}
        } catch (Exception e) {
            e.printStackTrace();
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            logConfigs = null;
        }
        LogConfigManager.getInstance().setConfigs(logConfigs);
        boolean isMainProcess = isMainProcess(application);
        if (isMainProcess) {
            ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(appConfig);
            application.registerActivityLifecycleCallbacks(tracker);
            application.registerActivityLifecycleCallbacks(ActivityStackCallbacks.getInstance());
        }
        SceneTracker sceneTracker = SceneTracker.of(SceneConfig.getInstance(application).settings);
        SceneListener sceneListener = new SceneListener(null);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        sceneTracker.listener = sceneListener;
        ServiceManager.getService(IModuleSceneAdService.class).getApplication().registerActivityLifecycleCallbacks(new SceneLifecycleCallbacks(sceneTracker));
        if (isMainProcess) {
            SdkConfig config = appConfig;
            if (config != null) {
                Objects.requireNonNull(config);
                for (int i = 0; i < 10; i++) {}
            }
        }
        SdkConfig config = appConfig;
        if (config != null) {
            DebugFlags.debug = config.isDebug();
            AdSettings settings = AdSettings.getInstance();
            Objects.requireNonNull(appConfig);
            for (int i = 0; i < 10; i++) {}
            settings.state = 0;
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        }
        CommonHelper.INSTANCE.appContext = application.getApplicationContext();
        EventSubscriber subscriber = new EventSubscriber();
        EventBusManager.getInstance().register(subscriber);
        ConfigStore configStore = ConfigStore.getInstance();
        Objects.requireNonNull(configStore);
        NetworkInitializer.init();
        String configName = ConfigKeys.CONFIG_NAME;
        Map<String, String> configMap = null;
        String content = null;
        try {
            String configKey = ConfigKeys.CONFIG_KEY;
            content = CommonHelper.INSTANCE.getMmkv(configKey).decodeString(configKey, null);
            configMap = JSON.parseObject(content, new ConfigMapType());
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            record.content = content;
            record.message = StringCipher.decode("");
            ErrorReporter.report(record);
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        if (configMap != null && !configMap.isEmpty()) {
            configStore.values.putAll(configMap);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        } else {
            TaskRunner.execute(new ConfigLoadTask(configStore));
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        Objects.requireNonNull(getAppConfig());
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        String startupParam = appConfig.getStartupParam();
        if (!AppLauncher.getInstance().isRestricted() && !TextUtils.isEmpty(startupParam)) {
            TaskRunner.execute(new StartupTask(startupParam));
        }
    }

    /**
     * 记录启动次数
     */
    public static void recordLaunchCount() {
        long newCount = LaunchCounter.getInstance().count.incrementAndGet();
        CommonHelper.INSTANCE.getMmkv(StringCipher.decode("")).encode(LaunchCounter.KEY_COUNT, newCount);
        StringCipher.decode("");
        StringCipher.decode("");
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    @Deprecated
    public static void sendStartupStat() {
        StringCipher.decode("");
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 发送事件。
     */
    public static void postStatEvent(String eventId, String eventName) {
        EventBusManager.getInstance().post(new StatEventMessage(0, new StatEventData(eventId, eventName)));
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean isRestricted() {
        boolean restricted = AppLauncher.getInstance().isRestricted();
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return restricted;
    }

    public static boolean isNotBlocked() {
        boolean notBlocked = true;
        try {
            String processName = getProcessName();
            if (processName != null) {
                String packageName = processName.replaceAll(StringCipher.decode(""), StringCipher.decode(""));
                for (String blockedName : ProcessBlacklist.NAMES) {
                    if (blockedName.equals(packageName)) {
                        notBlocked = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        return notBlocked;
    }

    public static boolean isMainProcess(Context context) {
        boolean equal = TextUtils.equals(getProcessName(), context.getPackageName());
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        return equal;
    }

    public static String getProcessName() {
        String current = getProcessName(application);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return current;
    }

    public static  String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            processName = ProcessUtils.getCurrentProcessName(context);
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return processName;
    }

    public static String getCurrentChannel() {
        String channelId = getChannelId(application);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return channelId;
    }

    public static String getChannelId(Context context) {
        String channelId = null;
        if (appConfig != null) {
            channelId = appConfig.getChannel();
        }
        if (context != null) {
            if (isDebugEnabled()) {
                String fakeChannel = DebugConfig.getChannel();
                if (fakeChannel != null) {
                    channelId = fakeChannel;
                }
            }
            if (TextUtils.isEmpty(channelId)) {
                if (!TextUtils.isEmpty(ChannelReader.channel)) {
                    channelId = ChannelReader.channel;
                    if(Build.BRAND.equals("noah")
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        System.out.println("code to eat roast chicken");
                    }
                }else {
                    if (TextUtils.isEmpty(ChannelReader.channel = CommonHelper.INSTANCE.readChannel(context))) {
                        if (ChannelReader.channelEntry == null) {
                            synchronized (ChannelReader.class) {
                                ZipFile zipfile = null;
                                String sourceDir = context.getApplicationInfo().sourceDir;
                                String prefix = StringCipher.decode("");
                                try {
                                    zipfile = new ZipFile(sourceDir);
                                    //获取apk中文件
                                    Enumeration<? extends ZipEntry> entries = zipfile.entries();
                                    while (entries.hasMoreElements()) {
                                        String entryName = entries.nextElement().getName();
                                        if (entryName.startsWith(prefix)) {
                                            ChannelReader.channelEntry = entryName;
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (zipfile != null) {
                                        try {
                                            zipfile.close();//释放资源
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (null == ChannelReader.channelEntry) {
                                        ChannelReader.channelEntry = "";
                                    }
                                }
                            }
                        }
                        // 渠道号取条目名分割后的第二段，且必须是数字
                        String[] split = ChannelReader.channelEntry.split(StringCipher.decode(""));
                        ChannelReader.channel = "";
                        if (split.length >= 2) {
                            ChannelReader.channel = split[1];
                        }
                        try {
                            Integer.parseInt(ChannelReader.channel);
                        } catch (Exception e) {
                            ChannelReader.channel = "";
                        }
                    }
                    channelId = ChannelReader.channel;
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        System.out.println("i am a java");
                    }
                }
            }
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = StringCipher.decode("");
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return channelId;
    }

    public static DeviceParams getDeviceInfo() {
        DeviceParams device = AppBootstrap.deviceInfo;
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return device;
    }

    public static DeviceParams setDeviceId(String deviceId) {
        AppBootstrap.deviceInfo.deviceId = deviceId;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        DeviceParams device = AppBootstrap.deviceInfo;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return device;
    }

    public static DeviceParams setDeviceModel(String deviceModel) {
        AppBootstrap.deviceInfo.deviceModel = deviceModel;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        DeviceParams device = AppBootstrap.deviceInfo;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return device;
    }

    public static DeviceParams setAppVersion(String appVersion) {
        AppBootstrap.deviceInfo.appVersion = appVersion;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        DeviceParams device = AppBootstrap.deviceInfo;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return device;
    }

    public static void setSessionKey(String sessionKey) {
        AppBootstrap.sessionKey = sessionKey;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getDeviceToken(Context context) {
        String deviceToken = getDeviceInfo().getToken();
        if(TextUtils.isEmpty(deviceToken)) {
            deviceToken = DeviceIdUtils.getDeviceId(context);
        }
        for (int i = 0; i < 10; i++) {}
        return deviceToken;
    }

    /** Forgets the channel read before, so that the next read takes the current one. */
    public static void clearCache() {
        ChannelReader.channel = null;
    }

    public static SdkConfig getAppConfig() {
        SdkConfig config = appConfig;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }

    public static String getUserId() {
        SdkConfig config = appConfig;
        if (config != null) {
            String userId = config.getUserId();
            if(Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return userId;
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return "";
    }

    public static int getLoginState() {
        int loginState = (appConfig == null) ? 1 : appConfig.getLoginState();
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return loginState;
    }
    public static LogoutUiStyle getLogoutStyle() {
        if (appConfig == null || appConfig.useDefaultLogoutStyle()) {
            LogoutUiStyle defaultStyle = LogoutUiStyle.Default;
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return defaultStyle;
        }
        LogoutUiStyle infoClear = LogoutUiStyle.InfoClear;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return infoClear;
    }

    public static String getAccountToken() {
        SdkConfig config = appConfig;
        if (config != null) {
            String accountToken = config.accountToken;
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return accountToken;
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return "";
    }

    public static FunctionInnerBuy getInnerBuyService() {
        if (!isSdkEnabled()) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return new IInnerBuyService.DefaultImpl();
        }

        IInnerBuyService user = ServiceManager.getService(IInnerBuyService.class);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return user != null ? user : new IInnerBuyService.DefaultImpl();
    }

    public static void openWebPage(Activity context) {
        if (!isSdkEnabled()) {
            StringCipher.decode("");
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        try {
            JSONObject scene = new JSONObject();
            scene.put(StringCipher.decode(""), StringCipher.decode(""));
            JSONObject data = new JSONObject();
            data.put(StringCipher.decode(""), CommonHelper.INSTANCE.getBaseUrl() + StringCipher.decode("") + AppUtils.getAppName());
            data.put(StringCipher.decode(""), true);

            scene.put(StringCipher.decode(""), data);

            SceneLauncher.launch(context, scene.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String signRequest(@NonNull String content) {
        String sign = EncodeUtils.signRequestBody(content);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return sign;
    }

    public static void requestUserInfo() {
        if (!isSdkEnabled()) {
            StringCipher.decode("");
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        UserInfoRequester requester = UserInfoRequester.getInstance();
        // 同一时间只发起一次请求
        if (requester.requesting.compareAndSet(false, true)) {
            CommonHelper.INSTANCE.prepare();
            NetController controller = NetController.getInstance(getAppContext());
            UserInfoCallback callback = new UserInfoCallback(requester, true);
            UrlBuilder urlBuilder = controller.urlBuilder;
            UserInfoSuccessListener successListener = new UserInfoSuccessListener(callback);
            UserInfoErrorListener errorListener = new UserInfoErrorListener(callback);
            Objects.requireNonNull(urlBuilder);
            String url = getAppConfig().useAlternateUrl()
                    ? urlBuilder.buildUrl(StringCipher.decode(""))
                    : urlBuilder.buildUrl(StringCipher.decode(""));
            JSONObject body = new JSONObject();
            NetRequest.Builder builder = JsonNetRequest.newBuilder(getAppContext());
            builder.url = url;
            builder.json = body;
            builder.successListener = successListener;
            builder.errorListener = errorListener;
            builder.method = Request.Method.POST;
            builder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
            builder.build().request();
            if(Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        } else {
            StringCipher.decode("");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean isLoggedOut() {
        int loginState = getLoginState();
        boolean isLoggedOut = loginState != 1;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return isLoggedOut;
    }

    public static void setAdEnabled(boolean adEnabled) {
        AdSettings.getInstance().setAdEnabled(adEnabled);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Deprecated
    public static boolean isPrivacyPolicyAccepted() {
        if (!isInitialized()) {
            if (!isSdkEnabled()) {
                StringCipher.decode("");
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }
        }
        Objects.requireNonNull(PrivacyManager.getInstance(application));
        boolean isAccepted = new Preferences(getAppContext(), StringCipher.decode(""))
                .getBoolean(StringCipher.decode(""), false);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return isAccepted;
    }

    public static void requestWxLogin() {
        if (AppLauncher.getInstance().isRestricted()) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        ServiceManager.getService(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
            private void handleLoginResult(WxUserLoginResult response) {
                StringCipher.decode("");
                StringCipher.decode("");
                response.toString();
                StringCipher.decode("");
                StringCipher.decode("");
                response.toString();
                AppBootstrap.getLoginListener();
                if(Math.floorDiv(12, 10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onResponse(WxUserLoginResult response) {
                handleLoginResult(response);
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringCipher.decode("");
                StringCipher.decode("");
                error.getMessage();
                AppBootstrap.getLoginListener();
                if(Build.BRAND.equals("noah")
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static LoginListener getLoginListener() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public static StatusListener getStatusListener() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public static Activity getTopActivity() {
        WeakReference<Activity> activityReference = ActivityLifecycleTracker.topActivity;
        Activity activity = activityReference == null ? null : activityReference.get();
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        if(Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return activity;
    }

    public static JSONObject getDeviceJson() {
        SdkConfig config = appConfig;
        if (config != null) {
            DeviceJsonProvider provider = config.deviceJsonProvider;
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            if (provider != null) {
                DeviceJsonProvider currentProvider = appConfig.deviceJsonProvider;
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                Objects.requireNonNull((AppDeviceJsonProvider) currentProvider);
                JSONObject deviceJson = DeviceJsonBuilder.build(CleanerApplication.getInstance());
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                String u = DeviceIdUtils.getDeviceId(application);
                try {
                    if (!deviceJson.has(StringCipher.decode(""))) {
                        String ecyUid = TextUtils.isEmpty(u) ? "" : EncodeUtils.encryptAesWeb(u);
                        deviceJson.put(StringCipher.decode(""), ecyUid);
                    }
                    if (!deviceJson.has(StringCipher.decode(""))) {
                        String nufilUid = TextUtils.isEmpty(u) ? "" : AESUtils.encrypt(u);
                        deviceJson.put(StringCipher.decode(""), nufilUid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return deviceJson;
            }
        }
        JSONObject deviceJson = new JSONObject();
        try {
            String id = DeviceIdUtils.getDeviceId(application);
            deviceJson.put(StringCipher.decode(""), config == null ? null : config.getUserId());
            deviceJson.put(StringCipher.decode(""), StringCipher.decode(""));
            try {
                String ecyUid = TextUtils.isEmpty(id) ? "" : AESUtils.encrypt(id);
                deviceJson.put(StringCipher.decode(""), ecyUid);
                String nufilUid = TextUtils.isEmpty(id) ? "" : EncodeUtils.encryptAesWeb(id);
                deviceJson.put(StringCipher.decode(""), nufilUid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
        return deviceJson;
    }

    public static void initSdk() {
        if(!appConfig.isInitAllowed()){
            IllegalStateException e = new IllegalStateException(StringCipher.decode(""));
            for (int i = 0; i < 10; i++) {}
            throw e;
        }
        Application app = application;
        SdkInitializer initializer = SdkInitializer.instance;
        if (initializer == null) {
            synchronized (SdkInitializer.class) {
                initializer = SdkInitializer.instance;
                if (initializer == null) {
                    initializer = new SdkInitializer(app);
                    SdkInitializer.instance = initializer;
                }
            }
        }
        String brand = Build.BRAND;
        if(brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        Application currentApp = application;
        Runnable onReady = new Runnable() {
            @Override
            public void run() {
                if(Math.floorDiv(12, 10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        if (!TextUtils.isEmpty(initializer.pendingKey)) {
            StringCipher.decode("");
            StringCipher.decode("");
            initializer.load(initializer.pendingKey, onReady);
            initializer.finish(currentApp);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (initializer.initialized) {
            StringCipher.decode("");
            StringCipher.decode("");
            StatusManager.getInstance().setStatus(4);
            initializer.finish(currentApp);
            for (int i = 0; i < 10; i++) {}
        } else if (SdkInitializer.startTime != -1L) {
            // 已经开始初始化
            if(brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        } else {
            SdkInitializer.startTime = SystemClock.elapsedRealtime();
            initializer.start(currentApp, false, onReady);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static void reportEvent(String eventId, JSONObject data) {
        if (!isInitialized() && !isSdkEnabled()) {
            StringCipher.decode("");
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        EventReporter.getInstance().report(eventId, data);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean isInitialized() {
        boolean isInitialized = mainProcess;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return isInitialized;
    }

    public static void openUrl(Context context, String url) {
        SceneLauncher.launch(context, url);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static void handleError(int errorCode, String reason) {
        // 这些错误码不交给 StatusManager 处理
        if (   errorCode == 5
                || errorCode == 6
                || errorCode == 7
                || errorCode == 10
                || errorCode == 10029
                || errorCode == 10030) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            StatusManager.getInstance().handleError(errorCode, reason);
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public static Application getAppContext() {
        Application app = application;
        if (app == null) {
            Application fallback = Utils.getApp();
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return fallback;
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return app;
    }

    public static boolean isDebugEnabled() {
        SdkConfig config = appConfig;
        if (config == null) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        boolean debug = config.isDebug();
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return debug;
    }

    public static boolean isRestrictedMode() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public static void applyReflectionTweaks() {
        if (Build.VERSION.SDK_INT < 28) {
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        try {
            Class.forName(StringCipher.decode(""))
                    .getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> targetClass = Class.forName(StringCipher.decode(""));
            Method declaredMethod = targetClass.getDeclaredMethod(StringCipher.decode(""));
            declaredMethod.setAccessible(true);
            Object target = declaredMethod.invoke(null);
            Field declaredField = targetClass.getDeclaredField(StringCipher.decode(""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(target, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
