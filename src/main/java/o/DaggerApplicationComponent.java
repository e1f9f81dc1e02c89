package o;

import android.content.Context;
import android.widget.Toast;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.core.common.di.CommonModule;
import com.torlavia.stockplus.core.data.configuration.ConfigurationModule;
import com.torlavia.stockplus.core.data.datasource.DataSourceModule;
import com.torlavia.stockplus.core.data.di.AssetFinderModule;
import com.torlavia.stockplus.core.data.di.CoroutineModule;
import com.torlavia.stockplus.core.data.repository.DataRepositoryModule;
import com.torlavia.stockplus.core.data.store.StoreModule;
import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;
import com.torlavia.stockplus.core.database.favorite.FavoriteAssetDatabaseModule;
import com.torlavia.stockplus.core.database.history.HistoryDatabaseModule;
import com.torlavia.stockplus.core.database.news.NewsDatabaseModule;
import com.torlavia.stockplus.core.database.widget.AppWidgetDatabaseModule;
import com.torlavia.stockplus.core.perf.PerfModule;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.di.module.AgreementModule;
import com.torlavia.stockplus.di.module.ApiModule;
import com.torlavia.stockplus.di.module.FavoriteAssetModule;
import com.torlavia.stockplus.di.module.HttpModule;
import com.torlavia.stockplus.di.module.PrefModule;
import com.torlavia.stockplus.di.module.RealTimeSubscriberModule;
import com.torlavia.stockplus.di.module.RepositoryModule;
import com.torlavia.stockplus.di.module.SecurityModule;
import com.torlavia.stockplus.di.module.SplashModule;
import com.torlavia.stockplus.di.module.TrackerModule;
import com.torlavia.stockplus.di.module.TradeModule;
import com.torlavia.stockplus.di.module.UserDataModule;
import com.torlavia.stockplus.di.module.UtilityModule;

import app.ApiHeaderInterceptor;
import app.AppPreferences;
import app.HeaderProvider;
import app.PreferenceSource;
import app.StockMasterDao;

import common.DeviceIdProvider;
import common.PrivateDataStore;
import common.ServiceMaintenanceRepository;
import common.UserSession;

import com.torlavia.stockplus.core.data.NetworkLoggingInterceptor;
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository;

import lib.LoggingConfig;

import okhttp3.OkHttpClient;

