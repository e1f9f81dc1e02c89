/*
 * Copies dependency providers into KSApp fields, with one static method per field. Most methods
 * take a dagger.Lazy, so storing it builds nothing: the dependency is created on the first get()
 * and the same instance comes back from later get() calls on that Lazy. Two methods, for the
 * worker factory and the app configuration manager, take ready instances and store those instead.
 * No method reads another's field, so they can run in any order. Each assignment replaces whatever
 * the field held before, and no argument is checked, so a null is stored as null.
 */
package o;

import common.SecurityCheckManager;

import app.FutureMasterDao;

import androidx.hilt.work.HiltWorkerFactory;

import com.torlavia.assetmaster.AssetMasterManager;
import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.core.common.media.MediaManager;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FCMManager;
import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.manager.UserDataManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import common.ServiceMaintenanceRepository;
import app.StockMasterDao;
import app.DetailHistoryDao;
import app.FutureMasterDao;
import common.QuotationApiService;
import common.PrivateDataStore;
import common.AssetFinder;
import common.TradeSecuritiesRepository;

/**
 * Holds no state of its own; every member is static and writes only into the KSApp instance passed
 * in.
 */
public final class KSAppMembersInjector implements Injector<KSApp> {

    /**
     * Stores the StockMasterDao provider as given; no DAO is built or touched here.
     */
    public static void injectStockMasterDao(KSApp instance,
            dagger.Lazy<StockMasterDao> stockMasterDaoLazy) {
        instance.stockMasterDaoLazy = stockMasterDaoLazy;
    }

    /**
     * Keeps the MasterStateInfoRepository Lazy without calling get(), so creating the repository
     * waits for KSApp.
     */
    public static void injectMasterStateInfoRepository(KSApp instance,
            dagger.Lazy<MasterStateInfoRepository> masterStateInfoRepositoryLazy) {
        instance.masterStateInfoRepositoryLazy = masterStateInfoRepositoryLazy;
    }

    /**
     * The DetailHistoryDao provider goes into detailHistoryDaoLazy unchanged, even if it is null.
     */
    public static void injectDetailHistoryDao(KSApp instance,
            dagger.Lazy<DetailHistoryDao> detailHistoryDaoLazy) {
        instance.detailHistoryDaoLazy = detailHistoryDaoLazy;
    }

    /**
     * Keeps the IntegratedSearchHistoryDao provider for later get() calls made by KSApp.
     */
    public static void injectIntegratedSearchHistoryDao(KSApp instance,
            dagger.Lazy<IntegratedSearchHistoryDao> integratedSearchHistoryDaoLazy) {
        instance.integratedSearchHistoryDaoLazy = integratedSearchHistoryDaoLazy;
    }

    /**
     * ForexMasterDao provider; a second call overwrites the first one in forexMasterDaoLazy.
     */
    public static void injectForexMasterDao(KSApp instance,
            dagger.Lazy<ForexMasterDao> forexMasterDaoLazy) {
        instance.forexMasterDaoLazy = forexMasterDaoLazy;
    }

    /**
     * CrixMasterDao provider, stored by reference into crixMasterDaoLazy.
     */
    public static void injectCrixMasterDao(KSApp instance,
            dagger.Lazy<CrixMasterDao> crixMasterDaoLazy) {
        instance.crixMasterDaoLazy = crixMasterDaoLazy;
    }

    /**
     * FutureMasterDao here is the type from the app package, which both imports name.
     */
    public static void injectFutureMasterDao(KSApp instance,
            dagger.Lazy<FutureMasterDao> futureMasterDaoLazy) {
        instance.futureMasterDaoLazy = futureMasterDaoLazy;
    }

    /**
     * StockPlusTradeLibManager provider; the call does nothing beyond the assignment.
     */
    public static void injectStockPlusTradeLibManager(KSApp instance,
            dagger.Lazy<StockPlusTradeLibManager> stockPlusTradeLibManagerLazy) {
        instance.stockPlusTradeLibManagerLazy = stockPlusTradeLibManagerLazy;
    }

    /**
     * The parameter type is StockPlusApi while the field is named stockApiServiceLazy; the Lazy is
     * stored as it is.
     */
    public static void injectStockApiService(KSApp instance,
            dagger.Lazy<StockPlusApi> stockApiServiceLazy) {
        instance.stockApiServiceLazy = stockApiServiceLazy;
    }

