package com.torlavia.stockplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.AuthManager;
import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.service.LockScreenService;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.AppSettings;
import app.StockMasterDao;

import common.DeviceIdProvider;
import common.PrivateDataStore;
import common.ServiceMaintenanceRepository;
import common.TradeSecuritiesSettings;
import common.UserSession;
import o.AnalyticsTracker;
import o.AppRaterPreferences;
import o.AppTrackers;
import o.BaseApplication;
import o.DaggerApplicationComponent;
import o.EventBus2;
import o.HolidayWorkScheduler;
import o.InternalLaunchEvent;
import o.QuotationApi;
import o.RealtimeTokenManager;
import o.SettingPreferences;

import okhttp3.OkHttpClient;

import realtime.ActivityTracker;
import realtime.MaintenanceNoticeActivity;

/**
 * The application. BaseApplication builds the app-wide component and injects the fields below
 * (each a dagger.Lazy, so nothing is built before its first use). Callers reach the single
 * instance under several names: the field {@link #instance}, and instance(), getInstance(),
 * getApp(), get(), appInstance(), mainContext(); and its context as appContext, context,
 * appContext(), getAppContext(), context(), getContext().
 */
public class KSApp extends BaseApplication implements androidx.work.Configuration.Provider {

    /** The running application, set in onCreate. */
    public static KSApp instance;

    /** The application context, set in onCreate. */
    public static Context appContext;

    /**
     * The same running application, under the names some callers read it by (its scope, its
     * realtime token state).
     */
    public static KSApp lifecycle;

    public static KSApp resolveNotificationClientLazy;

    public static KSApp services;

    /** The same running application, under the name the master download's retry reads it by. */
    public static KSApp analytics;

    /** The same application context, under the name some callers read. */
    public static Context context;

    /** Whether the phone is idle (not ringing and not in a call); the lock screen waits for it. */
    private static volatile boolean callIdle = true;

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public dagger.Lazy<CoroutineDispatcher> ioDispatcherLazy;
    public dagger.Lazy<CoroutineScope> appScopeLazy;
    public dagger.Lazy<OkHttpClient> mainOkHttpClientLazy;
    public dagger.Lazy<UserDataManager> userDataManagerLazy;
    public dagger.Lazy<FavoriteAssetRepositoryManager> favoriteAssetRepositoryManagerLazy;
    public dagger.Lazy<IdentityVerificationManager> identityVerificationManagerLazy;
    public dagger.Lazy<ServiceMaintenanceRepository> serviceMaintenanceRepositoryLazy;
    public dagger.Lazy<EventBus2> flowEventBusLazy;
    public dagger.Lazy<QuotationApi> stockApiLazy;
    public dagger.Lazy<UserSession> userInfoLazy;
    public dagger.Lazy<DeviceIdProvider> deviceInfoProviderLazy;
    public dagger.Lazy<?> preloaderLazy;
    public dagger.Lazy<RealtimeTokenManager> realtimeTokenManagerLazy;
    public dagger.Lazy<o.FirebaseTracker> firebaseAnalyticsTrackerLazy;
    public dagger.Lazy<app.ZendeskManager> zendeskUtilsLazy;
    /** WorkManager's worker factory (the holiday worker's dependencies), from the app component. */
    public androidx.hilt.work.HiltWorkerFactory workerFactory;

    /** WorkManager starts on demand with the app's worker factory. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    private TradeSecuritiesSettings tradeSettings;

    private AuthManager authManager;

    @Override
    public void onCreate() {
        instance = this;
        lifecycle = this;
        resolveNotificationClientLazy = this;
        services = this;
        analytics = this;
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        // The light/dark choice the lab setting saved (light unless chosen), before any screen starts.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(component().appPreferences().getUiModeNightSetting());
        AppSettings.init(this);
        fcl.garnetec.setting.ToolSettingStore.setContext(this);
        // The alarm kinds' channels, which the alarm settings' wake checks read (the stale-channel
        // clean-up, cleanUpStaleChannels, stops at its hidden channel ids).
        common.NotificationChannelHelper.INSTANCE.createAlarmChannels();
        // Each start resets the holiday worker's twice-daily cycle while the lock screen is on.
        if (new SettingPreferences(this).isEnableLockscreen()) {
            updateHolidayWork();
        }
        // The settings screen's lockscreen switch posts its update event to the app.
        KSApp_collectLockscreenUpdatesKt.launchLockscreenUpdates(this);
        // A maintenance found by the launch checks opens its notice page (the splash leaves it to the app).
        KSApp_collectServiceMaintenanceKt.launchServiceMaintenance(this);
        // The resumed activity, for the dialogs and session ends that need one. The app's own
        // listener (KSAppActivityListener) stays out: its pause handler is a keyed call
        // (680583133, -680583122) that KSApp.dispatch does not know.
        ActivityTracker.attach(this, null);
    }

    public static KSApp instance() {
        return instance;
    }

    public static KSApp getInstance() {
        return instance;
    }

    public static KSApp getApp() {
        return instance;
    }

    public static KSApp get() {
        return instance;
    }

    public static KSApp appInstance() {
        return instance;
    }

    public static KSApp mainContext() {
        return instance;
    }

    /** The object handed to the keyed dispatcher for the app's IO dispatcher (the app). */
    public static KSApp dispatcherSource() {
        return instance;
    }