import shared.InterceptorProvider;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app-wide dependency component, written by hand from the modules (their annotations are
 * renamed, so nothing generates it). BaseApplication fills the Builder and creates
 * ApplicationComponentImpl. Singletons are the ones the modules scope; a dependency whose classes
 * are not in the tree is a Lazy that fails on first use, naming what is missing.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /** The module slots BaseApplication fills; each is null until set. */
    public static final class Builder {
        AgreementModule agreementModule;
        ApiModule apiModule;
        AppWidgetDatabaseModule appWidgetDatabaseModule;
        ApplicationContextModule applicationContextModule;
        AssetFinderModule assetFinderModule;
        CommonModule commonModule;
        ConfigurationModule configurationModule;
        CoroutineModule coroutineModule;
        DataRepositoryModule dataRepositoryModule;
        DataSourceModule dataSourceModule;
        com.torlavia.stockplus.di.module.DataSourceModule appDataSourceModule;
        FavoriteAssetDatabaseModule favoriteAssetDatabaseModule;
        FavoriteAssetModule favoriteAssetModule;
        HistoryDatabaseModule historyDatabaseModule;
        HttpModule httpModule;
        MasterDatabaseModule masterDatabaseModule;
        NewsDatabaseModule newsDatabaseModule;
        PerfModule perfModule;
        PrefModule prefModule;
        RealTimeSubscriberModule realTimeSubscriberModule;
        RepositoryModule repositoryModule;
        SecurityModule securityModule;
        SplashModule splashModule;
        StoreModule storeModule;
        TrackerModule trackerModule;
        TradeModule tradeModule;
        UserDataModule userDataModule;
        UtilityModule utilityModule;

        Builder(byte unused) {
        }
    }

    public static final class ApplicationComponentImpl implements ApplicationInjector,
            // Hilt entry points the library casts the app component to (block at the end);
            // EntryPoints.get accepts only a component marked GeneratedComponent.
            dagger.hilt.internal.GeneratedComponent,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            // The home-screen widget's injector (BaseAppWidgetProvider casts the app component to it).
            Utils,
            // The market-state receiver's (o.InjectedMarketStateReceiver asks the app component).
            MarketStateReceiverInjector,
            // The app-removed receiver's (o.InjectedAppRemoveReceiver asks the app component).
            AppRemoveReceiverInjector,
            // The lock screen trigger's (o.InjectedLockScreenReceiver asks the app component).
            LockScreenManagerInjector,
            // The master-data request receiver's (o.InjectedSearchMasterDataReceiver asks the app component).
            SearchMasterDataReceiverInjector,
            // The holdings import receiver's (o.InjectingBroadcastReceiver only checks the type) and the
            // protocol change receiver's (common.BaseBroadcastReceiver asks the app component).
            HoldingStockImportReceiverInjector,
            common.ProtocolChangeReceiverInjector,
            // The web page's asset search (realtime.AssetSearchDialog asks the app component).
            realtime.AssetSearchDialog.Dependencies,
            // The split initializer's (realtime.Diagnostics asks the app component at start).
            realtime.SplitInitializerHandler {
        private final ApplicationContextModule applicationContextModule;
        private final CoroutineModule coroutineModule;
        private final Provider<CoroutineScope> appScopeProvider;
        private final Provider<FavoriteAssetRepositoryManager> favoriteAssetRepositoryManagerProvider;
        private final Provider<EventBus2> flowEventBusProvider;
        private final Provider<PrivateDataStore> privateDataStoreProvider;
        private final Provider<UserSession> userSessionProvider;
        private final MasterDatabaseModule masterDatabaseModule;
        private final NewsDatabaseModule newsDatabaseModule;
        private final AppWidgetDatabaseModule appWidgetDatabaseModule;
        private final HistoryDatabaseModule historyDatabaseModule;
        private final Provider<MasterDatabase> masterDatabaseProvider;
        private final Provider<RealtimeTokenManager> realtimeTokenManagerProvider;
        private final Provider<AppPreferences> appPreferencesProvider;
        private final HttpModule httpModule;
        private final ApiModule apiModule;
        private final SplashModule splashModule;
        private final CommonModule commonModule;
        private final Provider<NetworkLoggingInterceptor> networkLoggingInterceptorProvider;
        private final Provider<OkHttpClient> mainOkHttpClientProvider;
        private final Provider<ApiService> apiServiceProvider;
        private final Provider<QuotationApi> quotationApiProvider;
        private final Provider<StockPlusApi> stockPlusApiProvider;

        ApplicationComponentImpl(AgreementModule agreementModule, ApiModule apiModule,
                AppWidgetDatabaseModule appWidgetDatabaseModule,
                ApplicationContextModule applicationContextModule, AssetFinderModule assetFinderModule,
                CommonModule commonModule, ConfigurationModule configurationModule,
                CoroutineModule coroutineModule, DataRepositoryModule dataRepositoryModule,
                DataSourceModule dataSourceModule,
                com.torlavia.stockplus.di.module.DataSourceModule appDataSourceModule,
                FavoriteAssetDatabaseModule favoriteAssetDatabaseModule,
                FavoriteAssetModule favoriteAssetModule, HistoryDatabaseModule historyDatabaseModule,
                HttpModule httpModule, MasterDatabaseModule masterDatabaseModule,
                NewsDatabaseModule newsDatabaseModule, PerfModule perfModule, PrefModule prefModule,
                RealTimeSubscriberModule realTimeSubscriberModule, RepositoryModule repositoryModule,
                SecurityModule securityModule, SplashModule splashModule, StoreModule storeModule,
                TrackerModule trackerModule, TradeModule tradeModule, UserDataModule userDataModule,
                UtilityModule utilityModule, byte unused) {
            this.applicationContextModule = applicationContextModule;
            this.coroutineModule = coroutineModule;
            this.httpModule = httpModule;
            this.apiModule = apiModule;
            this.splashModule = splashModule;
            this.commonModule = commonModule;
            // One logging interceptor (SingletonScope), so every client's calls land in one log.
            this.networkLoggingInterceptorProvider = DoubleCheck.provider(
                    (Provider<NetworkLoggingInterceptor>) () -> new NetworkLoggingInterceptor(new LoggingConfig()));
            // The main client: the authenticated one, which answers the main hosts' auth challenges.
            this.mainOkHttpClientProvider = DoubleCheck.provider(
                    (Provider<OkHttpClient>) () -> httpModule.authenticatedClient(interceptorProvider()));
            // One service per Retrofit interface, built on its first call: their base URLs are the hidden API hosts.
            this.apiServiceProvider = deferred(ApiService.class,
                    () -> apiModule.provideApiRetrofit(mainOkHttpClient()).create(ApiService.class));
            this.stockPlusApiProvider = deferred(StockPlusApi.class,
                    () -> apiModule.provideApiRetrofit(mainOkHttpClient()).create(StockPlusApi.class));
            this.quotationApiProvider = deferred(QuotationApi.class,
                    () -> apiModule.provideStockRetrofit(mainOkHttpClient()).create(QuotationApi.class));
            // One app-wide scope on the main dispatcher: its callers start activities from it.
            this.appScopeProvider = DoubleCheck.provider(
                    (Provider<CoroutineScope>) () -> coroutineModule.provideScope(mainDispatcher()));
            // One manager, so its lock guards every favorite change.
            // Its api field is set here (built on its first call, so holding the manager needs no API
            // host) and its tracker is the app's Braze client; localStore is the widgets' stored
            // settings (realtime.SettingsStoreAppWidgetSettingDao over o.SettingsStore).
            this.favoriteAssetRepositoryManagerProvider = DoubleCheck.provider(
                    (Provider<FavoriteAssetRepositoryManager>) () -> {
                        FavoriteAssetRepositoryManager manager = new FavoriteAssetRepositoryManager();
                        manager.api = stockPlusApiProvider.get();
                        manager.analyticsTracker = brazeAnalytics();
                        manager.localStore = new realtime.SettingsStoreAppWidgetSettingDao(new SettingsStore(context()));
                        return manager;
                    });
            // One bus, so every collector sees what any sender posts.
            this.flowEventBusProvider = DoubleCheck.provider(
                    (Provider<EventBus2>) () -> new EventBus2(appScope()));
            // One encrypted store and one session over it, as StoreModule and UserSession scope them.
            this.privateDataStoreProvider = DoubleCheck.provider(
                    (Provider<PrivateDataStore>) () -> storeModule.providePrivateDataStore(context()));
            this.userSessionProvider = DoubleCheck.provider(
                    (Provider<UserSession>) () -> new UserSession(privateDataStore()));
            this.masterDatabaseModule = masterDatabaseModule;
            this.newsDatabaseModule = newsDatabaseModule;
            this.appWidgetDatabaseModule = appWidgetDatabaseModule;
            this.historyDatabaseModule = historyDatabaseModule;
            // One master database, so its Room instance and migrations run once.
            this.masterDatabaseProvider = DoubleCheck.provider(
                    (Provider<MasterDatabase>) () -> masterDatabaseModule.provideMasterDatabase(context()));
            // One preferences object over the app-wide preference file.
            this.appPreferencesProvider = DoubleCheck.provider(
                    (Provider<AppPreferences>) () -> new AppPreferences(context(), new PreferenceSource(context())));
            // One token manager, so every screen sees the same realtime token and listeners.
            this.realtimeTokenManagerProvider = DoubleCheck.provider(
                    (Provider<RealtimeTokenManager>) () -> new RealtimeTokenManager(
                            DoubleCheck.lazy(apiServiceProvider),
                            new TokenStorage(context()),
                            () -> userSession().getAccessToken(),
                            (message, type, show) -> {
                                if (show) {
                                    Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
                                }
                            },
                            appScope(), ioDispatcher(), mainDispatcher()));
        }

        /** The interceptor lists HttpModule builds its clients from (unscoped, as InterceptorProvider is). */
        public InterceptorProvider interceptorProvider() {
            return new InterceptorProvider(
                    new ApiHeaderInterceptor(new HeaderProvider(context()), () -> userSession().getAccessToken()),
                    networkLoggingInterceptorProvider.get());
        }

        public OkHttpClient mainOkHttpClient() {
            return mainOkHttpClientProvider.get();
        }

        public ApiService apiService() {
            return apiServiceProvider.get();
        }

        public StockPlusApi stockPlusApi() {
            return stockPlusApiProvider.get();
        }

        public QuotationApi quotationApi() {
            return quotationApiProvider.get();
        }

        public Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        public CoroutineDispatcher ioDispatcher() {
            return coroutineModule.provideIoDispatcher();
        }

        public CoroutineDispatcher mainDispatcher() {
            return coroutineModule.provideMainDispatcher();
        }

        public CoroutineScope appScope() {
            return appScopeProvider.get();
        }

        public EventBus2 flowEventBus() {
            return flowEventBusProvider.get();
        }

        /** The analytics trackers the screens log their events to. */
        public AnalyticsTracker analytics() {
            return AnalyticsTracker.instance();
        }

        public AnalyticsTracker analyticsTracker() {
            return analytics();
        }

        public MasterDatabase masterDatabase() {
            return masterDatabaseProvider.get();
        }

        public StockMasterDao stockMasterDao() {
            return masterDatabaseModule.provideStockMasterDao(masterDatabase());
        }

        public PrivateDataStore privateDataStore() {
            return privateDataStoreProvider.get();
        }

        public UserSession userSession() {
            return userSessionProvider.get();
        }

        public RealtimeTokenManager realtimeTokenManager() {
            return realtimeTokenManagerProvider.get();
        }

        public AppPreferences appPreferences() {
            return appPreferencesProvider.get();
        }

        /** The device id the app registers with: the uuid it keeps in its preferences. */
        public DeviceIdProvider deviceIdProvider() {
            return () -> appPreferences().getUuid();
        }

        public FavoriteAssetRepositoryManager favoriteAssetRepositoryManager() {
            return favoriteAssetRepositoryManagerProvider.get();
        }

        /** The Kakao sign-in state; it keeps nothing itself (it reads the Kakao SDK's token). */
        public KakaoUserManager kakaoUserManager() {
            return new KakaoUserManager();
        }

        // One linked-firm store (both are @Singleton), over the trade-securities preference file.
        private final Provider<common.TradeSecuritiesRepository> tradeSecuritiesRepositoryProvider =
                DoubleCheck.provider((Provider<common.TradeSecuritiesRepository>) () ->
                        new common.TradeSecuritiesRepository(new common.TradeSecuritiesSettings(context())));

        public common.TradeSecuritiesRepository tradeSecuritiesRepository() {
            return tradeSecuritiesRepositoryProvider.get();
        }

        /** The network state the screens check before trading (CommonModule, unscoped). */
        public com.torlavia.stockplus.core.common.connectivity.Connectivity connectivity() {
            return commonModule.provideConnectivity(context());
        }

        /** Saves and shares the screens' captures (unscoped): file work on io, results on main. */
        public com.torlavia.stockplus.core.common.media.MediaManager mediaManager() {
            return new app.MediaManagerImpl(context(), appScope(), ioDispatcher(), mainDispatcher());
        }

        /** PermissionModule builds a new requester per call. */
        public com.torlavia.stockplus.core.common.permission.PermissionHelper permissionHelper() {
            return new com.torlavia.stockplus.util.permission.PermissionModule().providePermissionHelper();
        }

        public IndexMasterInfoStore indexMasterInfoStore() {
            return masterDatabaseModule.provideIndexMasterInfoDao(masterDatabase());
        }

        public app.DetailHistoryDao detailHistoryDao() {
            return masterDatabaseModule.provideDetailHistoryDao(masterDatabase());
        }

        // The splash's user-data sync outlives the screen: one background scope for the app.
        private final Provider<shared.BackgroundScope> backgroundScopeProvider =
                DoubleCheck.provider((Provider<shared.BackgroundScope>) shared.BackgroundScope::new);

        // One user-data manager for the app: it caches the signed-in user and follows the repository's events.
        private final Provider<com.torlavia.stockplus.manager.UserDataManager> userDataManagerProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.manager.UserDataManager>) () ->
                        new app.UserDataManagerImpl(userRepository(),
                                new app.UserPreferences(context(), privateDataStore()), new app.UserTracker(),
                                appScope(), ioDispatcher(), mainDispatcher()));

        /**
         * The user data the splash checks: app.UserDataManagerImpl. Login and preset read what it
         * stored (preferences, private store); fetching the user goes through userRepository().
         */
        public com.torlavia.stockplus.manager.UserDataManager userDataManager() {
            return userDataManagerProvider.get();
        }

        // One preference store (its file is app-wide state), over the app preferences' holidays.
        private final Provider<app.PreferenceStore> preferenceStoreProvider = DoubleCheck.provider(
                (Provider<app.PreferenceStore>) () -> new app.DefaultPreferenceStore(context(), appPreferences()));

        /** The preference store the trackers and the splash's terms step read and write. */
        public app.PreferenceStore preferenceStore() {
            return preferenceStoreProvider.get();
        }

        // One activity watcher: it registers itself with the application once.
        private final Provider<ActivityLifecycleMonitor> activityLifecycleMonitorProvider = DoubleCheck.provider(
                (Provider<ActivityLifecycleMonitor>) () -> new ActivityLifecycleMonitor((android.app.Application) context()));

        // One Amplitude client for the app, so every screen's events share its session.
        private final Provider<AmplitudeTracker> amplitudeTrackerProvider = DoubleCheck.provider(
                (Provider<AmplitudeTracker>) () -> new AmplitudeTracker(context(), userSession(), preferenceStore(),
                        activityLifecycleMonitorProvider.get(), new AppPermissionChecker(context())));

        /** The screens' Amplitude tracker (its theme property reads preferenceStore()). */
        public AmplitudeTracker amplitudeTracker() {
            return amplitudeTrackerProvider.get();
        }

        /**
         * SplashModule's navigator: its checks read the user data (userDataManager()); marking the
         * terms agreed writes to preferenceStore().
         */
        public com.torlavia.stockplus.ui.splash.SplashNavigator splashNavigator() {
            return splashModule.provideSplashNavigator(
                    splashModule.provideSplashDependency(backgroundScopeProvider.get(), userDataManager()),
                    new shared.ShouldUseDefaultGroundExchange(preferenceStore()));
        }

        /** The favourites repository the screens inject: the one manager. */
        public FavoriteAssetRepository favoriteAssetRepository() {
            return favoriteAssetRepositoryManager();
        }

        // --- The screens' stores, repositories and realtime connection.

        // One password store, so the holding groups' lock reads what the change screen wrote.
        private final Provider<support.PasswordStorage> passwordStorageProvider =
                DoubleCheck.provider((Provider<support.PasswordStorage>) support.PasswordStorage::new);

        public support.PasswordStorage passwordStorage() {
            return passwordStorageProvider.get();
        }

        // One lock manager (@Singleton): its unlock relay replays the last unlock to every screen.
        private final Provider<common.PasswordLockManager> passwordLockManagerProvider =
                DoubleCheck.provider((Provider<common.PasswordLockManager>) common.PasswordLockManager::new);

        public common.PasswordLockManager passwordLockManager() {
            return passwordLockManagerProvider.get();
        }

        /** The tooltips' shown flags, kept in the app-wide preferences (unscoped). */
        public shared.TooltipManager tooltipManager() {
            return new shared.TooltipManager(appPreferences());
        }

        public common.MarketTrendRepository marketTrendRepository() {
            return new common.MarketTrendRepository(stockPlusApi());
        }

        public realtime.StockAlarmRepository stockAlarmRepository() {
            return new realtime.StockAlarmRepository(stockPlusApi());
        }

        // One quotation repository: it caches the stock masters it has fetched.
        private final Provider<StockRepository> stockRepositoryProvider = DoubleCheck.provider(
                (Provider<StockRepository>) () -> new StockRepository(quotationApi(), ioDispatcher()));

        public StockRepository stockRepository() {
            return stockRepositoryProvider.get();
        }

        // One crypto quotation service (the crypto Retrofit).
        private final Provider<app.CrixApi> crixApiProvider = deferred(app.CrixApi.class,
                () -> apiModule().provideCryptoRetrofit(mainOkHttpClient()).create(app.CrixApi.class));

        /** The module as the field initializers read it (a blank final field can't be named there). */
        private ApiModule apiModule() {
            return apiModule;
        }

        public app.CrixApi crixApi() {
            return crixApiProvider.get();
        }

        // One quotation backend service (the stock Retrofit, the host of o.QuotationApi's same v1 recent-quote paths).
        private final Provider<common.QuotationApiService> quotationApiServiceProvider = deferred(common.QuotationApiService.class,
                () -> apiModule().provideStockRetrofit(mainOkHttpClient()).create(common.QuotationApiService.class));

        public common.QuotationApiService quotationApiService() {
            return quotationApiServiceProvider.get();
        }

        /**
         * The share messages' short links: realtime.ShortLinkRepositoryImpl. The link service's host and
         * path are not in the tree, so its calls fail, naming it, and the repository hands back no link.
         */
        public common.ShortLinkRepository shortLinkRepository() {
            return new realtime.ShortLinkRepositoryImpl(failingOnCall(realtime.ShortLinkApi.class,
                    "realtime.ShortLinkApi: the short-link service's host and path are not in the tree"), ioDispatcher());
        }

        /** The screens' quotation reads: common.QuotationRepositoryImpl over the quotation API. */
        public common.QuotationRepository quotationRepository() {
            return new common.QuotationRepositoryImpl(quotationApi(), ioDispatcher());
        }

        // One chart repository: its updates() signal is shared by every chart that collects it; its
        // service is built on its first call.
        private final Provider<realtime.ChartRepository> chartRepositoryProvider = DoubleCheck.provider(
                (Provider<realtime.ChartRepository>) () -> new realtime.ChartRepositoryImpl(
                        quotationApi(), ioDispatcher()));

        /** The charts' candles: realtime.ChartRepositoryImpl over the quotation API's candle arrays. */
        public realtime.ChartRepository chartRepository() {
            return chartRepositoryProvider.get();
        }

        /**
         * The widgets' recent quotes: realtime.QuoteRepository over the quotation and crypto APIs (each
         * built on its first call, so holding the repository needs no API host).
         */
        public realtime.QuoteRepository quoteRepository() {
            return new realtime.QuoteRepository(quotationApiProvider.get(),
                    crixApiProvider.get(), stockRepository(), ioDispatcher());
        }

        // One widget settings repository, so a new quote refresh of a widget cancels its pending one.
        private final Provider<AppWidgetSettingRepository> appWidgetSettingRepositoryProvider =
                DoubleCheck.provider((Provider<AppWidgetSettingRepository>) () -> new AppWidgetSettingRepository(
                        context(), appWidgetFavoriteAssetRepository(), quoteRepository(), new SettingsStore(context()),
                        appScope(), ioDispatcher()));

        /**
         * The home-screen widgets' stored settings (o.SettingsStore) and the quotes of their rows (the
         * widget database's rows, refreshed through realtime.QuoteRepository).
         */
        public AppWidgetSettingSource appWidgetSettingSource() {
            return appWidgetSettingRepositoryProvider.get();
        }

        // One widget database (its Room instance opens once): the widgets' favourite assets.
        private final Provider<com.torlavia.stockplus.core.database.widget.AppWidgetFavoriteAssetDatabase> appWidgetDatabaseProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.core.database.widget.AppWidgetFavoriteAssetDatabase>) this::openAppWidgetDatabase);

        private com.torlavia.stockplus.core.database.widget.AppWidgetFavoriteAssetDatabase openAppWidgetDatabase() {
            return appWidgetDatabaseModule.provideAppWidgetDatabase(context());
        }

        /** The widgets' stored favourite assets (the widget database's DAO). */
        public AppWidgetFavoriteAssetRepository appWidgetFavoriteAssetRepository() {
            return appWidgetDatabaseModule.provideAppWidgetDao(appWidgetDatabaseProvider.get());
        }

        // One read-news database (its Room instance opens once).
        private final Provider<com.torlavia.stockplus.core.database.news.ReadNewsDataBase> readNewsDatabaseProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.core.database.news.ReadNewsDataBase>) () ->
                        newsDatabaseModule().provideReadNewsDatabase(context()));

        private NewsDatabaseModule newsDatabaseModule() {
            return newsDatabaseModule;
        }

        public ReadNewsDao readNewsDao() {
            return newsDatabaseModule.provideNewsDao(readNewsDatabaseProvider.get());
        }

        // One read-news store (@Singleton): it remembers what was marked read this session.
        private final Provider<NewsReadStore> newsReadStoreProvider =
                DoubleCheck.provider((Provider<NewsReadStore>) () -> new NewsReadStore(readNewsDao()));

        public NewsReadStore newsReadStore() {
            return newsReadStoreProvider.get();
        }

        /** Whether the activity-embedding split screen is on, from the app-wide preferences. */
        public common.SplitScreenLaunchUseCase splitScreenLaunchUseCase() {
            return new common.SplitScreenLaunchUseCase(appPreferences());
        }

        // One app configuration (server modes, the emergency-skip switch) over its preference file.
        private final Provider<realtime.AppConfigurationStore> appConfigurationStoreProvider =
                DoubleCheck.provider((Provider<realtime.AppConfigurationStore>) () ->
                        new realtime.AppConfigurationStore(context()));

        public realtime.AppConfigurationStore appConfigurationStore() {
            return appConfigurationStoreProvider.get();
        }

        /** The emergency notice's skip switch the web pages ask for. */
        public interface EmergencySettings {
            boolean isSkipEnabled();
        }

        public EmergencySettings emergencySettings() {
            return () -> appConfigurationStore().shouldSkipEmergency();
        }

        // One Crix socket for the app: every screen's subscriptions go out on the same connection.
        private final Provider<com.torlavia.stockplus.realtime.CrixRealtimeWebSocket> crixRealtimeWebSocketProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.realtime.CrixRealtimeWebSocket>) () ->
                        new com.torlavia.stockplus.realtime.CrixRealtimeWebSocket(mainOkHttpClient(), appScope(),
                                ioDispatcher()));

        public com.torlavia.stockplus.realtime.CrixRealtimeWebSocket crixRealtimeWebSocket() {
            return crixRealtimeWebSocketProvider.get();
        }

        /**
         * One realtime manager, so the subscriptions of every screen merge into one message sent
         * on the Crix socket. Each message the socket receives is parsed (CrixResponseParser, one
         * frame per message, on the socket's thread) and delivered to the manager's listeners.
         */
        private final Provider<RealtimeManager> realtimeManagerProvider = DoubleCheck.provider(
                (Provider<RealtimeManager>) () -> {
                    RealtimeManager manager = new RealtimeManager(
                            bytes -> crixRealtimeWebSocket().send(bytes), appScope(), ioDispatcher());
                    CrixResponseParser parser = new CrixResponseParser();
                    crixRealtimeWebSocket().setMessageCallback(buffer -> {
                        try {
                            CrixData data = parser.parse(buffer);
                            if (data != null) manager.deliver(data);
                        } catch (java.io.IOException e) {
                            AppLog.INSTANCE.warn(e);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                    return manager;
                });

        public RealtimeManager realtimeManager() {
            return realtimeManagerProvider.get();
        }

        /** One subscriber per screen (unscoped), over the one manager. */
        public common.CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber() {
            return new common.CrixRealtimeLifecycleSubscriber(realtimeManager());
        }

        /** The additional-settings hook of the settings screen: the default one. */
        public AdditionalSettingDelegate additionalSettingDelegate() {
            return new DefaultAdditionalSettingDelegate();
        }

        /** The simple-trade preferences over the trade-securities preference file (unscoped). */
        public common.TradingPreferencesManager tradingPreferencesManager() {
            return new common.TradingPreferencesManager(context());
        }

        public common.PlusFriendRepository plusFriendRepository() {
            return new common.PlusFriendRepository(stockPlusApi());
        }

        public common.CloseTimeRepository closeTimeRepository() {
            return new common.CloseTimeRepository(context());
        }

        /**
         * The maintenance notice's service: no module builds it (its host is not in the tree), so
         * each call fails, naming it; the launch check catches the failure and goes on as if there
         * were no maintenance.
         */
        public app.MaintenanceApi maintenanceApi() {
            return failingOnCall(app.MaintenanceApi.class,
                    "app.MaintenanceApi: no module names the Retrofit it is served from");
        }

        // One launch check for the app, so the splash and the app-wide watch share its pending
        // check and its events. Its maintenance check is skipped when the app configuration's
        // emergency switch is on (the developer setting the web pages read too).
        private final Provider<AppLaunchRepository> appLaunchRepositoryProvider = DoubleCheck.provider(
                (Provider<AppLaunchRepository>) () -> new AppLaunchRepository(maintenanceApi(),
                        stockPlusApi(),
                        () -> appConfigurationStore().shouldSkipEmergency(), appScope()));

        public AppLaunchRepository appLaunchRepository() {
            return appLaunchRepositoryProvider.get();
        }

        private final Provider<ServiceMaintenanceRepository> serviceMaintenanceRepositoryProvider =
                DoubleCheck.provider((Provider<ServiceMaintenanceRepository>) () ->
                        new ServiceMaintenanceRepository(appLaunchRepository()));

        public ServiceMaintenanceRepository serviceMaintenanceRepository() {
            return serviceMaintenanceRepositoryProvider.get();
        }

        // One Firebase remote config for the app: it fetches once at start and follows pushed updates.
        private final Provider<o.RemoteConfigRepository> remoteConfigProvider = DoubleCheck.provider(
                (Provider<o.RemoteConfigRepository>) () -> new o.RemoteConfigRepository(context(), appScope(), ioDispatcher()));

        /** The remote config as the splash reads it (fetchRemoteConfig): o.RemoteConfigRepository. */
        public common.RemoteConfigSource remoteConfigSource() {
            return remoteConfigProvider.get();
        }

        /** The remote config as the screens read it (their remoteConfigDataSource): the same repository. */
        public o.RemoteConfigRepository remoteConfigDataSource() {
            return remoteConfigProvider.get();
        }

        /** The remote config as the verification, news and service-status code read it: the same repository. */
        public repository.RemoteConfigRepository remoteConfigRepository() {
            return remoteConfigProvider.get();
        }

        // One transaction tax for the app: the splash sets it from the remote config.
        private final Provider<common.TransactionTaxHolder> transactionTaxHolderProvider = DoubleCheck.provider(
                (Provider<common.TransactionTaxHolder>) common.DefaultTransactionTaxHolder::new);

        /** The transaction tax rate the splash sets from the remote config. */
        public common.TransactionTaxHolder transactionTaxHolder() {
            return transactionTaxHolderProvider.get();
        }

        /** No module builds app.MainApi (its host is not in the tree): each call fails, naming it. */
        public app.MainApi mainApi() {
            return failingOnCall(app.MainApi.class, "app.MainApi: no module names the Retrofit it is served from");
        }

        /**
         * The news lists: common.NewsRepositoryImpl over o.NewsService. No module builds the news
         * service (its host is not in the tree), so its calls fail, naming it; the news pages take
         * that failure as a load error.
         */
        public common.NewsRepository newsRepository() {
            return new common.NewsRepositoryImpl(newsService());
        }

        /** The news service the news page reads its article from: no module builds it, so its calls fail. */
        public NewsService newsService() {
            return failingOnCall(NewsService.class, "o.NewsService: no module names the Retrofit it is served from");
        }

        // One master data updater (@AppScoped): an update still running blocks the next one.
        private final Provider<com.torlavia.assetmaster.AssetMasterManager> assetMasterManagerProvider = DoubleCheck.provider(
                (Provider<com.torlavia.assetmaster.AssetMasterManager>) () -> new app.AssetMasterManagerImpl(appScope(),
                        assetMasterRepository(), () -> new common.AppWidgetUpdateBroadcaster(context()).send()));

        /**
         * The master data updater: app.AssetMasterManagerImpl over the asset master repository; once new
         * masters are stored, the placed widgets are redrawn.
         */
        public com.torlavia.assetmaster.AssetMasterManager assetMasterManager() {
            return assetMasterManagerProvider.get();
        }

        /** The master files' service: no module names the Retrofit it is served from, so each call fails, naming it. */
        public MasterApi masterApi() {
            return failingOnCall(MasterApi.class, "o.MasterApi: no module names the Retrofit it is served from");
        }

        public MarketStateInfoDao marketStateInfoDao() {
            return masterDatabaseModule.provideMarketStateInfoDao(masterDatabase());
        }

        // One asset finder (AssetFinderModule's binding): lookups over the master database's stock masters.
        private final Provider<common.AssetFinder> assetFinderProvider = DoubleCheck.provider(
                (Provider<common.AssetFinder>) () -> new common.AssetFinderImpl(stockMasterDao(), ioDispatcher()));

        /** The screens' code lookups: common.AssetFinderImpl over the stock master table, on io. */
        public common.AssetFinder assetFinder() {
            return assetFinderProvider.get();
        }

        // One agreement manager (its start and clear follow the main screen).
        private final Provider<UserAgreementManager> userAgreementManagerProvider = DoubleCheck.provider(
                (Provider<UserAgreementManager>) () -> new UserAgreementManagerImpl(agreementRepository()));

        /** The screens' agreement checks: o.UserAgreementManagerImpl over agreementRepository(). */
        public UserAgreementManager userAgreementManager() {
            return userAgreementManagerProvider.get();
        }

        // One verification manager (@Singleton): it caches the user's verification state and
        // which sheets it has shown; its verification config comes from the remote config.
        private final Provider<com.torlavia.stockplus.manager.IdentityVerificationManager> identityVerificationManagerProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.manager.IdentityVerificationManager>) () ->
                        new realtime.IdentityVerificationManagerImpl(stockPlusApi(),
                                remoteConfigRepository(), new realtime.VerificationTracker(context())));

        /** The identity verification: realtime.IdentityVerificationManagerImpl over the app API. */
        public com.torlavia.stockplus.manager.IdentityVerificationManager identityVerificationManager() {
            return identityVerificationManagerProvider.get();
        }

        /** No module builds realtime.QuantApi (its host is not in the tree): each call fails, naming it. */
        public realtime.QuantApi quantApi() {
            return failingOnCall(realtime.QuantApi.class, "realtime.QuantApi: no module names the Retrofit it is served from");
        }

        // One notice queue for the app: the main screen fetches it once, and the notice dialog's and
        // notice screen's dismiss hands the main screen the next notice.
        private final Provider<NoticeRepository> noticeRepositoryProvider = DoubleCheck.provider(
                (Provider<NoticeRepository>) () -> new NoticeRepositoryImpl(failingOnCall(common.NoticeApi.class,
                        "common.NoticeApi: no module names the Retrofit it is served from"), ioDispatcher(), appScope()));

        /**
         * The notices: o.NoticeRepositoryImpl over common.NoticeApi, which no module builds (its
         * host is not in the tree), so its calls fail, naming it.
         */
        public NoticeRepository noticeRepository() {
            return noticeRepositoryProvider.get();
        }

        // One popup-ad source for the app: the ads it loaded and their view counts are app-wide.
        private final Provider<realtime.PopupAdSource> popupAdSourceProvider = DoubleCheck.provider(
                (Provider<realtime.PopupAdSource>) () -> new realtime.PopupAdRepository(appScope(),
                        new realtime.StockPlusPopupAdsService(stockPlusApi()),
                        new realtime.AdViewStore(context())));

        /** The popup ads (realtime.PopupAdRepository over the app API's popup ads). */
        public realtime.PopupAdSource popupAdSource() {
            return popupAdSourceProvider.get();
        }

        /** The placeholder search words: o.SearchApi over realtime.SearchApi, which no module builds. */
        public SearchApi searchApi() {
            return new SearchApi(failingOnCall(realtime.SearchApi.class,
                    "realtime.SearchApi: no module names the Retrofit it is served from"));
        }

        /** No module builds o.PushNotificationApi (its host is not in the tree): each call fails. */
        public PushNotificationApi pushNotificationApi() {
            return failingOnCall(PushNotificationApi.class,
                    "o.PushNotificationApi: no module names the Retrofit it is served from");
        }

        // One push token manager for the app: the token service hands each new token to it.
        private final Provider<com.torlavia.stockplus.manager.FCMManager> fcmManagerProvider = DoubleCheck.provider(
                (Provider<com.torlavia.stockplus.manager.FCMManager>) () -> new com.torlavia.stockplus.manager.FCMManager(
                        context(), appScope(), new common.FcmDeviceApi(pushNotificationApi()),
                        new common.PushTokenPreferences(settingPreferences()), new common.FcmTokenStore()));

        public com.torlavia.stockplus.manager.FCMManager fcmManager() {
            return fcmManagerProvider.get();
        }

        // One price alarm popup for the app: a new alarm replaces the one shown.
        private final Provider<common.PriceNotificationWindowManager> priceNotificationWindowManagerProvider =
                DoubleCheck.provider((Provider<common.PriceNotificationWindowManager>) () ->
                        new common.PriceNotificationWindowManager(context()));

        public common.PriceNotificationWindowManager priceNotificationWindowManager() {
            return priceNotificationWindowManagerProvider.get();
        }

        // One account profile (@Singleton): the lead account the main screen clears is the one the
        // representative-account check reads.
        private final Provider<app.UserAccount> userAccountProvider =
                DoubleCheck.provider((Provider<app.UserAccount>) () -> new app.UserAccount(context()));

        public app.UserAccount userAccount() {
            return userAccountProvider.get();
        }

        /**
         * The representative-account check, over the firms' service ids kept in their preference file
         * (the app API built on its first call, so holding the check needs no API host).
         */
        public app.MakeFakeAccountUseCase makeFakeAccountUseCase() {
            return new app.MakeFakeAccountUseCase(userAccount(),
                    new app.SecurityFirmsServiceIdRepositoryImpl(stockPlusApiProvider.get(),
                            new app.SecurityFirmsStorage(context()), appScope()));
        }

        // --- What the bound view models (HiltSubcomponents) are built from.

        // One more-tab repository (@Singleton): its dashboard and notices outlive the tab.
        private final Provider<common.MoreRepository> moreRepositoryProvider = DoubleCheck.provider(
                (Provider<common.MoreRepository>) () -> new common.MoreRepository(stockPlusApi()));

        public common.MoreRepository moreRepository() {
            return moreRepositoryProvider.get();
        }

        // One premium store (@Singleton).
        private final Provider<PremiumStore> premiumStoreProvider = DoubleCheck.provider(
                (Provider<PremiumStore>) () -> new PremiumStore(stockPlusApi()));

        public PremiumStore premiumStore() {
            return premiumStoreProvider.get();
        }

        // One settings event bus (@Singleton), so the settings screens see each other's changes.
        private final Provider<common.SettingEventBus> settingEventBusProvider = DoubleCheck.provider(
                (Provider<common.SettingEventBus>) common.SettingEventBus::new);

        public common.SettingEventBus settingEventBus() {
            return settingEventBusProvider.get();
        }

        /** The settings preference file (unscoped: each instance reads the same file). */
        public SettingPreferences settingPreferences() {
            return new SettingPreferences(context());
        }

        public AppPermissionChecker appPermissionChecker() {
            return new AppPermissionChecker(context());
        }

        // One user repository (@Singleton): its events and cached profile image are app-wide.
        // It is o.UserRepositoryImpl over app.MainApi (whose host is not in the tree, so its
        // calls fail, naming it); the session, account cache and follow log are the app's own.
        private final Provider<common.UserRepository> userRepositoryProvider = DoubleCheck.provider(
                (Provider<common.UserRepository>) () -> new UserRepositoryImpl(mainApi(), userSession(),
                        new PreferenceAccountCache(context()), new LoggingFollowEventTracker()));

        public common.UserRepository userRepository() {
            return userRepositoryProvider.get();
        }

        // One banner repository for the app: its DAO caches the fetched banners for the run.
        private final Provider<BannerRepository> bannerRepositoryProvider = DoubleCheck.provider(
                (Provider<BannerRepository>) () -> new BannerRepositoryImpl(
                        failingOnCall(common.BannerApi.class,
                                "common.BannerApi: no module names the Retrofit it is served from"),
                        new BannerLocalDataSource(appPreferences()), ioDispatcher(), new BannerDao()));

        /**
         * The banners: o.BannerRepositoryImpl. Its API (common.BannerApi) has no Retrofit in the
         * tree, so its fetches fail, which the repository reads as "no banner".
         */
        public BannerRepository bannerRepository() {
            return bannerRepositoryProvider.get();
        }

        /** The ChatGPT entry is read from the remote config (o.RemoteConfigRepository). */
        public com.torlavia.stockplus.domain.usecase.GetChatGptState getChatGptState() {
            return new com.torlavia.stockplus.domain.usecase.GetChatGptState(remoteConfigDataSource(), appPreferences());
        }

        /** No module builds o.SecurityFirmApi (its host is not in the tree): each call fails, naming it. */
        public SecurityFirmApi securityFirmApi() {
            return failingOnCall(SecurityFirmApi.class, "o.SecurityFirmApi: no module names the Retrofit it is served from");
        }

        /** No module builds the simulated-investment service (its host is not in the tree). */
        public SimulatedInvestmentApi simulatedInvestmentApi() {
            return failingOnCall(SimulatedInvestmentApi.class,
                    "o.SimulatedInvestmentApi: no module names the Retrofit it is served from");
        }

        // One alarm repository (@Singleton): its registered codes and counts are app-wide; its services
        // are built on their first call.
        private final Provider<app.AlarmRepository> alarmRepositoryProvider = DoubleCheck.provider(
                (Provider<app.AlarmRepository>) () -> new AlarmRepositoryImpl(stockPlusApi(), quotationApi(), appScope(),
                        ioDispatcher()));

        /** The alarms: o.AlarmRepositoryImpl over the app API's alarm endpoints and the quotation API's events. */
        public app.AlarmRepository alarmRepository() {
            return alarmRepositoryProvider.get();
        }

        /** The lab's rapid rise/fall alarm over the app API's host; the API is built on its first call. */
        public realtime.RapidAlarmRepository rapidAlarmRepository() {
            return new realtime.RapidAlarmRepository(onFirstCall(RapidAlarmApi.class,
                    () -> apiModule.provideApiRetrofit(mainOkHttpClient()).create(RapidAlarmApi.class)));
        }

        /**
         * The lab screen's host calls: com.torlavia.stockplus.util.ModuleDependencyBridgeImpl, built on its first
         * call (its Braze tracker's agreements and its realtime session reach the hidden host table).
         */
        public com.torlavia.stockplus.feature.experiment.ModuleDependencyBridge moduleDependencyBridge() {
            return onFirstCall(com.torlavia.stockplus.feature.experiment.ModuleDependencyBridge.class,
                    () -> new com.torlavia.stockplus.util.ModuleDependencyBridgeImpl(context(), amplitudeTracker(),
                            brazeAnalytics(), com.torlavia.stockplus.manager.StockMarketDataManager.Companion.getInstance()));
        }

        /**
         * The investment level: app.InvestmentLevelRepositoryImpl over app.MembershipApi, which no
         * module builds (its host is not in the tree), so its calls fail, naming it.
         */
        public app.InvestmentLevelRepository investmentLevelRepository() {
            return new app.InvestmentLevelRepositoryImpl(failingOnCall(app.MembershipApi.class,
                    "app.MembershipApi: no module names the Retrofit it is served from"));
        }

        // One agreement repository (@Singleton): realtime.AgreementRepositoryImpl over the app API's
        // terms agreements (built on its first call, so the favourites manager's tracker needs no API
        // host), its agreed states kept in their preference file.
        private final Provider<AgreementRepository> agreementRepositoryProvider = DoubleCheck.provider(
                (Provider<AgreementRepository>) () -> new realtime.AgreementRepositoryImpl(
                        new realtime.StockPlusAgreementApi(stockPlusApi()), new realtime.AgreementPopupStore(context()),
                        appScope()));

        public AgreementRepository agreementRepository() {
            return agreementRepositoryProvider.get();
        }

        // One conclusion-SMS data source (@Singleton): the base timestamp the resend screen sets.
        private final Provider<shared.SmsDataSource> smsDataSourceProvider = DoubleCheck.provider(
                (Provider<shared.SmsDataSource>) () -> new shared.SmsDataSource());

        public shared.SmsDataSource smsDataSource() {
            return smsDataSourceProvider.get();
        }

        // One Braze client for the app. Its theme reads preferenceStore(); its agreement checks
        // agreementRepository().
        private final Provider<BrazeAnalytics> brazeAnalyticsProvider = DoubleCheck.provider(
                (Provider<BrazeAnalytics>) () -> new BrazeAnalytics((android.app.Application) context(), appScope(),
                        userSession(), preferenceStore(), agreementRepository()));

        public BrazeAnalytics brazeAnalytics() {
            return brazeAnalyticsProvider.get();
        }

        // One bridge from the feature modules to the app (@Singleton): app.FeatureModuleDependencyBridgeImpl.
        // Nothing in the tree implements its feature flag and name providers, so their calls fail, naming them.
        private final Provider<app.FeatureModuleDependencyBridge> featureModuleDependencyBridgeProvider =
                DoubleCheck.provider((Provider<app.FeatureModuleDependencyBridge>) () ->
                        new app.FeatureModuleDependencyBridgeImpl(connectivity(), appPermissionChecker(), context(),
                                failingOnCall(app.FeatureFlagProvider.class,
                                        "app.FeatureFlagProvider: nothing in the tree implements it"),
                                favoriteAssetRepositoryManager(),
                                failingOnCall(app.NameProvider.class, "app.NameProvider: nothing in the tree implements it")));

        public app.FeatureModuleDependencyBridge featureModuleDependencyBridge() {
            return featureModuleDependencyBridgeProvider.get();
        }

        /**
         * The web pages' bridge over the app's feature bridge; the headers, tracker and configuration
         * are the app's own.
         */
        public common.WebBridgeRepository webBridgeRepository() {
            return new common.WebBridgeRepository(featureModuleDependencyBridge(),
                    new HeaderProvider(context()), amplitudeTracker(), appConfigurationStore());
        }

        // One social repository (its events reach every screen that collects them): common.SocialRepositoryImpl
        // over o.SocialApi (the social Retrofit) and app.PostApi, which no module builds (its host is not in
        // the tree), so its calls fail, naming it.
        private final Provider<common.SocialRepository> socialRepositoryProvider = DoubleCheck.provider(
                (Provider<common.SocialRepository>) () -> new common.SocialRepositoryImpl(
                        socialApi(),
                        failingOnCall(app.PostApi.class, "app.PostApi: no module names the Retrofit it is served from"),
                        userSession(), ioDispatcher()));

        public common.SocialRepository socialRepository() {
            return socialRepositoryProvider.get();
        }

        /** The web pages' actions, over the social repository. */
        public common.WebActionDispatcher webActionDispatcher() {
            return new common.WebActionDispatcher(socialRepository(), new com.google.gson.Gson());
        }

        // --- Further screens' repositories and services.

        // One search-history database (its Room instance opens once).
        private final Provider<com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase> historyDatabaseProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase>) () ->
                        historyDatabaseModule().provideHistoryDatabase(context()));

        private HistoryDatabaseModule historyDatabaseModule() {
            return historyDatabaseModule;
        }

        /** The theme search history (HistoryDatabaseModule). */
        public SearchHistoryDao searchHistoryDao() {
            return historyDatabaseModule.provideThemeSearchHistoryDao(historyDatabaseProvider.get());
        }

        /** The integrated search history (HistoryDatabaseModule). */
        public IntegratedSearchHistoryDao integratedSearchHistoryDao() {
            return historyDatabaseModule.provideIntegratedSearchHistoryDao(historyDatabaseProvider.get());
        }

        /** The themes: common.ThemeRepository over the app API and the theme search history. */
        public common.ThemeRepository themeRepository() {
            return new common.ThemeRepository(stockPlusApi(), searchHistoryDao());
        }

        /** The futures' candles over the quotation API. */
        public common.FutureCandleRepository futureCandleRepository() {
            return new common.FutureCandleRepository(quotationApi());
        }

        /** The detail tick pages' candle reads over the quotation API. */
        public common.CandleApi candleApi() {
            return new common.CandleApi(quotationApi());
        }

        /** Whether the USA realtime quotes are on, from the app API. */
        public realtime.RealtimeConnectionChecker realtimeConnectionChecker() {
            return new realtime.RealtimeConnectionChecker(stockPlusApi());
        }

        /** The settings' asset options over the asset finder. */
        public shared.SettingRepository settingRepository() {
            return new shared.SettingRepository(assetFinder());
        }

        // One trading-trends service (@Singleton).
        private final Provider<realtime.TradingTrendsApi> tradingTrendsApiProvider = DoubleCheck.provider(
                (Provider<realtime.TradingTrendsApi>) () -> new realtime.TradingTrendsApi(quotationApi()));

        /** The trading trends over the quotation API. */
        public realtime.TradingTrendsApi tradingTrendsApi() {
            return tradingTrendsApiProvider.get();
        }

        /** The trading-trends screens' source: realtime.TradingTrendsRepository, its reads on io. */
        public realtime.TradingTrendsSource tradingTrendsSource() {
            return tradingTrendsRepository();
        }

        public realtime.TradingTrendsRepository tradingTrendsRepository() {
            return new realtime.TradingTrendsRepository(tradingTrendsApi(), ioDispatcher());
        }

        /** The program trading summaries over the trading-trends repository. */
        public realtime.ProgramSummaryRepository programSummaryRepository() {
            return new realtime.ProgramSummaryRepository(tradingTrendsRepository());
        }

        /** The customer deposits over the quotation API. */
        public common.DepositsRepository depositsRepository() {
            return new common.DepositsRepository(quotationApi());
        }

        /** The notification history over o.PushNotificationApi (whose calls fail, naming it). */
        public common.NotificationHistoryRepository notificationHistoryRepository() {
            return new common.NotificationHistoryRepository(pushNotificationApi());
        }

        public CrixMasterDao crixMasterDao() {
            return masterDatabaseModule.provideCrixMasterDao(masterDatabase());
        }

        /** The coin masters: common.CrixMasterRepositoryImpl over the master database's crix DAO. */
        public common.CrixMasterRepository crixMasterRepository() {
            return new common.CrixMasterRepositoryImpl(crixMasterDao());
        }

        /** The dispatchers the screens switch to, with the asset finder. */
        public realtime.CoroutineDispatchers coroutineDispatchers() {
            return new realtime.CoroutineDispatchers(assetFinder());
        }

        // One foreground watcher (@Singleton): it registers itself with the application once.
        private final Provider<common.ForegroundManager> foregroundManagerProvider = DoubleCheck.provider(
                (Provider<common.ForegroundManager>) () -> new common.ForegroundManager((android.app.Application) context()));

        public common.ForegroundManager foregroundManager() {
            return foregroundManagerProvider.get();
        }

        // One foreground observer (@Singleton) over the one foreground watcher: the detail screens'
        // listeners hear the app's trips to the foreground and the background.
        private final Provider<common.AppForegroundObserver> appForegroundObserverProvider = DoubleCheck.provider(
                (Provider<common.AppForegroundObserver>) () -> new common.AppForegroundObserver(foregroundManager()));

        public common.AppForegroundObserver appForegroundObserver() {
            return appForegroundObserverProvider.get();
        }

        /** The screen in front (realtime.ForegroundTracker reads it from the activity tracker). */
        public realtime.ForegroundTracker foregroundTracker() {
            return new realtime.ForegroundTracker();
        }

        /**
         * The Kakao sign-in state under common.KakaoUserManager, the type the login, logout and lock
         * screens name; like kakaoUserManager() it keeps nothing itself (it reads the Kakao SDK's token).
         */
        public common.KakaoUserManager commonKakaoUserManager() {
            return new common.KakaoUserManager();
        }

        // One Firebase Analytics tracker for the app (the one FirebaseAnalytics instance).
        private final Provider<FirebaseTracker> firebaseTrackerProvider = DoubleCheck.provider(
                (Provider<FirebaseTracker>) () -> new FirebaseTracker((android.app.Application) context()));

        public FirebaseTracker firebaseTracker() {
            return firebaseTrackerProvider.get();
        }

        // One ETF cache: it refreshes the index ETF lists once and keeps them in the app preferences.
        private final Provider<EtfStockRepository> etfStockRepositoryProvider = DoubleCheck.provider(
                (Provider<EtfStockRepository>) () -> new EtfStockCache(
                        new EtfStockApi(stockPlusApi()),
                        new PreferenceEtfStockCacheStore(appPreferences()), appScope(), ioDispatcher()));

        /** The index rows' ETF stocks: o.EtfStockCache over the app API and the app preferences. */
        public EtfStockRepository etfStockRepository() {
            return etfStockRepositoryProvider.get();
        }

        public SamsungEtfStockRepository samsungEtfStockRepository() {
            return new SamsungEtfStockRepository(etfStockRepository());
        }

        /** The firms' service ids, kept in their preference file. */
        public app.SecurityFirmsServiceIdRepository securityFirmsServiceIdRepository() {
            return new app.SecurityFirmsServiceIdRepositoryImpl(stockPlusApi(), new app.SecurityFirmsStorage(context()),
                    appScope());
        }

        // One reaction repository (@Singleton): its reaction events reach every post screen.
        private final Provider<realtime.ReactionRepository> reactionRepositoryProvider = DoubleCheck.provider(
                (Provider<realtime.ReactionRepository>) () -> new realtime.ReactionRepository(socialRepository()));

        /** The posts' reactions over the social repository. */
        public realtime.ReactionRepository reactionRepository() {
            return reactionRepositoryProvider.get();
        }

        // One post head (@Singleton): the post screens share the head post they show.
        private final Provider<PostHeadProvider> postHeadProviderProvider =
                DoubleCheck.provider((Provider<PostHeadProvider>) PostHeadProvider::new);

        public PostHeadProvider postHeadProvider() {
            return postHeadProviderProvider.get();
        }

        // The favourites' app-wide states (@Singleton): the realtime sync flag, the app-iron result
        // code and the Upbit banner's visibility.
        private final Provider<common.RealtimeSyncRepository> realtimeSyncRepositoryProvider =
                DoubleCheck.provider((Provider<common.RealtimeSyncRepository>) common.RealtimeSyncRepository::new);
        private final Provider<common.AppIronRepository> appIronRepositoryProvider =
                DoubleCheck.provider((Provider<common.AppIronRepository>) common.AppIronRepository::new);
        private final Provider<common.UpbitBannerManager> upbitBannerManagerProvider =
                DoubleCheck.provider((Provider<common.UpbitBannerManager>) common.UpbitBannerManager::new);

        public common.RealtimeSyncRepository realtimeSyncRepository() {
            return realtimeSyncRepositoryProvider.get();
        }

        public common.AppIronRepository appIronRepository() {
            return appIronRepositoryProvider.get();
        }

        public common.UpbitBannerManager upbitBannerManager() {
            return upbitBannerManagerProvider.get();
        }

        public shared.SearchActionRepository searchActionRepository() {
            return new shared.SearchActionRepository();
        }

        /**
         * A post's representative replies: data.RepresentativeRepository over o.SocialApi (the social
         * Retrofit) and app.PostApi, which no module builds, so its calls fail, naming it.
         */
        public data.RepresentativeRepository representativeRepository() {
            return new data.RepresentativeRepository(
                    socialApi(),
                    failingOnCall(app.PostApi.class, "app.PostApi: no module names the Retrofit it is served from"));
        }

        public realtime.ReportRepository reportRepository() {
            return new realtime.ReportRepository();
        }

        /**
         * The posts: app.PostRepositoryImpl is their source, but it needs SocialSyncApi, SocialPlusApi,
         * HashtagApi and SocialSettings, which the tree does not declare, so each call fails, naming them.
         */
        public common.PostRepository postRepository() {
            return failingOnCall(common.PostRepository.class,
                    "common.PostRepository: app.PostRepositoryImpl needs SocialSyncApi, SocialPlusApi, HashtagApi"
                            + " and SocialSettings, which are not in the tree");
        }

        /** o.BasketApi names its paths but no host or Retrofit: each call fails, naming it. */
        public BasketApi basketApi() {
            return failingOnCall(BasketApi.class, "o.BasketApi: no module names the service it is served from");
        }

        /** No module builds o.RecommendSearchApi (its host is not in the tree): each call fails, naming it. */
        public RecommendSearchApi recommendSearchApi() {
            return failingOnCall(RecommendSearchApi.class,
                    "o.RecommendSearchApi: no module names the Retrofit it is served from");
        }

        // One summary store (its cache holds the summaries fetched this run).
        private final Provider<SummaryStore> summaryStoreProvider = DoubleCheck.provider(
                (Provider<SummaryStore>) () -> new SummaryStore(new common.SummaryCacheImpl()));

        /** The financial summaries: o.StockFinancialRepository over the quotation and quant APIs. */
        public StockFinancialRepository stockFinancialRepository() {
            return new StockFinancialRepository(quotationApi(), quantApi(), summaryStoreProvider.get(), appScope());
        }

        /** The search service: no module builds realtime.SearchApi (its host is not in the tree), so each call fails. */
        public realtime.SearchApi realtimeSearchApi() {
            return failingOnCall(realtime.SearchApi.class, "realtime.SearchApi: no module names the Retrofit it is served from");
        }

        /** The integrated search: its results over the search service, its history in the history database. */
        public shared.SearchRepository integratedSearchRepository() {
            return new shared.SearchRepository(realtimeSearchApi(), integratedSearchHistoryDao());
        }

        /** The web page's asset search dialog searches with the integrated search. */
        @Override
        public shared.SearchRepository searchRepository() {
            return integratedSearchRepository();
        }

        /** The search results' stock masters: the quotation repository's, with the stock master table's by short code. */
        public shared.AssetMasterRepository assetMasterRepository() {
            return new shared.AssetMasterRepository(stockRepository(), new SearchCache(stockMasterDao()), masterApi(),
                    crixApi(), stockMasterDao(), crixMasterDao(), futureMasterQueries(),
                    marketStateInfoDao(), ioDispatcher());
        }

        public shared.UnlistedStocksRepository unlistedStocksRepository() {
            return new shared.UnlistedStocksRepository(stockPlusApi());
        }

        /** The dispatcher for CPU work (CoroutineModule names none: the coroutines' default). */
        public CoroutineDispatcher defaultDispatcher() {
            return kotlinx.coroutines.Dispatchers.getDefault();
        }

        // One holding policy (@Singleton): the firms kept out of the balance sync are app-wide.
        private final Provider<common.HoldingPolicy> holdingPolicyProvider =
                DoubleCheck.provider((Provider<common.HoldingPolicy>) common.HoldingPolicy::new);

        public common.HoldingPolicy holdingPolicy() {
            return holdingPolicyProvider.get();
        }

        /** The follow changes: realtime.UserFollowRepository over the user repository's events. */
        public realtime.FollowRepository followRepository() {
            return new realtime.UserFollowRepository(userRepository());
        }

        // One security check (@Singleton): its state is app-wide.
        private final Provider<common.SecurityCheckManager> securityCheckManagerProvider =
                DoubleCheck.provider((Provider<common.SecurityCheckManager>) common.SecurityCheckManager::new);

        public common.SecurityCheckManager securityCheckManager() {
            return securityCheckManagerProvider.get();
        }

        // One fold-state monitor (@Singleton) over the app preferences' device state.
        private final Provider<realtime.FoldStateMonitor> foldStateMonitorProvider = DoubleCheck.provider(
                (Provider<realtime.FoldStateMonitor>) () -> new realtime.FoldStateMonitor(appPreferences()));

        public realtime.FoldStateMonitor foldStateMonitor() {
            return foldStateMonitorProvider.get();
        }

        // One certification tracker (@Singleton).
        private final Provider<shared.CertificationTracker> certificationTrackerProvider =
                DoubleCheck.provider((Provider<shared.CertificationTracker>) shared.CertificationTracker::new);

        public shared.CertificationTracker certificationTracker() {
            return certificationTrackerProvider.get();
        }

        /** The business-day market schedules of the master database. */
        public app.MarketScheduleDao marketScheduleDao() {
            return masterDatabaseModule.provideBusinessDateMarketScheduleDao(masterDatabase());
        }

        /**
         * The alarm limit check over the app's alarm repository (its last-loaded counts, codes, alarm
         * price and usable points). Nothing in the tree implements o.MarketStatusSource (no endpoint
         * gives a market's open state), so a US check fails, naming it.
         */
        public AlarmLimitChecker alarmLimitChecker() {
            return new AlarmLimitChecker((AlarmRepositoryImpl) alarmRepository(),
                    failingOnCall(MarketStatusSource.class,
                            "o.MarketStatusSource: no endpoint in the tree gives a market's open state"));
        }

        // One Upbit holdings sync: its pending auth, last sync time and shown notices are app-wide.
        private final Provider<com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager> upbitSyncProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager>) () ->
                        new com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager(
                                stockPlusApi(),
                                new common.UpbitSyncPreferences(context()), favoriteAssetRepositoryManager(),
                                new common.ServiceStatusRepository(remoteConfigRepository()),
                                new common.FavoriteGroupRefresher(favoriteAssetRepository()), favoriteAssetRepository(),
                                ioDispatcher()));

        /** The Upbit holdings sync over the app API, its preference file and the favourites. */
        public com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager upbitHoldingAccountSyncManager() {
            return upbitSyncProvider.get();
        }

        // --- What more screens ask for.

        // One social service (the social Retrofit, the host of o.SocialApi's social/api paths).
        private final Provider<SocialApi> socialApiProvider = deferred(SocialApi.class,
                () -> apiModule().provideSocialRetrofit(mainOkHttpClient()).create(SocialApi.class));

        public SocialApi socialApi() {
            return socialApiProvider.get();
        }

        // One chart-analysis service (the data Retrofit: the chart analysis and date recommendation reads).
        private final Provider<ChartApi> chartApiProvider = deferred(ChartApi.class,
                () -> apiModule().provideDataRetrofit(mainOkHttpClient()).create(ChartApi.class));

        public ChartApi chartApi() {
            return chartApiProvider.get();
        }

        // One session service (the app Retrofit, the host of its v14 paths, as StockPlusApi's).
        private final Provider<app.SessionApi> sessionApiProvider = deferred(app.SessionApi.class,
                () -> apiModule().provideApiRetrofit(mainOkHttpClient()).create(app.SessionApi.class));

        public app.SessionApi sessionApi() {
            return sessionApiProvider.get();
        }

        // One news service (the app Retrofit: its bookmark reads are v14 paths, as StockPlusApi's).
        private final Provider<common.NewsApi> newsApiProvider = deferred(common.NewsApi.class,
                () -> apiModule().provideApiRetrofit(mainOkHttpClient()).create(common.NewsApi.class));

        public common.NewsApi newsApi() {
            return newsApiProvider.get();
        }

        /** The news search and theme search services: no module names their Retrofit (as realtime.SearchApi's). */
        public common.SearchApi commonSearchApi() {
            return failingOnCall(common.SearchApi.class, "common.SearchApi: no module names the Retrofit it is served from");
        }

        public common.ThemeApi themeApi() {
            return failingOnCall(common.ThemeApi.class, "common.ThemeApi: no module names the Retrofit it is served from");
        }

        /** The session key the news reads send: the signed-in user's token (empty without a session). */
        public common.SessionProvider sessionProvider() {
            return () -> userSession().getAccessToken();
        }

        // The followed plus friends (@Singleton): one set for the app.
        private final Provider<PlusFriendCache> plusFriendCacheProvider =
                DoubleCheck.provider((Provider<PlusFriendCache>) PlusFriendCache::new);

        public PlusFriendCache plusFriendCache() {
            return plusFriendCacheProvider.get();
        }

        // The GPT button's animation state (@Singleton) over the app preferences.
        private final Provider<common.GptAnimationStore> gptAnimationStoreProvider = DoubleCheck.provider(
                (Provider<common.GptAnimationStore>) () -> new common.GptAnimationStore(appPreferences()));

        public common.GptAnimationStore gptAnimationStore() {
            return gptAnimationStoreProvider.get();
        }

        // The agreed terms of this run (@Singleton).
        private final Provider<common.AgreementStatusStore> agreementStatusStoreProvider =
                DoubleCheck.provider((Provider<common.AgreementStatusStore>) common.AgreementStatusStore::new);

        public common.AgreementStatusStore agreementStatusStore() {
            return agreementStatusStoreProvider.get();
        }

        /** The screens' analytics log (common.AnalyticsLogger is one object). */
        public common.AnalyticsLogger analyticsLogger() {
            return common.AnalyticsLogger.INSTANCE;
        }

        /**
         * The chart-analysis news reads: o.NewsRepository over the news services, the read-news
         * cache and the stock tags; its view logs go out on the app scope.
         */
        public NewsRepository newsDataRepository() {
            return new NewsRepository(newsApi(), newsService(), new NewsCache(newsReadStore()),
                    new TagRepository(stockRepository()), sessionProvider(), appScope(), ioDispatcher());
        }

        /**
         * The league screen's event source. Nothing in the tree produces league source events (the
         * league screen holds the source and reads none), so it has none: no events, nothing fetched.
         */
        public realtime.EventSource eventSource() {
            return new realtime.EventSource() {
                @Override
                public kotlinx.coroutines.flow.Flow<realtime.SourceEvent> getEvents() {
                    return kotlinx.coroutines.flow.FlowKt.emptyFlow();
                }

                @Override
                public void clear() {
                }

                @Override
                public Object fetchEvent(kotlin.coroutines.Continuation<? super realtime.SourceEvent> continuation) {
                    return null;
                }
            };
        }

        // One support-desk manager (@ApplicationScope): its sign-in token and pending sign-in are app-wide.
        // It reads the support channel over the app API and signs the user in by their user id.
        private final Provider<app.ZendeskManager> zendeskManagerProvider = DoubleCheck.provider(
                (Provider<app.ZendeskManager>) () -> new app.ZendeskManager(new app.SupportApi(stockPlusApi()),
                        () -> userSession().getUserId(), connectivity(), ioDispatcher(), appScope()));

        public app.ZendeskManager zendeskManager() {
            return zendeskManagerProvider.get();
        }

        /** The user API (members, follows, notification limits): no class in the tree implements it. */
        public realtime.UserApi userApi() {
            return failingOnCall(realtime.UserApi.class, "realtime.UserApi: no class in the tree implements it");
        }

        /** The help center's section articles: no module names the host they are served from. */
        public ZendeskHelpCenterService zendeskHelpCenterService() {
            return failingOnCall(ZendeskHelpCenterService.class,
                    "o.ZendeskHelpCenterService: no module names the help center host it is served from");
        }

        // One plus-tip repository: the sections it loads once are kept app-wide until it is cleared.
        // The sections come from the app API, each section's tips from its help center articles.
        private final Provider<app.PlusTipSectionRepository> plusTipRepositoryProvider = DoubleCheck.provider(
                (Provider<app.PlusTipSectionRepository>) () -> new app.PlusTipSectionRepository(
                        new app.PlusTipSectionApi(stockPlusApi()), new app.PlusTipApi(zendeskHelpCenterService()),
                        appScope(), ioDispatcher()));

        public app.PlusTipRepository plusTipRepository() {
            return plusTipRepositoryProvider.get();
        }

        // One history of the disclosures opened in this session (@Singleton): every screen's read check sees it.
        private final Provider<DisclosureHistory> disclosureHistoryProvider = DoubleCheck.provider(
                (Provider<DisclosureHistory>) DisclosureHistory::new);

        public DisclosureHistory disclosureHistory() {
            return disclosureHistoryProvider.get();
        }

        /** A disclosure counts as new while it is recent, not opened this session and not marked read. */
        public RecentRecordChecker recentRecordChecker() {
            return new RecentRecordChecker(disclosureHistory(), newsReadStore());
        }

        /**
         * The stock-plus screen is a plain activity (no activity component): it asks the app
         * component in onCreate for its repository.
         */
        public void injectStockPlusActivity(app.StockPlusActivity activity) {
            activity.stockPlusRepository = new common.StockPlusRepository();
        }

        /** The future masters of the master database (its Room DAO). */
        public app.FutureMasterQueries futureMasterQueries() {
            return masterDatabase().futureMasterDao();
        }

        /** The data-value service (company relations, images) and the post API: no module names their Retrofit. */
        public realtime.DataValueApi dataValueApi() {
            return failingOnCall(realtime.DataValueApi.class,
                    "realtime.DataValueApi: no module names the Retrofit it is served from");
        }

        public app.PostApi postApi() {
            return failingOnCall(app.PostApi.class, "app.PostApi: no module names the Retrofit it is served from");
        }

        /** The integrated search's read marks: the read-news table, with the news service's view log. */
        public ReadRecorder readRecorder() {
            return new NewsReadRecorder(newsApi(), newsReadStore());
        }

        /** The chart analysis's quote: common.ChartRepositoryImpl over the quotation snapshot. */
        public common.ChartRepository chartAnalysisRepository() {
            return new common.ChartRepositoryImpl(quotationRepository());
        }

        // --- Repositories of the screens' view models.

        /** The search start page's recent keywords: the integrated search history the search saves. */
        public SearchHistoryRepository searchHistoryRepository() {
            return new IntegratedSearchHistoryRepository(integratedSearchHistoryDao());
        }

        /** The search start page's watchlist: the detail history (o.DetailHistoryWatchlistRepository). */
        public WatchlistRepository watchlistRepository() {
            return new DetailHistoryWatchlistRepository(detailHistoryDao());
        }

        /** A screen's recent stocks, their quotes on the screen's own realtime session. */
        public RecentStockRepository recentStockRepository(common.RealtimeSession session) {
            return new RecentStockRepository(context(), session, new common.RecentRepository(detailHistoryDao(), assetFinder()));
        }

        /** The securities of the loaded favourite groups: realtime.FavoriteRepositoryImpl. */
        public realtime.FavoriteRepository realtimeFavoriteRepository() {
            return new realtime.FavoriteRepositoryImpl();
        }

        /** The loaded favourite groups: realtime.FavoriteGroupSourceImpl. */
        public realtime.FavoriteGroupSource favoriteGroupSource() {
            return new realtime.FavoriteGroupSourceImpl();
        }

        // One alarm settings cache (@AppScoped): o.NotificationSettingsStore over the push service's
        // notification settings (o.PushNotificationApi, whose host is not in the tree, so its loads
        // fail and are reported, leaving no stored switch).
        private final Provider<AlarmSettings> alarmSettingsProvider = DoubleCheck.provider(
                (Provider<AlarmSettings>) () -> new NotificationSettingsStore(pushNotificationApi(), appScope(),
                        new DeviceInfo()));

        public AlarmSettings alarmSettings() {
            return alarmSettingsProvider.get();
        }

        // One share-message factory (@AppScoped): its short links through the short-link service (whose
        // host is not in the tree, so asking for a link fails, naming it), its quotes and crypto names
        // through the quotation and crypto services.
        private final Provider<com.torlavia.stockplus.model.data.SharingContentFactory> sharingContentFactoryProvider =
                DoubleCheck.provider((Provider<com.torlavia.stockplus.model.data.SharingContentFactory>) () ->
                        new com.torlavia.stockplus.model.data.SharingContentFactory(failingOnCall(realtime.ShortLinkApi.class,
                                "realtime.ShortLinkApi: the short-link service's host and path are not in the tree"),
                                quotationApiService(), crixApi()));

        public com.torlavia.stockplus.model.data.SharingContentFactory sharingContentFactory() {
            return sharingContentFactoryProvider.get();
        }

        /** Whether a kind's alarms wake the device: its channel, or before channels the stored switch. */
        public AlarmWakeProvider alarmWakeProvider() {
            return new AlarmWakeChecker(context(), alarmSettings());
        }

        /**
         * The main screen's T-Radar check: app.TRadarHelperImpl (its friend's follow state over the
         * plus friends of the app API; its check runs on the app scope).
         */
        public common.TRaderHelper tRaderHelper() {
            return new common.TRaderHelper(new app.TRadarHelperImpl(context(), appScope(), plusFriendRepository()));
        }

        /** The gate of the charts' and favourites' alarm buttons: o.NonComexItemGate. */
        public FeatureGate featureGate() {
            return new NonComexItemGate();
        }

        @Override
        public void injectApplication(KSApp app) {
            app.ioDispatcherLazy = DoubleCheck.lazy((Provider<CoroutineDispatcher>) this::ioDispatcher);
            app.appScopeLazy = DoubleCheck.lazy(appScopeProvider);
            app.favoriteAssetRepositoryManagerLazy = DoubleCheck.lazy(favoriteAssetRepositoryManagerProvider);
            app.flowEventBusLazy = DoubleCheck.lazy(flowEventBusProvider);
            app.serviceMaintenanceRepositoryLazy = DoubleCheck.lazy(serviceMaintenanceRepositoryProvider);
            app.mainOkHttpClientLazy = DoubleCheck.lazy(mainOkHttpClientProvider);
            app.userDataManagerLazy = DoubleCheck.lazy(userDataManagerProvider);
            app.identityVerificationManagerLazy = DoubleCheck.lazy(identityVerificationManagerProvider);
            app.stockApiLazy = DoubleCheck.lazy(quotationApiProvider);
            app.userInfoLazy = DoubleCheck.lazy(userSessionProvider);
            app.deviceInfoProviderLazy = DoubleCheck.lazy((Provider<DeviceIdProvider>) this::deviceIdProvider);
            app.preloaderLazy = missing("the preloader: the class it builds is not in the tree");
            app.realtimeTokenManagerLazy = DoubleCheck.lazy(realtimeTokenManagerProvider);
            app.firebaseAnalyticsTrackerLazy = DoubleCheck.lazy(firebaseTrackerProvider);
            app.zendeskUtilsLazy = DoubleCheck.lazy(zendeskManagerProvider);
            app.workerFactory = hiltWorkerFactory();
        }

        /**
         * WorkManager's worker factory (KSApp hands it over as the Configuration.Provider): the
         * holiday worker gets the quotation API and the holiday cache; the push registration retry
         * is built on the app's push token manager.
         */
        public androidx.hilt.work.HiltWorkerFactory hiltWorkerFactory() {
            java.util.Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> factories =
                    new java.util.HashMap<>();
            factories.put(com.torlavia.stockplus.work.HolidayWorker.class.getName(), () -> (context, params) ->
                    new com.torlavia.stockplus.work.HolidayWorker(context, params, quotationApiService(),
                            new common.HolidayCache(appPreferences())));
            // The push registration retry is an inner class of the push token manager, which enqueues it.
            factories.put(com.torlavia.stockplus.manager.FCMManager.RetryWorker.class.getName(), () -> (context, params) ->
                    fcmManager().new RetryWorker(context, params));
            return new androidx.hilt.work.HiltWorkerFactory(factories);
        }

        /** The home-screen widget: its stored settings (appWidgetSettingSource), the foreground state. */
        @Override
        public void update(com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget widget) {
            widget.widgetRepository = appWidgetSettingSource();
            widget.foreground = foregroundManager();
            widget.kakaoUserManager = kakaoUserManager();
            widget.splitScreenLaunchUseCase = splitScreenLaunchUseCase();
            widget.applicationScope = appScope();
            widget.mainDispatcher = mainDispatcher();
        }

        @Override
        public void injectMarketStateReceiver(com.torlavia.stockplus.receiver.MarketStateReceiver receiver) {
            receiver.defaultPref = settingPreferences();
        }

        /** The protocol change receiver: its tracker. */
        @Override
        public void injectProtocolChangeReceiver(com.torlavia.stockplus.receiver.ProtocolChangeReceiver receiver) {
            receiver.amplitudeTracker = amplitudeTracker();
        }

        /** The lock screen trigger: the app preferences (its lock option) and the widgets' refresh. */
        @Override
        public void injectLockScreenManager(com.torlavia.stockplus.receiver.LockScreenManager receiver) {
            receiver.globalPref = appPreferences();
            receiver.sendAppWidgetUpdateBroadcast = new common.AppWidgetUpdateBroadcaster(context());
        }

        /** The trading apps' master-data requests are answered from the stock master table. */
        @Override
        public void injectSearchMasterDataReceiver(com.torlavia.stockplus.receiver.SearchMasterDataReceiver receiver) {
            receiver.stockMasterDao = stockMasterDao();
        }

        /** The split initializer reads whether the split screen is on. */
        @Override
        public void initialize(com.torlavia.stockplus.startup.SplitInitializer splitInitializer) {
            SplitInitializerMembersInjector.injectGlobalPreferences(splitInitializer, appPreferences());
        }

        /** The app-removed receiver posts the removed package on the app's bus. */
        @Override
        public void injectAppRemoveReceiver(com.torlavia.stockplus.receiver.AppRemoveReceiver receiver) {
            receiver.flowEventBus = flowEventBus();
        }

        /**
         * The alarm mode dialog is a plain dialog (no fragment component): it asks the app component
         * on attach for its alarm switches.
         */
        public void injectNotificationModeSelectDialogFragment(
                com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment fragment) {
            NotificationModeSelectDialogFragment_MembersInjector.injectAlarmModeManager(fragment, alarmSettings());
        }

        // --- Hilt entry points (HiltSubcomponents): the builders of the components below this one.

        /** ActivityRetainedComponentManager builds one retained component per activity from here. */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new HiltSubcomponents.ActivityRetainedCBuilder(this);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new HiltSubcomponents.ServiceCBuilder(this);
        }

        /**
         * No module binds @DisableFragmentGetContextFix, so the set is empty; FragmentGetContextFix
         * then reports the fix disabled (its default), and a Hilt fragment's getContext() keeps
         * its wrapped context as the bases expect.
         */
        @Override
        public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
            return java.util.Collections.emptySet();
        }

        // One trace manager for the app, so a trace a screen starts is found when it stops it.
        private final Provider<app.PerformanceTraceManager> performanceTraceManagerProvider =
                DoubleCheck.provider((Provider<app.PerformanceTraceManager>) app.PerformanceTraceManager::new);

        /** The screens' trace helper (unscoped, over the one trace manager). */
        public common.PerfManager perfManager() {
            return new common.PerfManager(performanceTraceManagerProvider.get());
        }

        // --- end of Hilt entry points.

        /**
         * The Retrofit service as a field holds it: each call goes to the service the provider
         * builds on the first one.
         */
        static <T> T onFirstCall(Class<T> type, Provider<T> provider) {
            return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> {
                        try {
                            return method.invoke(provider.get(), args);
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }));
        }

        /** One Retrofit service (scoped), handed out as its onFirstCall proxy: holding it needs no API host. */
        static <T> Provider<T> deferred(Class<T> type, Provider<T> provider) {
            T service = onFirstCall(type, DoubleCheck.provider(provider));
            return () -> service;
        }

        /** A service whose implementation is not in the tree: every call throws, naming it. */
        static <T> T failingOnCall(Class<T> type, String what) {
            return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals": return proxy == args[0];
                                case "hashCode": return System.identityHashCode(proxy);
                                default: return type.getName() + " (missing)";
                            }
                        }
                        throw new IllegalStateException("DaggerApplicationComponent: cannot provide " + what);
                    }));
        }

        private static <T> Lazy<T> missing(String what) {
            return () -> {
                throw new IllegalStateException("DaggerApplicationComponent: cannot provide " + what);
            };
        }
    }
}