    /**
     * PushApiService provider into pushApiServiceLazy, with no service created at this point.
     */
    public static void injectPushApiService(KSApp instance,
            dagger.Lazy<PushApiService> pushApiServiceLazy) {
        instance.pushApiServiceLazy = pushApiServiceLazy;
    }

    /**
     * QuotationApiService comes from the common package and is kept lazily like the other API
     * services.
     */
    public static void injectQuotationApiService(KSApp instance,
            dagger.Lazy<QuotationApiService> quotationApiServiceLazy) {
        instance.quotationApiServiceLazy = quotationApiServiceLazy;
    }

    /**
     * VTradeApiService provider, assigned to vTradeApiServiceLazy.
     */
    public static void injectVTradeApiService(KSApp instance,
            dagger.Lazy<VTradeApiService> vTradeApiServiceLazy) {
        instance.vTradeApiServiceLazy = vTradeApiServiceLazy;
    }

    /**
     * DefaultPref provider; no preferences are read until KSApp calls get().
     */
    public static void injectDefaultPref(KSApp instance,
            dagger.Lazy<DefaultPref> defaultPrefLazy) {
        instance.defaultPrefLazy = defaultPrefLazy;
    }

    /**
     * GlobalPref provider, stored the same way as DefaultPref but in its own field.
     */
    public static void injectGlobalPref(KSApp instance, dagger.Lazy<GlobalPref> globalPrefLazy) {
        instance.globalPrefLazy = globalPrefLazy;
    }

    /**
     * AppsflyerApiService provider into appsflyerApiServiceLazy.
     */
    public static void injectAppsflyerApiService(KSApp instance,
            dagger.Lazy<AppsflyerApiService> appsflyerApiServiceLazy) {
        instance.appsflyerApiServiceLazy = appsflyerApiServiceLazy;
    }

    /**
     * The OkHttpClient provider goes to mainOkHttpClientLazy, so this call builds no client.
     */
    public static void injectMainOkHttpClient(KSApp instance,
            dagger.Lazy<OkHttpClient> mainOkHttpClientLazy) {
        instance.mainOkHttpClientLazy = mainOkHttpClientLazy;
    }

    /**
     * PrivateDataStore provider from the common package, stored without calling get().
     */
    public static void injectPrivateDataStore(KSApp instance,
            dagger.Lazy<PrivateDataStore> privateDataStoreLazy) {
        instance.privateDataStoreLazy = privateDataStoreLazy;
    }

    /**
     * WebDataRepository provider, assigned without a null check.
     */
    public static void injectWebDataRepository(KSApp instance,
            dagger.Lazy<WebDataRepository> webDataRepositoryLazy) {
        instance.webDataRepositoryLazy = webDataRepositoryLazy;
    }

    /**
     * UserDataManager provider into userDataManagerLazy.
     */
    public static void injectUserDataManager(KSApp instance,
            dagger.Lazy<UserDataManager> userDataManagerLazy) {
        instance.userDataManagerLazy = userDataManagerLazy;
    }

    /**
     * HasPermission provider into hasPermissionLazy; no permission is checked here.
     */
    public static void injectHasPermission(KSApp instance,
            dagger.Lazy<HasPermission> hasPermissionLazy) {
        instance.hasPermissionLazy = hasPermissionLazy;
    }

    /**
     * StockplusTracker provider into stockplusTrackerLazy.
     */
    public static void injectStockplusTracker(KSApp instance,
            dagger.Lazy<StockplusTracker> stockplusTrackerLazy) {
        instance.stockplusTrackerLazy = stockplusTrackerLazy;
    }

    /**
     * AmplitudeTracker provider; each tracker field is set by its own method, independently of the
     * others.
     */
    public static void injectAmplitudeTracker(KSApp instance,
            dagger.Lazy<AmplitudeTracker> amplitudeTrackerLazy) {
        instance.amplitudeTrackerLazy = amplitudeTrackerLazy;
    }

    /**
     * Takes a FirebaseTracker and stores it in the field firebaseAnalyticsTrackerLazy.
     */
    public static void injectFirebaseAnalyticsTracker(KSApp instance,
            dagger.Lazy<FirebaseTracker> firebaseAnalyticsTrackerLazy) {
        instance.firebaseAnalyticsTrackerLazy = firebaseAnalyticsTrackerLazy;
    }

    /**
     * BrazeTracker provider into brazeTrackerLazy.
     */
    public static void injectBrazeTracker(KSApp instance,
            dagger.Lazy<BrazeTracker> brazeTrackerLazy) {
        instance.brazeTrackerLazy = brazeTrackerLazy;
    }