    public static KSApp memberTarget() {
        return instance;
    }

    public static Context appContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context context() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /** The app-wide component that BaseApplication built. */
    public static DaggerApplicationComponent.ApplicationComponentImpl component() {
        return (DaggerApplicationComponent.ApplicationComponentImpl) instance.generatedComponent();
    }

    public static DaggerApplicationComponent.ApplicationComponentImpl appComponent() {
        return component();
    }

    /** The activity that last registered itself as current (BaseActivity does on resume). */
    public static Activity currentActivity() {
        return currentActivity.get();
    }

    public static Activity getCurrentActivity() {
        return currentActivity();
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isIdle() {
        return callIdle;
    }

    public static void setIdle(boolean idle) {
        callIdle = idle;
    }

    /** The lock screen is shown only while no call is ringing or going on. */
    public static boolean needsLock() {
        return callIdle;
    }

    /**
     * The keyed dispatcher: keyA + keyB picks the member, args[0] is the app (or what stands for
     * it), salt is not used.
     */
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        switch (keyA + keyB) {
            case 20: // 1500794680, -1500794660: the app's IO dispatcher
                return (args.length > 0 && args[0] instanceof KSApp ? (KSApp) args[0] : instance).getDispatcher();
            case 14: // -1836287221, 1836287235: the lazily injected service maintenance manager
                return (args.length > 0 && args[0] instanceof KSApp ? (KSApp) args[0] : instance)
                        .serviceMaintenanceRepositoryLazy;
            case 5: // 949302231, -949302226: the tooltip manager
                return component().tooltipManager();
            case 21: // -1071473835, 1071473856: the service link config
                throw new IllegalStateException("KSApp.dispatch(" + keyA + ", " + keyB
                        + "): the service link config is not in the tree");
            default: // 680583133, -680583122 (activity paused); -167283421, 167283427 (string value)
                throw new UnsupportedOperationException("KSApp.dispatch(" + keyA + ", " + keyB
                        + "): what these keys call is not known");
        }
    }

