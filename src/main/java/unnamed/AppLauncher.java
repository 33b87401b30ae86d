package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xiang.yun.component.activities.LogoutHintActivity;
import com.xiang.yun.privacyAgreement.PrivacyAgreementDialog;

import java.util.List;

/**
 * App launch manager - handles app startup flow and privacy agreement
 */
public class AppLauncher {

    public String uuid;
    public AppLauncher() {
        Application context = AppBootstrap.getAppContext();
        preferences = new Preferences(context, StringDecoder.decode(""));
        privacyAccepted = preferences.getBoolean(StringDecoder.decode(""), false);
        sessionId = preferences.getString(StringDecoder.decode(""));
    }

    public Preferences preferences;
    public boolean privacyAccepted;
    public String sessionId;
    public boolean restricted = false;

    public static volatile AppLauncher instance;

    public static AppLauncher getInstance() {
        if (instance == null) {
            synchronized (AppLauncher.class) {
                if (instance == null) {
                    instance = new AppLauncher();
                }
            }
        }
        return instance;
    }

    public int getCode() {
        AppConfig appConfig = AppBootstrap.getAppConfig();
        if (appConfig != null) {
            AppBootstrap.getAppConfig();
        }

        return 0;
    }

    /**
     * Sets the flag. Switching it from true to false sends the queued events, writes the
     * pending logs and, if asked, fetches the user info.
     */
    public void setRestricted(boolean restricted, boolean fetchUserInfo) {
        boolean wasRestricted = this.restricted;
        this.restricted = restricted;

        if (wasRestricted && !restricted) {
            EventCache eventCache = EventCache.getInstance();
            if (!restricted) {
                eventCache.deviceId = DeviceIdUtils.getDeviceId(AppBootstrap.getAppContext());
                eventCache.userId = eventCache.resolveUserId();
                List<EventCache.Pending> pending = eventCache.pendingEvents;
                if (pending != null) {
                    synchronized (pending) {
                        for (EventCache.Pending event : eventCache.pendingEvents) {
                            eventCache.send(event.name, event.value, event.extra);
                        }
                        eventCache.pendingEvents.clear();
                    }
                }
            }

            LocalStore store = LocalStore.getInstance(AppBootstrap.getAppContext());
            if (!restricted) {
                List<LocalStore.PendingLog> pendingLogs = store.pendingLogs;
                if (pendingLogs != null) {
                    for (LocalStore.PendingLog entry : pendingLogs) {
                        store.persist(entry.key, entry.value);
                    }
                    store.pendingLogs.clear();
                }
                StreamWriter writer = StreamWriter.open(store.outputPath);
                writer.flush();
            }

            if (fetchUserInfo && !UserManager.getInstance().hasUserInfo()) {
                UserManager.getInstance().fetchUserInfo(new UserListener() {
                    @Override
                    public void onUserState(UserState state) {
                        // noop
                    }
                }, true);
            }
        }
    }

    public UserManager userManager = UserManager.getInstance();

    public boolean shouldShowPrivacy() {
        AppConfig config = AppBootstrap.getAppConfig();
        if (config == null) {
            return true;
        }
        if (config.channelBlacklist != null && !TextUtils.isEmpty(userManager.getUserId())) {
            for (String channel : config.channelBlacklist) {
                if (userManager.getUserId().equals(channel)) {
                    return false;
                }
            }
        }
        return config.restrictLevel == 0;
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public final void acceptPrivacy() {
        privacyAccepted = true;
        preferences.putBoolean(StringDecoder.decode(""), true);
    }

    public String getUuid() {
        uuid = preferences.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(uuid)) {
            uuid = AdSdkState.instance.generateUuid();
            preferences.putString(StringDecoder.decode(""), uuid);
        }
        return uuid;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void startWithPrivacy(Activity activity, FlowCallback flowCallback) {
        if (PrivacyManager.getInstance().isAuthorized()) {
            PrivacyManager.getInstance().proceed(activity, flowCallback);
            return;
        }

        if (privacyAccepted) {
            ((LoginFlow.Handler) flowCallback).finish();
            return;
        }

        boolean shouldAd = AppBootstrap.getAppConfig() != null && AppBootstrap.getAppConfig().shouldShowAd();
        if (shouldAd) {
            showPrivacyDialog(activity, flowCallback);
            Delay.pause(2000L);
            return;
        }
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            if (shouldShowPrivacy()) {
                if (!userManager.hasValidSession()) {
                    acceptPrivacy();
                    ((LoginFlow.Handler) flowCallback).finish();
                    return;
                }
                showPrivacyDialog(activity, flowCallback);

            } else {
                showPrivacyDialog(activity, flowCallback);
            }
        } else {
            UserListener userListener = new UserListener() {
                @Override
                public void onUserState(UserState state) {
                    if (shouldShowPrivacy()) {
                        if (state.isLoggedIn()) {
                            runPrivacyFlow(AppLauncher.this, activity,flowCallback);
                        } else {
                            acceptPrivacyFor(AppLauncher.this);
                            ((LoginFlow.Handler) flowCallback).finish();
                        }
                    } else {
                        runPrivacyFlow(AppLauncher.this,activity,flowCallback);
                    }
                }
            };
            userManager.fetchUserInfo(userListener, false);
        }
    }

    public static void runPrivacyFlow(AppLauncher appLauncher, Activity activity, FlowCallback flowCallback) {
        appLauncher.showPrivacyDialog(activity, flowCallback);
    }

    public static void acceptPrivacyFor(AppLauncher appLauncher) {
        appLauncher.acceptPrivacy();
    }

    public final void showPrivacyDialog(final Activity activity, final FlowCallback flowCallback) {
        PrivacyCallback privacyCallback = new PrivacyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean agreed) {
                if (agreed) {
                    PrivacyManager.getInstance().proceed(activity, flowCallback);
                    return;
                }
                if (!((LoginFlow.Handler) flowCallback).owner.isReady()) {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    ((LoginFlow.Handler) flowCallback).setState(0);

                    Runnable agreeRunnable = new Runnable() {
                        public void run() {
                            acceptPrivacyFor(AppLauncher.this);
                            AppLauncher.this.setRestricted(false, true);
                            ((LoginFlow.Handler) flowCallback).setState(1);
                            ((LoginFlow.Handler) flowCallback).finish();
                        }
                    };

                    Runnable disagreeRunnable = new Runnable() {
                        public void run() {
                            ((LoginFlow.Handler) flowCallback).setState(2);
                        }
                    };

                    dialog.agreeAction = agreeRunnable;
                    dialog.disagreeAction = disagreeRunnable;
                    dialog.show();

                    // 隐私弹框展示
                    AdSdkState.instance.setPrivacyStatus(1);

                    // 上报事件
                    EventTracker.getInstance().trackEvent(StringDecoder.decode(""), null, AppLauncher.getInstance().getUuid());

                } else {
                    ((LoginFlow.Handler) flowCallback).setState(0);
                    Action flowAction = new Action() {
                    };
                    DebugLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    ((LoginFlow.Handler) flowCallback).owner.launch(flowAction);
                }
            }
        };
        PrivacyManager.getInstance().addCallback(privacyCallback);
    }

    public final void logout(final Activity activity) {
        preferences.putBoolean(StringDecoder.decode(""), false);
        preferences.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.onLogout();
        PrivacyManager.getInstance().setLocked(false);
        PrivacyManager.getInstance().setHidden(false);
        ActivityUtils.finishAllActivities();
        // Ends the process shortly after all activities are finished.
        ThreadPool.runDelayed(() -> System.exit(0), 100L);
    }
}