    /**
     * PasswordLockManager provider into passwordLockManagerLazy.
     */
    public static void injectPasswordLockManager(KSApp instance,
            dagger.Lazy<PasswordLockManager> passwordLockManagerLazy) {
        instance.passwordLockManagerLazy = passwordLockManagerLazy;
    }

    /**
     * FavoriteAssetRepositoryManager provider from the database favorite package.
     */
    public static void injectFavoriteAssetRepositoryManager(KSApp instance,
            dagger.Lazy<FavoriteAssetRepositoryManager> favoriteAssetRepositoryManagerLazy) {
        instance.favoriteAssetRepositoryManagerLazy = favoriteAssetRepositoryManagerLazy;
    }

    /**
     * Repository provider, assigned to the field of the same name as the parameter.
     */
    public static void injectSamsungEtfStockRepository(KSApp instance,
            dagger.Lazy<SamsungEtfStockRepository> samsungEtfStockRepositoryLazy) {
        instance.samsungEtfStockRepositoryLazy = samsungEtfStockRepositoryLazy;
    }

    /**
     * SecurityCheckManager provider from the common package; no check runs at injection time.
     */
    public static void injectSecurityCheckManager(KSApp instance,
            dagger.Lazy<SecurityCheckManager> securityCheckManagerLazy) {
        instance.securityCheckManagerLazy = securityCheckManagerLazy;
    }

    /**
     * AssetMasterManager provider into assetMasterManagerLazy.
     */
    public static void injectAssetMasterManager(KSApp instance,
            dagger.Lazy<AssetMasterManager> assetMasterManagerLazy) {
        instance.assetMasterManagerLazy = assetMasterManagerLazy;
    }

    /**
     * The method name says CoroutineDispatcher, but the Lazy lands in ioDispatcherLazy; which
     * dispatcher it yields is decided by the binding, not by this code.
     */
    public static void injectCoroutineDispatcher(KSApp instance,
            dagger.Lazy<CoroutineDispatcher> ioDispatcherLazy) {
        instance.ioDispatcherLazy = ioDispatcherLazy;
    }

    /**
     * CoroutineScope provider stored as appScopeLazy.
     */
    public static void injectAppScope(KSApp instance,
            dagger.Lazy<CoroutineScope> appScopeLazy) {
        instance.appScopeLazy = appScopeLazy;
    }

    /**
     * The field name differs in suffix from the manager type the method takes; the Lazy is stored
     * unchanged.
     */
    public static void injectZendeskUtils(KSApp instance,
            dagger.Lazy<app.ZendeskManager> zendeskUtilsLazy) {
        instance.zendeskUtilsLazy = zendeskUtilsLazy;
    }