    public static Object invokeByKey(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    public static Object callIndirect(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    public static Object callMethod(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    public static Object invokeMethod(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    public static Object invokeMember(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    public static Object resolveLinkConfig(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    /** The app-wide coroutine scope (main dispatcher, supervisor job). */
    public CoroutineScope getApplicationScope() {
        return appScopeLazy.get();
    }

    public CoroutineScope applicationScope() {
        return getApplicationScope();
    }

    public CoroutineScope getAppScope() {
        return getApplicationScope();
    }

    public CoroutineScope appScope() {
        return getApplicationScope();
    }

    public CoroutineScope getScope() {
        return getApplicationScope();
    }

    public CoroutineDispatcher getDispatcher() {
        return ioDispatcherLazy.get();
    }

    public CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    public OkHttpClient getMainOkHttpClient() {
        return mainOkHttpClientLazy.get();
    }

    public UserDataManager getUserDataManager() {
        return userDataManagerLazy.get();
    }

    public FavoriteAssetRepositoryManager favoriteAssetRepositoryManager() {
        return favoriteAssetRepositoryManagerLazy.get();
    }

    public IdentityVerificationManager getIdentityVerificationManager() {
        return identityVerificationManagerLazy.get();
    }

    /** The quotation API (stock masters by code). */
    public QuotationApi getStockApi() {
        return stockApiLazy.get();
    }

    /** The stock masters of the master database, by code. */
    public StockMasterDao getStockMasterDao() {
        return component().stockMasterDao();
    }

    /** The realtime quote token (the ticket the trade app shows realtime quotes with). */
    public RealtimeTokenManager getRealtimeTokenManager() {
        return realtimeTokenManagerLazy.get();
    }

    public RealtimeTokenManager getRealtimeTicketManager() {
        return getRealtimeTokenManager();
    }

    /** The realtime token state by market (which quotes are realtime for the user). */
    public RealtimeTokenManager realtimeTokenRepository() {
        return getRealtimeTokenManager();
    }

    public RealtimeTokenManager realtimeConfig() {
        return getRealtimeTokenManager();
    }

    /** The signed-in user's session. */
    public UserSession getUserInfo() {
        return userInfoLazy.get();
    }

    /** The encrypted store that keeps the app's access and refresh tokens. */
    public PrivateDataStore getTokenStore() {
        return component().privateDataStore();
    }

    /** The tracker of the resumed activity. */
    public ActivityTracker getActivityTracker() {
        return ActivityTracker.INSTANCE;
    }

    /** The sign-in service (one instance, over the token store). */
    public synchronized AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager(getTokenStore());
        }
        return authManager;
    }

    /** The guide sheet shown before an order goes to Upbit (hidden once declined for good). */
    public common.UpbitOrderGuide upbitOrderGuide() {
        return new common.UpbitOrderGuide(component().appPreferences());
    }

    /** The Upbit market codes an order is opened with. */
    public common.UpbitMarketCodes upbitMaster() {
        return new common.UpbitMarketCodes();
    }

    /** Whether Upbit takes orders for a derivative. */
    public common.DerivativeOrderSupport orderSupportRepository() {
        return new common.DerivativeOrderSupport();
    }

    public DeviceIdProvider getDeviceInfoProvider() {
        return deviceInfoProviderLazy.get();
    }

    /** The securities firms chosen for trading (one instance; it reads the shared preferences). */
    public synchronized TradeSecuritiesSettings getTradeSettings() {
        if (tradeSettings == null) {
            tradeSettings = new TradeSecuritiesSettings(this);
        }
        return tradeSettings;
    }

    /** The app's own settings (the developer switches KSAppActivityListener reads). */
    public AppSettings getAppSettings() {
        return AppSettings.init(this);
    }

    /** Built on first get(); KSAppActivityListener asks for it when preloading is enabled. */
    public dagger.Lazy<?> getPreloader() {
        return preloaderLazy;
    }

    private AppTrackers trackers;

    /** Firebase, the user tracker, the sign-up follow-up and the event logger EventTracker uses. */
    public synchronized AppTrackers getTrackers() {
        if (trackers == null) {
            trackers = new AppTrackers(this, this::getUserDataManager);
        }
        return trackers;
    }

    public AppTrackers getAnalytics() {
        return getTrackers();
    }

    public AppTrackers.UserTracker getUserTracker() {
        return getTrackers().userTracker;
    }

    public AppTrackers.SignUpHandler getSignUpHandler() {
        return getTrackers().signUpHandler;
    }

    /** The master data updater; the master download error dialog's retry asks it to update. */
    public com.torlavia.assetmaster.AssetMasterManager channel() {
        return component().assetMasterManager();
    }

    /** The analytics trackers the screens log their events to. */
    public AnalyticsTracker analytics() {
        return AnalyticsTracker.instance();
    }

    /** The app's launch record (the launch count the back button's tooltip waits for). */
    public AppRaterPreferences preferences() {
        return new AppRaterPreferences(this);
    }

    /** The app-wide event bus; collectLockscreenUpdates reads its events. */
    public EventBus2 getEventStream() {
        return flowEventBusLazy.get();
    }

    /** A maintenance found by the launch checks opens the notice page over whatever is shown. */
    public void onChangeServiceMaintenance(InternalLaunchEvent event) {
        if (event instanceof InternalLaunchEvent.Maintenance) {
            Intent intent = new Intent(this, MaintenanceNoticeActivity.class);
            intent.setData(Uri.parse(((InternalLaunchEvent.Maintenance) event).getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /** Starts the lock screen service while the lock screen is enabled, and stops it otherwise. */
    public void updateLockscreen() {
        if (new SettingPreferences(this).isEnableLockscreen()) {
            LockScreenService.start(this);
        } else {
            LockScreenService.stop(this);
        }
        updateHolidayWork();
    }

    /**
     * The lock screen checks the market state against the holiday table the holiday worker keeps:
     * while it is enabled, the worker runs twice a day and at once when today's or tomorrow's entry
     * is missing; otherwise both jobs are cancelled.
     */
    private void updateHolidayWork() {
        if (new SettingPreferences(this).isEnableLockscreen()) {
            HolidayWorkScheduler.scheduleHolidayWork();
            HolidayWorkScheduler.scheduleHolidayNow(component().appPreferences().getHolidays());
        } else {
            HolidayWorkScheduler.cancelHolidayWork();
        }
    }

    /** The same statics under the names Kotlin callers use through KSApp.Companion. */
    public static final class Companion {
        private Companion() {
        }

        public static Context appContext() {
            return KSApp.appContext;
        }

        public static void setCallIdle(boolean idle) {
            setIdle(idle);
        }

        public static KSApp dispatcherToken() {
            return instance;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static boolean isDebug() {
            return KSApp.isDebug();
        }
    }
}