    /**
     * Unlike the Lazy setters, stores a ready HiltWorkerFactory instance directly in
     * workerFactory.
     */
    public static void injectWorkerFactory(KSApp instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    /**
     * Also takes an instance rather than a Lazy, so the AppConfigurationManager already exists
     * when this runs.
     */
    public static void injectAppConfigurationManager(KSApp instance,
            AppConfigurationManager appConfigurationManager) {
        instance.appConfigurationManager = appConfigurationManager;
    }

    /**
     * NetworkDebugRepository provider into networkDebugRepositoryLazy.
     */
    public static void injectNetworkDebugRepository(KSApp instance,
            dagger.Lazy<NetworkDebugRepository> networkDebugRepositoryLazy) {
        instance.networkDebugRepositoryLazy = networkDebugRepositoryLazy;
    }

    /**
     * SmsRepository provider; the repository is not built until it is requested.
     */
    public static void injectSmsRepository(KSApp instance,
            dagger.Lazy<SmsRepository> smsRepositoryLazy) {
        instance.smsRepositoryLazy = smsRepositoryLazy;
    }

    /**
     * MmsRepository provider, set independently of the SMS one.
     */
    public static void injectMmsRepository(KSApp instance,
            dagger.Lazy<MmsRepository> mmsRepositoryLazy) {
        instance.mmsRepositoryLazy = mmsRepositoryLazy;
    }

    /**
     * SocialPostRepository provider into socialPostRepositoryLazy.
     */
    public static void injectSocialPostRepository(KSApp instance,
            dagger.Lazy<SocialPostRepository> socialPostRepositoryLazy) {
        instance.socialPostRepositoryLazy = socialPostRepositoryLazy;
    }

    /**
     * The field flowEventBusLazy receives a Lazy of EventBus2.
     */
    public static void injectFlowEventBus(KSApp instance, dagger.Lazy<EventBus2> flowEventBusLazy) {
        instance.flowEventBusLazy = flowEventBusLazy;
    }

    /**
     * Connectivity provider from the core common connectivity package.
     */
    public static void injectConnectivity(KSApp instance,
            dagger.Lazy<Connectivity> connectivityLazy) {
        instance.connectivityLazy = connectivityLazy;
    }

    /**
     * AssetFinder provider from the common package.
     */
    public static void injectAssetFinder(KSApp instance,
            dagger.Lazy<AssetFinder> assetFinderLazy) {
        instance.assetFinderLazy = assetFinderLazy;
    }

    /**
     * User manager provider, assigned to the field of the same name as the parameter.
     */
    public static void injectKakaoUserManager(KSApp instance,
            dagger.Lazy<KakaoUserManager> kakaoUserManagerLazy) {
        instance.kakaoUserManagerLazy = kakaoUserManagerLazy;
    }

    /**
     * Foreground provider into foregroundLazy.
     */
    public static void injectForeground(KSApp instance, dagger.Lazy<Foreground> foregroundLazy) {
        instance.foregroundLazy = foregroundLazy;
    }

    /**
     * The field is named remoteConfigDataSourceLazy while the Lazy's type argument is
     * ContentCardsFragment; the value is stored as passed.
     */
    public static void injectRemoteConfigDataSource(KSApp instance,
            dagger.Lazy<ContentCardsFragment> remoteConfigDataSourceLazy) {
        instance.remoteConfigDataSourceLazy = remoteConfigDataSourceLazy;
    }

    /**
     * FCMManager provider into fcmManagerLazy.
     */
    public static void injectFCMManager(KSApp instance, dagger.Lazy<FCMManager> fcmManagerLazy) {
        instance.fcmManagerLazy = fcmManagerLazy;
    }

    /**
     * TradeSecuritiesRepository provider from the common package.
     */
    public static void injectTradeSecuritiesRepository(KSApp instance,
            dagger.Lazy<TradeSecuritiesRepository> tradeSecuritiesRepositoryLazy) {
        instance.tradeSecuritiesRepositoryLazy = tradeSecuritiesRepositoryLazy;
    }

    /**
     * IdentityVerificationManager provider into identityVerificationManagerLazy.
     */
    public static void injectIdentityVerificationManager(KSApp instance,
            dagger.Lazy<IdentityVerificationManager> identityVerificationManagerLazy) {
        instance.identityVerificationManagerLazy = identityVerificationManagerLazy;
    }

    /**
     * RealtimeTokenManager provider into realtimeTokenManagerLazy.
     */
    public static void injectRealtimeTokenManager(KSApp instance,
            dagger.Lazy<RealtimeTokenManager> realtimeTokenManagerLazy) {
        instance.realtimeTokenManagerLazy = realtimeTokenManagerLazy;
    }

    /**
     * ServiceMaintenanceRepository provider from the common package.
     */
    public static void injectServiceMaintenanceRepository(KSApp instance,
            dagger.Lazy<ServiceMaintenanceRepository> serviceMaintenanceRepositoryLazy) {
        instance.serviceMaintenanceRepositoryLazy = serviceMaintenanceRepositoryLazy;
    }

    /**
     * PriceNotificationWindowManager provider; no window is created here.
     */
    public static void injectPriceNotificationWindowManager(KSApp instance,
            dagger.Lazy<PriceNotificationWindowManager> priceNotificationWindowManagerLazy) {
        instance.priceNotificationWindowManagerLazy = priceNotificationWindowManagerLazy;
    }

    /**
     * ShowToast provider into showToastLazy.
     */
    public static void injectShowToast(KSApp instance, dagger.Lazy<ShowToast> showToastLazy) {
        instance.showToastLazy = showToastLazy;
    }

    /**
     * BannerRepository provider into bannerRepositoryLazy.
     */
    public static void injectBannerRepository(KSApp instance,
            dagger.Lazy<BannerRepository> bannerRepositoryLazy) {
        instance.bannerRepositoryLazy = bannerRepositoryLazy;
    }

    /**
     * MediaManager provider from the core common media package.
     */
    public static void injectMediaManager(KSApp instance,
            dagger.Lazy<MediaManager> mediaManagerLazy) {
        instance.mediaManagerLazy = mediaManagerLazy;
    }

    /**
     * Still a Lazy, even though the field name cacheManager has no Lazy suffix.
     */
    public static void injectCacheManager(KSApp instance,
            dagger.Lazy<CacheManager> cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
