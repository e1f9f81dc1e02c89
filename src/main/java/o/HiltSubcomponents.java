package o;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import app.CrixApi;

import com.torlavia.stockplus.feature.experiment.ExperimentActivity;
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryFragment;

/**
 * The components below the app component, written by hand like DaggerApplicationComponent. The
 * hilt-android managers ask each level for its child's builder through an entry-point interface
 * (EntryPoints.get casts the component to it), so each level implements the interfaces the library
 * casts it to:
 * <ul>
 *   <li>app: the retained-component builder (ActivityRetainedComponentManager), the service builder
 *       and the fragment getContext flag (see DaggerApplicationComponent);</li>
 *   <li>activity-retained: the activity builder (ActivityComponentManager) and its lifecycle,
 *       which the retained view model clears;</li>
 *   <li>activity: fragment and view builders, the default view-model factory
 *       (DefaultViewModelFactories, HiltViewModelFactory);</li>
 *   <li>fragment: the view-with-fragment builder and its default view-model factory;</li>
 *   <li>view model: the view-model maps HiltViewModelFactory reads.</li>
 * </ul>
 * Every component is a GeneratedComponent: EntryPoints.get casts only components marked so.
 * The components hand out the app component's own objects; the view models of viewModelProviders
 * are bound (built from the app component), and HiltViewModelFactory hands every other view model
 * to the activity's or fragment's own default factory.
 */
public final class HiltSubcomponents {
    private HiltSubcomponents() {
    }

    /**
     * The view models bound into the view-model component: the keys of viewModelProviders, so
     * HiltViewModelFactory builds these from the component and hands any other view model to the
     * activity's or fragment's own default factory.
     */
    static Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        for (Class<?> type : viewModelProviders(null).keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return keys;
    }

    /**
     * One provider per bound view model; each builds its view model from the app component (and
     * the view model's SavedStateHandle) when HiltViewModelFactory asks for it. With a null
     * component only the keys are read.
     */
    static Map<Class<?>, javax.inject.Provider<ViewModel>> viewModelProviders(ViewModelCImpl c) {
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new java.util.HashMap<>();
        map.put(com.torlavia.stockplus.ui.userlevel.UserLevelViewModel.class,
                () -> new com.torlavia.stockplus.ui.userlevel.UserLevelViewModel(c.app().stockPlusApi(),
                        c.app().userSession()));
        // The intro's market alarm step: the signals over the app API.
        map.put(com.torlavia.stockplus.ui.intro.fragment.PresetMarketTrendAlarmViewModel.class,
                () -> new com.torlavia.stockplus.ui.intro.fragment.PresetMarketTrendAlarmViewModel(
                        new common.SignalRepositoryImpl(c.app().stockPlusApi())));
        // The lab screen: the rapid alarm, the host calls and the stored night mode.
        map.put(com.torlavia.stockplus.feature.experiment.ExperimentViewModel.class,
                () -> new com.torlavia.stockplus.feature.experiment.ExperimentViewModel(c.app().context(),
                        c.app().rapidAlarmRepository(), c.app().moduleDependencyBridge(), c.app().appPreferences()));
        map.put(com.torlavia.stockplus.ui.lockscreen.LockScreenViewModel.class,
                () -> new com.torlavia.stockplus.ui.lockscreen.LockScreenViewModel(c.app().appPermissionChecker()));
        map.put(com.torlavia.stockplus.ui.alarm.AlarmModifyViewModel.class,
                () -> new com.torlavia.stockplus.ui.alarm.AlarmModifyViewModel(c.savedStateHandle,
                        c.app().alarmRepository(), c.app().appPreferences(), c.app().stockMasterDao()));
        map.put(com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel.class,
                () -> new com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel(
                        c.app().investmentLevelRepository()));
        // The level-up result: the investment level, the signed-in user.
        map.put(com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultViewModel.class,
                () -> new com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultViewModel(
                        c.app().investmentLevelRepository(), c.app().userSession(), c.savedStateHandle));
        // The investment level history: its texts, the level's histories, the app's bus; pages load on io.
        // Its injected member, the signed-in user's repository (the share event's uid), is set here.
        map.put(com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel.class, () -> {
            com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel viewModel =
                    new com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel(
                            fcl.garnetec.extension.StringResolver.INSTANCE, c.app().investmentLevelRepository(),
                            c.app().flowEventBus(), c.app().ioDispatcher());
            viewModel.userRepository = c.app().userRepository();
            return viewModel;
        });
        // The deep-link redirect: stock holdings, posts, the investment level and the favourites.
        map.put(com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectViewModel(c.savedStateHandle,
                    new common.StockInfoRepository(app.stockPlusApi()), app.socialRepository(),
                    app.investmentLevelRepository(), app.favoriteAssetRepository(),
                    new common.PermissionChecker(app.context()));
        });
        // The post/reply report sheet: the social API, the toast helper and the sheet's ids (savedStateHandle).
        map.put(com.torlavia.stockplus.view.activity.post.PostReportViewModel.class,
                () -> new com.torlavia.stockplus.view.activity.post.PostReportViewModel(c.app().socialApi(),
                        o.ToastHelper.INSTANCE, c.savedStateHandle));
        // The stock calendar: its events from the main API's calendar preview.
        map.put(com.torlavia.stockplus.ui.calendar.StockCalendarViewModel.class,
                () -> new com.torlavia.stockplus.ui.calendar.StockCalendarViewModel(
                        new com.torlavia.stockplus.core.repository.calendar.CalendarRepository(c.app().mainApi())));
        // The realtime server test screen: the server list from the simple data API, read on io.
        map.put(com.torlavia.stockplus.ui.test.RealTimeServerTestViewModel.class,
                () -> new com.torlavia.stockplus.ui.test.RealTimeServerTestViewModel(
                        new common.RealtimeRepository(c.app().stockPlusApi()), c.app().ioDispatcher()));
        // The league terms: the rule text from the simple data API.
        map.put(com.torlavia.stockplus.ui.community.league.LeagueTermViewModel.class,
                () -> new com.torlavia.stockplus.ui.community.league.LeagueTermViewModel(
                        new common.RealtimeRepository(c.app().stockPlusApi())));
        // The blocked users list: pages and unblocking over the social API, block changes from the posts.
        map.put(com.torlavia.stockplus.ui.block.BlockUserListViewModel.class,
                () -> new com.torlavia.stockplus.ui.block.BlockUserListViewModel(
                        new repository.BlockUserRepository(c.app().postRepository(), c.app().socialApi())));
        // The widget settings: the widget's id (savedStateHandle), its stored setting, the preview's quotes, the widget's rows and the future masters (their decimal places).
        map.put(com.torlavia.stockplus.ui.appwidget.StockplusAppWidgetSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.appwidget.StockplusAppWidgetSettingViewModel(c.savedStateHandle,
                    new MarketParams(), new IdentityRepository(app.userSession()), null /* the merger binding: no view to bind here */,
                    new ChannelRepository(), app.appWidgetSettingSource(), app.quoteRepository(),
                    app.appWidgetFavoriteAssetRepository(), app.futureMasterQueries());
        });
        map.put(com.torlavia.stockplus.ui.setting.MoreSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            SettingPreferences settings = app.settingPreferences();
            return new com.torlavia.stockplus.ui.setting.MoreSettingViewModel(settings, settings,
                    new common.LockscreenPolicy(settings), app.appPermissionChecker(), app.userDataManager(),
                    app.settingEventBus(), new common.LockGate(settings), new common.CustomInfoUpdater(),
                    app.flowEventBus(), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.main.more.MoreViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.main.more.MoreViewModel(app.userRepository(),
                    new AppSettingsStore(app.stockPlusApi()), app.amplitudeTracker(), app.premiumStore(),
                    new MarketParamsProvider(), app.bannerRepository(), app.getChatGptState(),
                    new MenuStateProvider(app.appPreferences()), app.moreRepository(),
                    app.simulatedInvestmentApi(), app.stockPlusApi());
        });
        map.put(com.torlavia.stockplus.feature.web.StockPlusWebViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.web.StockPlusWebViewModel(app.webBridgeRepository(),
                    app.webActionDispatcher(), app.userRepository(), app.investmentLevelRepository(),
                    new common.AppStorage(app.context()), app.realtimeTokenManager(), app.userSession(),
                    app.appPreferences(), app.brazeAnalytics(), app.ioDispatcher(), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.splash.SplashViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.splash.SplashViewModel(new common.ChartSettings(app.context()),
                    app.remoteConfigSource(), app.transactionTaxHolder(), app.userDataManager(),
                    new common.LayoutGate());
        });
        map.put(com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel(app.favoriteAssetRepository(),
                    new AssetInfoProvider(), new app.NoticeBannerDataSource(app.mainApi()), app.settingPreferences(),
                    c.savedStateHandle, app.ioDispatcher());
        });
        map.put(com.torlavia.stockplus.ui.newanddigging.news.NewsViewModel.class,
                () -> new com.torlavia.stockplus.ui.newanddigging.news.NewsViewModel(c.app().newsRepository(),
                        c.app().analytics()));
        map.put(com.torlavia.stockplus.ui.newanddigging.news.clustering.ClusteringNewsViewModel.class,
                () -> new com.torlavia.stockplus.ui.newanddigging.news.clustering.ClusteringNewsViewModel(
                        c.app().newsRepository(), c.app().analytics(), c.savedStateHandle));
        // TrendRepository declares no members (nothing reads through it yet): an empty one serves.
        map.put(com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel(c.app().getChatGptState(),
                        new TrendRepository() {
                        }));
        // Each realtime view model holds a session of its own (its codes and data flow).
        map.put(com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel(
                    app.marketTrendRepository(), new common.ForexRepository(app.quotationApi()), app.perfManager(),
                    app.ioDispatcher(), new common.RealtimeSession());
        });
        map.put(com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel(
                        c.app().ioDispatcher()));
        map.put(com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingViewModel(
                        new common.ForexRepository(c.app().quotationApi())));
        map.put(com.torlavia.stockplus.feature.message.PlusFriendMessageViewModel.class,
                () -> new com.torlavia.stockplus.feature.message.PlusFriendMessageViewModel(
                        c.app().plusFriendRepository(), c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.login.AuthorizeViweModel.class,
                () -> new com.torlavia.stockplus.ui.login.AuthorizeViweModel(c.app().userDataManager()));
        map.put(com.torlavia.stockplus.ui.login.LoginViewModel.class,
                () -> new com.torlavia.stockplus.ui.login.LoginViewModel(c.app().userDataManager(),
                        c.app().userAgreementManager()));
        map.put(com.torlavia.stockplus.ui.cs.CallCenterViewModel.class,
                () -> new com.torlavia.stockplus.ui.cs.CallCenterViewModel(c.app().assetMasterManager()));
        map.put(com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel.class,
                () -> new com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel(
                        c.app().alarmRepository()));
        map.put(com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel.class,
                () -> new com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel(
                        new common.SimulatedInvestmentRepository(c.app().simulatedInvestmentApi())));
        map.put(com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel.class,
                () -> new com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel(
                        new common.SimulatedInvestmentRepository(c.app().simulatedInvestmentApi())));
        map.put(com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel.class,
                () -> new com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel(
                        c.app().identityVerificationManager(), c.savedStateHandle));
        map.put(com.torlavia.stockplus.feature.aifinder.AIFinderViewModel.class,
                () -> new com.torlavia.stockplus.feature.aifinder.AIFinderViewModel(c.app().stockPlusApi(),
                        c.app().quantApi(), c.app().stockRepository()));
        // The AI finder filter: the quant search and score comments, its type from the saved state.
        map.put(com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel.class,
                () -> new com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel(c.app().quantApi(),
                        c.savedStateHandle));
        map.put(app.WebViewViewModel.class, () -> new app.WebViewViewModel(c.app().userSession()));
        map.put(o.MenuViewModel.class, () -> new o.MenuViewModel());
        // The news scraps: the bookmarks on the app API, the stock masters they name.
        map.put(com.torlavia.stockplus.ui.more.newsscrap.NewsScrapViewModel.class,
                () -> new com.torlavia.stockplus.ui.more.newsscrap.NewsScrapViewModel(
                        new common.BookmarkRepository(c.app().stockPlusApi()), c.app().stockRepository(),
                        new realtime.ScrapUpdater()));
        map.put(com.torlavia.stockplus.ui.lockscreen.LockScreenFavoriteGroupViewModel.class,
                () -> new com.torlavia.stockplus.ui.lockscreen.LockScreenFavoriteGroupViewModel(c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivityViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivityViewModel(
                    app.securityFirmApi(), app.simulatedInvestmentApi(), app.identityVerificationManager(),
                    new common.TradeSecuritiesSettings(app.context()), app.flowEventBus());
        });
        map.put(com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel(
                    app.stockPlusApi(), app.userDataManager(), new NotificationRepository(app.userRepository()),
                    new app.ToastNotifier(app.context()));
        });
        // MainActivity's view model (its tabs share it). Its init asks the agreement services.
        map.put(com.torlavia.stockplus.view.activity.MainViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl appC = c.app();
            return new com.torlavia.stockplus.view.activity.MainViewModel(appC.noticeRepository(),
                    appC.userAgreementManager(), appC.bannerRepository(), new app.LocalMarketStatusManager(),
                    appC.appPreferences(), new app.CustomSetting(), appC.makeFakeAccountUseCase(),
                    appC.userAccount(), app.AppSettings.getInstance(),
                    new app.GetPlaceholderContentUseCase(appC.searchApi()),
                    new app.GetNewNotificationUseCase(appC.pushNotificationApi()),
                    new app.AppConfigRefreshUseCase(appC.remoteConfigRepository()), appC.popupAdSource(),
                    new app.OpenBannerManager(appC.bannerRepository(), appC.appScope()), appC.agreementRepository(),
                    appC.assetMasterManager());
        });
        // The theme home tabs: the themes over the app API.
        map.put(com.torlavia.stockplus.ui.theme.home.ThemeHomeCountryViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.home.ThemeHomeCountryViewModel(c.app().themeRepository(),
                        c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel(c.app().themeRepository(),
                        c.savedStateHandle));
        map.put(com.torlavia.stockplus.feature.alarm.history.NotificationHistoryViewModel.class,
                () -> new com.torlavia.stockplus.feature.alarm.history.NotificationHistoryViewModel(c.savedStateHandle,
                        c.app().notificationHistoryRepository()));
        // The futures' daily and tick pages: their candles over the quotation API.
        map.put(com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeViewModel(
                        c.app().futureCandleRepository()));
        map.put(com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignViewModel(
                        c.app().futureCandleRepository()));
        map.put(com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailViewModel.class,
                com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailViewModel::new);
        // The plus-friend images: o.ImageRepository over realtime.DataValueApi and app.PostApi, which no
        // module builds (their hosts are not in the tree), so their calls fail, naming them.
        map.put(com.torlavia.stockplus.ui.plusfriend.image.ImageMoreViewModel.class,
                () -> new com.torlavia.stockplus.ui.plusfriend.image.ImageMoreViewModel(c.savedStateHandle,
                        new ImageRepository(
                                DaggerApplicationComponent.ApplicationComponentImpl.failingOnCall(realtime.DataValueApi.class,
                                        "realtime.DataValueApi: no module names the Retrofit it is served from"),
                                DaggerApplicationComponent.ApplicationComponentImpl.failingOnCall(app.PostApi.class,
                                        "app.PostApi: no module names the Retrofit it is served from"))));
        // The post page. It reads its post id from the saved state itself; the id parameter gets the
        // value it takes when the saved state has none (-1). Its comments start loading.
        map.put(com.torlavia.stockplus.ui.post.PostDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.post.PostDetailViewModel(app.postRepository(),
                    app.representativeRepository(), app.reactionRepository(), app.bannerRepository(),
                    app.reportRepository(), app.userDataManager(), app.ioDispatcher(), -1L, app.postHeadProvider(),
                    c.savedStateHandle, EventTracker.INSTANCE,
                    kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                            new com.torlavia.stockplus.ui.post.PostDetailViewModel.UiState.Loading(null, null)),
                    new common.ProfitDisplaySetting(), app.userRepository(), app.shortLinkRepository());
        });
        // The stock detail screen. Its head's item and content events have no source in the tree
        // (empty flows); the code filter, its change signal and the blocklist are
        // realtime.CodeBlocklist. The holders it keeps and never calls are plain instances of their
        // (member-less) types; the resources it releases hold nothing here; its chart analysis
        // controller keeps the leave-analysis notices' "don't show again" in the settings. Its
        // session client is the securities firms' service ids, its session source the user
        // session's token. The decryptor and the settings under obfuscated names
        // (o.PathRelativizer: o.SettingStore's 91 members, same-shaped ones not told apart) it
        // keeps and never calls fail on use, naming themselves.
        map.put(com.torlavia.stockplus.view.activity.detail.DetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            realtime.CodeBlocklist blocklist = new realtime.CodeBlocklist();
            realtime.IndicatorController nothingHeld = () -> { };
            return new com.torlavia.stockplus.view.activity.detail.DetailViewModel(c.savedStateHandle,
                    kotlinx.coroutines.flow.FlowKt.emptyFlow(), blocklist.unitEvents(),
                    kotlinx.coroutines.flow.FlowKt.emptyFlow(), blocklist,
                    new com.torlavia.stockplus.view.activity.detail.ChartAnalysisNotices(app.settingPreferences()),
                    new realtime.EndIconHolder() { }, new realtime.BytesHolder() { }, new realtime.DetailDecoder() { },
                    new realtime.CustomHolder() { }, c.savedStateHandle, new realtime.ByteReadSource() { },
                    new realtime.BytesSource() { }, new o.BooleanArraySerializer() { },
                    new realtime.UnsubscribeNotifier() { }, new realtime.CollectionStore() { }, blocklist,
                    new o.IntrinsicSizeModifier() { }, new realtime.PolicyChecker() { },
                    new realtime.StructureHolder() {
                        @Override public void close() { }
                        @Override public void release() { }
                    },
                    nothingHeld, new realtime.TouchPositionSource() { }, new realtime.KeyMaker() { },
                    new realtime.SecurityChecker() { }, new realtime.IconHolder() { },
                    DaggerApplicationComponent.ApplicationComponentImpl.failingOnCall(o.Decryptor.class,
                            "o.Decryptor: the detail view model's decryptor (hidden data, not decoded here)"),
                    app.getChatGptState(), new realtime.CustomClearer() { },
                    new o.SecurityFirmsSessionClient(app.securityFirmsServiceIdRepository()),
                    DaggerApplicationComponent.ApplicationComponentImpl.failingOnCall(o.PathRelativizer.class,
                            "o.PathRelativizer: nothing in the tree implements it"),
                    new realtime.ByteReaderImpl(app.context()), new common.RealTimeSubscriber(),
                    new common.FenvoZaRepositoryImpl(app.assetFinder(), new common.TickerRepository()),
                    app.tooltipManager(), app.crixMasterRepository(), app.settingPreferences(),
                    new realtime.SerializersHolder() { }, new realtime.SurfaceColorProvider() { },
                    new realtime.SizeProvider() { }, new common.ServiceStatusRepository(app.remoteConfigRepository()),
                    (realtime.SessionSource) () -> app.sessionProvider().sessionKey(), new realtime.FeatureHolder() { },
                    new realtime.TouchPositionHolder() { },
                    () -> { throw new IllegalStateException("DetailViewModel.bitmapSource: no bitmap is handed to this view model"); },
                    new realtime.ProduceSource() { }, new common.AssetTitleFormatter(), nothingHeld::release,
                    new com.torlavia.stockplus.view.activity.detail.QuotationChartLoader(app.quotationRepository()));
        });
        map.put(com.torlavia.stockplus.ui.fenvoza.StockplusSubFenvoZaViewModel.class,
                () -> new com.torlavia.stockplus.ui.fenvoza.StockplusSubFenvoZaViewModel(c.app().settingRepository()));
        map.put(com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeViewModel(c.app().candleApi()));
        // The search screen: the recommendations, the asset masters (asset finder), the recent and
        // favourite lists, the placeholder service, the news bookmarks and the add-to-top setting.
        map.put(com.torlavia.stockplus.ui.search.SearchViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.search.SearchViewModel(
                    new common.AssetSearchRepository(app.recommendSearchApi()), new common.DetailRepository(app.assetFinder()),
                    new common.RecentRepository(app.detailHistoryDao(), app.assetFinder()), app.ioDispatcher(),
                    new common.FavoriteRepository(app.assetMasterManager()), app.searchApi(),
                    new common.BookmarkRepository(app.stockPlusApi()),
                    new common.SettingsRepository(new realtime.DefaultPreferences()), c.savedStateHandle);
        });
        // The integrated search's total tab.
        map.put(com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalViewModel(
                    app.integratedSearchRepository(), app.unlistedStocksRepository(), app.stockFinancialRepository(),
                    app.assetMasterRepository(), app.chartRepository(), app.quotationRepository(),
                    new common.AnnotationRepository(app.readNewsDao()), app.postRepository(), new com.google.gson.Gson(),
                    app.reactionRepository(), app.searchActionRepository());
        });
        // The integrated search's stock tab: one search repository serves both of its search parameters.
        map.put(com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            shared.SearchRepository search = app.integratedSearchRepository();
            return new com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockViewModel(search,
                    app.stockPlusApi(), app.assetMasterRepository(), app.quotationRepository(), app.chartRepository(),
                    app.stockFinancialRepository(), app.stockRepository(), search, app.unlistedStocksRepository(),
                    (android.app.Application) app.context());
        });
        // A user's dashboard: the user, the profit chart's candles, levels, rankings and follows.
        map.put(com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel(app.userRepository(),
                    app.chartRepository(), app.investmentLevelRepository(), new RankingRepository(app.stockPlusApi()),
                    app.followRepository(), app.stockRepository(), app.quotationRepository(), app.userDataManager(),
                    c.savedStateHandle);
        });
        // The favourites' edit screens.
        map.put(com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel.class,
                () -> new com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel(
                        c.app().coroutineDispatchers()));
        map.put(com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel.class,
                () -> new com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel(c.app().holdingPolicy(),
                        c.app().upbitHoldingAccountSyncManager()));
        // The Upbit holdings group and its lock-screen page: the coin masters, tickers, firms and sync.
        map.put(com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupViewModel(
                    app.crixMasterRepository(), new common.TickerRepository(), new common.FavoriteSettings(),
                    new SecurityFirmRepository(app.securityFirmApi()), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager sync = app.upbitHoldingAccountSyncManager();
            return new com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupViewModel(app.crixMasterRepository(),
                    new common.TickerRepository(), new common.RealtimeTickerRepository(), new common.PostTabPreference(),
                    new common.TopNewsManager(), new SecurityFirmRepository(app.securityFirmApi()), sync,
                    new common.UpbitAccountRepository(sync), new common.UpbitOpenApiRepository(),
                    app.upbitBannerManager(), new common.FavoriteFeedDelegate(app.postRepository()),
                    app.ioDispatcher(), app.defaultDispatcher(), c.savedStateHandle);
        });
        // The plus-friend pages and the notices: the channels, their posts and reactions.
        map.put(com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailViewModel.class,
                () -> new com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailViewModel(
                        c.app().plusFriendRepository(), c.app().postRepository(), c.app().reactionRepository()));
        map.put(com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeViewModel.class,
                () -> new com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeViewModel(
                        c.app().plusFriendRepository(), c.app().postRepository(), c.app().socialRepository()));
        map.put(com.torlavia.stockplus.ui.notice.NoticeListViewModel.class,
                () -> new com.torlavia.stockplus.ui.notice.NoticeListViewModel(c.app().postRepository()));
        // The memo write screen: the memo API as its store and stock source, a realtime session of its own.
        map.put(com.torlavia.stockplus.ui.memo.MemoWriteViewModel.class, () -> {
            common.StockPlusMemoRepository memos = new common.StockPlusMemoRepository(c.app().stockPlusApi());
            return new com.torlavia.stockplus.ui.memo.MemoWriteViewModel(memos, memos, c.savedStateHandle,
                    new common.RealtimeSession());
        });
        // The memo list: every stock's memos over the memo API, their prices from the quotes and the master data.
        map.put(com.torlavia.stockplus.ui.memolist.MemoListActivityViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.memolist.MemoListActivityViewModel(
                    new common.RealtimePriceRepository(new shared.SecuritiesRepository(app.quotationApi()), app.assetFinder()),
                    new o.StockMemoRepositoryImpl(app.stockPlusApi(), app.flowEventBus()), app.flowEventBus(),
                    new common.RealtimeSession());
        });
        // A user's profit-king post history: the history pages, the signed-in user when none is named.
        map.put(com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel.class,
                () -> new com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel(
                        c.app().investmentLevelRepository(), c.app().userSession(), c.savedStateHandle));
        // The WICS sectors: the sector list, and one sector's stocks with a realtime session of its own.
        map.put(com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorViewModel(
                        new common.MarketTrendWicsSectorRepository(c.app().stockPlusApi())));
        map.put(com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockViewModel(
                    new common.WicsRepository(app.stockPlusApi(), app.assetFinder()), new common.MarketEventRepository(),
                    new common.MarketRepository(), c.savedStateHandle, new common.RealtimeSession());
        });
        // The coin trends: the coin masters, the crypto trends list, the network state.
        map.put(com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyViewModel(
                    app.crixMasterDao(), new shared.CryptoListUseCase(app.crixApi()), app.connectivity());
        });
        // The program trading table: the trends and their summaries, a realtime session of its own.
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableViewModel(
                    app.tradingTrendsRepository(), app.programSummaryRepository(), app.defaultDispatcher(),
                    c.savedStateHandle, new common.RealtimeSession());
        });
        // A favourites group page: its quotes, baskets, alerts, banners, firms and feed; the page's own
        // trackers and settings are new per view model.
        map.put(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel(
                    new common.RecentSearchRepository(app.recentStockRepository(new common.RealtimeSession())), new common.AssetMetaRepository(), app.quotationRepository(),
                    new common.ProfitRepository(), new common.BasketRepository(app.basketApi(), app.userRepository()),
                    new common.HoldingRepository(), new common.PriceAlertRepository(app.stockPlusApi()),
                    app.bannerRepository(), new common.AccountRepository(), new common.FavoriteSettings(),
                    new common.RealtimeChangeTracker(), app.realtimeSyncRepository(), new common.TradeDataFactory(),
                    app.appIronRepository(), app.userRepository(), app.defaultDispatcher(),
                    new common.MarketRepository(), new common.PostTabPreference(),
                    new SecurityFirmRepository(app.securityFirmApi()), new common.SessionRepository(app.userRepository()),
                    new common.FavoritePostState(app.postRepository()), c.savedStateHandle);
        });
        // View models whose dependencies are all the app component's (or built from them, or have none).
        map.put(com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel.class,
                () -> new com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel(new com.torlavia.simpletrade.SimpleTradeController()));
        map.put(com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyTradeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyTradeViewModel(app.quotationRepository(),
                    app.ioDispatcher());
        });
        map.put(com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel());
        map.put(com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookRightInfoViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookRightInfoViewModel());
        map.put(com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeViewModel(new realtime.QuoteRepository(app.quotationApi(), app.crixApi(), app.stockRepository(), app.ioDispatcher()),
                    app.ioDispatcher());
        });
        map.put(com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeViewModel(new common.TradeRepository(app.quotationApi(), app.crixApi()),
                    app.ioDispatcher());
        });
        map.put(com.torlavia.stockplus.ui.detail.news.DetailNewsParentViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.news.DetailNewsParentViewModel());
        // The detail screen's profit tab: the favourite stock's holding and buy logs, its balance sync,
        // the chart settings and the securities firms.
        map.put(com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel(
                    new o.FavoriteStocksRepository(new o.FavoriteStocksApi(app.stockPlusApi()), app.ioDispatcher()),
                    new realtime.StockHoldingRepository(new common.TradeDataFactory(), app.appIronRepository()),
                    new common.ChartSettings(app.context()), new o.SecurityFirmRepository(app.securityFirmApi()));
        });
        map.put(com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorViewModel(c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.community.league.ranker.RankerSearchViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.community.league.ranker.RankerSearchViewModel(
                    new common.RankerRealtimeSource(app.userRepository()), new o.RankingRepository(app.stockPlusApi()));
        });
        map.put(com.torlavia.stockplus.ui.community.league.join.LeagueSmsFirmViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.community.league.join.LeagueSmsFirmViewModel(new o.LeagueRepository(app.stockPlusApi()));
        });
        map.put(com.torlavia.stockplus.ui.fenvoza.FenvoZaViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.fenvoza.FenvoZaViewModel(app.stockPlusApi());
        });
        map.put(com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel.class,
                () -> new com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel());
        map.put(com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralViewModel.class,
                () -> new com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralViewModel());
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsViewModel(c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailViewModel(app.stockPlusApi(),
                    app.quotationRepository(), app.stockRepository());
        });
        map.put(com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel(app.userRepository(),
                    new o.RankingRepository(app.stockPlusApi()));
        });
        map.put(com.torlavia.stockplus.ui.notification.NotificationSettingViewModel.class,
                () -> new com.torlavia.stockplus.ui.notification.NotificationSettingViewModel());
        map.put(com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingViewModel(new o.SecurityFirmRepository(app.securityFirmApi()),
                    new common.TradeSecuritiesSettings(app.context()), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.alarm.AlarmSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.alarm.AlarmSettingViewModel(new common.PermissionChecker(app.context()));
        });
        map.put(com.torlavia.stockplus.ui.follow.FollowUserListViewModel.class,
                () -> new com.torlavia.stockplus.ui.follow.FollowUserListViewModel(c.savedStateHandle));
        map.put(com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel(app.themeRepository(),
                    app.stockRepository(), realtime.AppPreferences.INSTANCE,
                    new common.CandleRepository(app.quotationApi()), app.ioDispatcher(),
                    new shared.QuoteSubscriber());
        });
        map.put(com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel(app.themeRepository());
        });
        map.put(com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTotalViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTotalViewModel());
        // The theme search's default screen: recommended keywords and the theme search history.
        map.put(com.torlavia.stockplus.ui.theme.search.ThemeSearchDefaultViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.search.ThemeSearchDefaultViewModel(c.app().stockPlusApi(),
                        new ThemeSearchHistoryRepository(c.app().searchHistoryDao())));
        // The theme search's result pages (one per country, in its SavedStateHandle).
        map.put(com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel(
                        new common.ThemeSearchService(c.app().stockPlusApi()), c.savedStateHandle));
        // The theme search's result tabs: both countries' first topics.
        map.put(com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTabsViewModel.class,
                () -> new com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTabsViewModel(
                        new common.ThemeSearchService(c.app().stockPlusApi())));
        // The favourites import (o.FavoriteStockImportActivity): its own record of whether the user had groups.
        map.put(com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel.class,
                () -> new com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel(new ImportNavigator()));
        map.put(com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel(app.themeRepository(),
                    c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel(app.themeRepository(),
                    c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.more.alarm.marketing.MarketingAlarmSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.more.alarm.marketing.MarketingAlarmSettingViewModel(app.agreementRepository(),
                    o.Analytics.INSTANCE);
        });
        map.put(com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyViewModel.class,
                () -> new com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyViewModel());
        map.put(com.torlavia.stockplus.ui.intro.fragment.PresetStocksViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.intro.fragment.PresetStocksViewModel(app.stockRepository());
        });
        map.put(com.torlavia.stockplus.ui.intro.fragment.PresetThemesViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.intro.fragment.PresetThemesViewModel(app.themeRepository());
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordViewModel(new shared.SearchRepository(app.realtimeSearchApi(), app.integratedSearchHistoryDao()),
                    app.stockRepository());
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultViewModel(new o.SearchService(app.realtimeSearchApi()));
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningViewModel(new shared.SearchRepository(app.realtimeSearchApi(), app.integratedSearchHistoryDao()),
                    new shared.ShortCodeRepository(app.stockMasterDao()));
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureViewModel(new o.SearchService(app.realtimeSearchApi()),
                    new o.SearchCache(app.stockMasterDao()), new o.DisclosureRepository(app.readNewsDao()));
        });
        map.put(com.torlavia.stockplus.feature.detail.orderbook.OrderbookLeftInfoViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.detail.orderbook.OrderbookLeftInfoViewModel(new common.TradeRepository(app.quotationApi(), app.crixApi()));
        });
        map.put(com.torlavia.stockplus.feature.favorite.BottomSheetThemeViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.favorite.BottomSheetThemeViewModel(app.themeRepository(),
                    c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel.class,
                () -> new com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel());
        map.put(com.torlavia.stockplus.feature.favorite.BottomSheetPopularViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.favorite.BottomSheetPopularViewModel(new realtime.InvestmentRepository(app.stockPlusApi()),
                    app.crixMasterRepository(), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel(app.plusFriendRepository(),
                    new o.SecurityFirmRepository(app.securityFirmApi()), new shared.FirmKeyProvider());
        });
        map.put(com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivityViewModel.class,
                () -> new com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivityViewModel());
        map.put(com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentUserAccountViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentUserAccountViewModel(new common.SimulatedInvestmentRepository(app.simulatedInvestmentApi()));
        });
        map.put(com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentStatusViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentStatusViewModel(new common.SimulatedInvestmentRepository(app.simulatedInvestmentApi()));
        });
        map.put(com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel(app.stockPlusApi(),
                    app.quotationApi(), app.userSession(), app.userRepository(),
                    new com.torlavia.stockplus.domain.usecase.CheckedStockSynchronizedPeriod(),
                    new common.CertificationHelper(), app.certificationTracker(), app.stockRepository(),
                    c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.view.fragment.setting.TradeSecuritiesViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.setting.TradeSecuritiesViewModel(new o.SecurityFirmRepository(app.securityFirmApi()),
                    new common.TradeSecuritiesSettings(app.context()));
        });
        // --- Further screens' view models.
        map.put(com.torlavia.stockplus.ui.community.league.LeagueSmsSettingViewModel.class,
                () -> new com.torlavia.stockplus.ui.community.league.LeagueSmsSettingViewModel(c.app().stockPlusApi()));
        // The plus friends' rows: the plus-friend API and the one followed-friends cache.
        map.put(com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendItemViewModel.class,
                () -> new com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendItemViewModel(
                        c.app().plusFriendRepository(), c.app().plusFriendCache()));
        // The deposits page: its list and line chart over the quotation API; rows are mapped on the default dispatcher.
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsViewModel(
                    app.depositsRepository(), new common.DirectionRepository(app.quotationApi()), app.defaultDispatcher());
        });
        // The user home's tabs: holdings, returns and trading spec over the app API and the quotation repositories.
        map.put(com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeHoldingStockViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeHoldingStockViewModel(
                    new realtime.HoldingStockRepository(app.stockPlusApi()), new realtime.StockApi(app.stockRepository()));
        });
        map.put(com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeReturnViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeReturnViewModel(
                    new o.RankingRepository(app.stockPlusApi()), app.quotationRepository(),
                    new common.InvestmentRepository(app.stockRepository()));
        });
        map.put(com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeTradingSpecViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeTradingSpecViewModel(
                    new realtime.RealtimeApi(new realtime.HoldingStockRepository(app.stockPlusApi())), app.stockRepository());
        });
        // The chart analysis: the stock's quote (common.ChartRepositoryImpl), the simple data, the app's bus.
        map.put(com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel(app.chartAnalysisRepository(),
                    new common.RealtimeRepository(app.stockPlusApi()), app.flowEventBus(), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsViewModel(app.newsDataRepository(),
                    app.stockRepository(), app.newsReadStore(), app.analyticsLogger(), c.savedStateHandle);
        });
        // The AI chart-analysis detail: its use case, the quotes and the chart-analysis service; the view
        // model keeps the callback without calling it.
        map.put(com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailViewModel(
                    new common.AIChartAnalysisUseCase(app.stockPlusApi()), new common.DetailCallback() {
                    }, app.quotationRepository(), app.chartApi());
        });
        // The strict news page: simple data, posts, the social API, the news lists and their read marks.
        map.put(com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel(
                    new common.RealtimeRepository(app.stockPlusApi()), app.postRepository(), app.socialApi(),
                    app.newsRepository(), app.newsReadStore(), app.bannerRepository(), app.remoteConfigRepository(),
                    app.getChatGptState(), app.gptAnimationStore(), c.savedStateHandle);
        });
        map.put(com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel(
                    new common.SignalRepositoryImpl(app.stockPlusApi()), app.analytics());
        });
        map.put(com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel.class, () -> {
            common.PlusFriendRepository plusFriends = c.app().plusFriendRepository();
            return new com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel(
                    new realtime.PlusFriendUseCase(plusFriends), new realtime.AlarmUseCase(plusFriends),
                    new realtime.AlarmSettingUseCase(plusFriends), new common.AccountRepository());
        });
        map.put(common.RealtimeViewModel.class, () -> new common.RealtimeViewModel(new common.RealtimeSession()));
        // Sign-up: the terms agreements, the one agreed-terms store and the session registration.
        map.put(com.torlavia.stockplus.ui.terms.dialog.SignUpTermsAgreementBottomsheetViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.terms.dialog.SignUpTermsAgreementBottomsheetViewModel(c.savedStateHandle,
                    app.stockPlusApi(), app.agreementStatusStore(), new common.TermsAgreementRepository(app.stockPlusApi()),
                    new common.SignupRepository(app.sessionApi(), app.userSession()));
        });
        map.put(com.torlavia.stockplus.ui.intro.fragment.PresetEmailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.intro.fragment.PresetEmailViewModel(app.stockPlusApi(),
                    app.userDataManager(), new common.SignupRepository(app.sessionApi(), app.userSession()));
        });
        map.put(com.torlavia.stockplus.ui.intro.fragment.PresetUserInfoViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.intro.fragment.PresetUserInfoViewModel(app.stockPlusApi(),
                    app.userDataManager(), new common.SignupRepository(app.sessionApi(), app.userSession()));
        });
        // The support requests: the support API, the signed-in user's id, the network state.
        map.put(com.torlavia.stockplus.ui.cs.ZendeskRequestViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.cs.ZendeskRequestViewModel(app.zendeskManager());
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsViewModel(app.commonSearchApi(),
                    new o.SearchCache(app.stockMasterDao()), new common.AnnotationRepository(app.readNewsDao()));
        });
        map.put(com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeViewModel.class,
                () -> new com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeViewModel(
                        c.app().themeApi(), c.app().stockRepository()));
        map.put(com.torlavia.stockplus.view.activity.news.MarketNewsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.activity.news.MarketNewsViewModel(app.stockRepository(),
                    app.newsApi(), app.newsReadStore(), app.ioDispatcher(), app.analytics(), c.savedStateHandle);
        });
        // The user home's trading detail: rankings, the investment reads and its own realtime session
        // (the view model takes common.RealtimeSession).
        map.put(com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel(
                    new o.RankingRepository(app.stockPlusApi()), new realtime.InvestmentRepository(app.stockPlusApi()),
                    new common.RealtimeSession());
        });
        // The integrated search: its search and history, the search service, the read marks.
        map.put(com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel(app.integratedSearchRepository(),
                    app.searchApi(), app.readRecorder(), c.savedStateHandle);
        });
        // The league screen: the user, the leagues, the app's bus and banners; its loads run on io.
        map.put(com.torlavia.stockplus.ui.community.league.LeagueViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.community.league.LeagueViewModel(app.userRepository(),
                    new o.LeagueRepository(app.stockPlusApi()), app.eventSource(), app.ioDispatcher(),
                    app.flowEventBus(), app.bannerRepository(), c.savedStateHandle);
        });
        // --- The chart analysis detail (its repository is the app API, its source the chart-analysis API).
        map.put(com.torlavia.stockplus.ui.chart.DetailChartAnalysisViewModel.class,
                () -> new com.torlavia.stockplus.ui.chart.DetailChartAnalysisViewModel(c.app().stockPlusApi(),
                        c.app().chartApi()));
        // The league join (o.Navigator acts on the activity in front).
        map.put(com.torlavia.stockplus.ui.community.league.join.LeagueJoinViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.community.league.join.LeagueJoinViewModel(
                    new o.LeagueRepository(app.stockPlusApi()), app.userDataManager(), new o.Navigator(), app.flowEventBus());
        });
        // The global market tab (indices over the app API, stock snapshots over the quotation repository).
        map.put(com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragmentViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragmentViewModel(
                    app.marketTrendRepository(), app.stockPlusApi(), new realtime.StockSnapshotSource(app.stockRepository()),
                    app.stockRepository(), app.perfManager(), app.ioDispatcher(), new common.RealtimeSession());
        });
        // The investors' overall detail (its source is the trading-trends source).
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailViewModel(
                        c.app().tradingTrendsSource(), c.app().ioDispatcher()));
        // The futures tab (the future masters of the master database, the instruments' rows).
        map.put(com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel(app.marketTrendRepository(),
                    new shared.FutureRepository(app.futureMasterQueries()), new shared.InstrumentInfoFactory(),
                    app.connectivity());
        });
        // The forex tab (its candles are common.ForexRepository over the quotation API).
        map.put(com.torlavia.stockplus.ui.detail.forex.DetailForexViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.forex.DetailForexViewModel(
                        new common.ForexRepository(c.app().quotationApi()), c.app().ioDispatcher()));
        // The asset chooser: its arguments, the recommended search and the favourites.
        map.put(com.torlavia.stockplus.ui.asset.chooser.AssetChooserViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.asset.chooser.AssetChooserViewModel(c.savedStateHandle,
                    app.recommendSearchApi(), app.favoriteAssetRepositoryManager());
        });
        // The investment recommendation tab (recent securities over the simple data, popular keywords
        // over the integrated search).
        map.put(com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationViewModel(
                    new shared.RecentSecuritiesRepository(new common.RealtimeRepository(app.stockPlusApi())),
                    common.ScreenLogger.INSTANCE, new shared.SecuritiesRepository(app.quotationApi()),
                    app.integratedSearchRepository(), new shared.PopularKeywordsRepository(app.integratedSearchRepository()),
                    app.getChatGptState(), app.bannerRepository(), app.quotationRepository(), app.connectivity());
        });
        // The stock board (its preferences and notices over the app settings).
        map.put(com.torlavia.stockplus.ui.detail.board.DetailStockBoardViewModel.class, () -> {
            // The one app.AppSettings (its constructor is private); named before the local app hides the package.
            o.SettingsHolder settings = new o.SettingsHolder(app.AppSettings.init(c.app().context()));
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.board.DetailStockBoardViewModel(
                    new common.StockInfoRepository(app.stockPlusApi()), settings,
                    new com.torlavia.stockplus.domain.usecase.CheckedStockSynchronizedPeriod(), settings,
                    new realtime.NotificationStore(settings),
                    new com.torlavia.stockplus.domain.usecase.CheckedCertificationHoldingConfigCloseTime(app.closeTimeRepository()),
                    app.amplitudeTracker());
        });
        // The company page (the company over the quotation and app APIs, relations and images over
        // the data-value service).
        map.put(com.torlavia.stockplus.ui.detail.info.company.DetailCompanyViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.info.company.DetailCompanyViewModel(
                    new o.CompanyRepository(app.quotationApi(), app.stockPlusApi()), new o.RelationRepository(app.dataValueApi()),
                    app.stockRepository(), new o.ImageRepository(app.dataValueApi(), app.postApi()), app.ioDispatcher(),
                    c.savedStateHandle);
        });
        // The investors' overall tab: the trading-trends repository, the investor chart over the quotation API.
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallViewModel(
                    app.tradingTrendsRepository(),
                    new o.TradingTrendsChartRepository(new o.TradingTrendsService(app.quotationApi()), app.ioDispatcher()),
                    app.ioDispatcher(), c.savedStateHandle, new common.RealtimeSession());
        });
        // The detail investors page (the paid-service permission, the lead investor reads over the
        // quant API, the investor chart).
        map.put(com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            common.LeadInvestorRepository leadInvestors = new common.LeadInvestorRepository(app.quantApi());
            return new com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel(
                    new common.PaidServiceRepository(app.stockPlusApi()), leadInvestors, leadInvestors,
                    new o.TradingTrendsChartRepository(new o.TradingTrendsService(app.quotationApi()), app.ioDispatcher()),
                    new o.EventLogger(), new common.RealtimeSession());
        });
        // The US ticker display choice, as the settings store keeps it.
        map.put(com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetViewModel.class, () -> {
            SettingPreferences settings = c.app().settingPreferences();
            return new com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetViewModel(
                    settings::getUsaStockTickerViewType);
        });
        // Whether the app may post notifications, as the notification manager tells.
        map.put(com.torlavia.stockplus.util.permission.NotificationPermissionSuggestViewModel.class, () -> {
            android.content.Context context = c.app().context();
            return new com.torlavia.stockplus.util.permission.NotificationPermissionSuggestViewModel(
                    continuation -> androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled());
        });
        // --- View models over the app's repositories.
        // The fundamental detail: its stock is subscribed and recorded as recent over one session.
        map.put(com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            common.RealtimeSession session = new common.RealtimeSession();
            o.RecentStockRepository recent = app.recentStockRepository(session);
            return new com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel(app.userRepository(),
                    new common.CandleRepository(app.quotationApi()), new common.FundamentalRepository(app.quantApi(), app.quotationApi()),
                    new common.PermissionRepository(app.stockPlusApi(), recent),
                    new common.FactorRepository(app.stockRepository(), app.quantApi()),
                    new common.DataRepository(app.quantApi()), new common.StockSubscriptionManager(recent, session));
        });
        // The detail finance page: one finance, detail, fundamental and earnings source, shared with its manager.
        map.put(com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            common.DetailRepository detail = new common.DetailRepository(app.assetFinder());
            o.FinanceRepository finance = new o.FinanceRepository(app.stockFinancialRepository());
            o.FundamentalFactorSource fundamentals = new o.FundamentalFactorSource(app.quantApi());
            o.EarningsRepository earnings = new o.EarningsRepository(app.dataValueApi());
            return new com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceViewModel(finance, detail,
                    fundamentals, earnings, realtime.ResourceProvider.INSTANCE, o.AuthModule.INSTANCE.sessionStore(),
                    app.ioDispatcher(), c.savedStateHandle,
                    new com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceRepositoryManager(detail, finance,
                            fundamentals, earnings),
                    app.tooltipManager(), app.plusTipRepository());
        });
        // The search start page: the recent keywords, the watchlist (the detail history), banners, the GPT entry.
        map.put(com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel(
                    app.searchHistoryRepository(), app.searchApi(), app.watchlistRepository(), app.bannerRepository(),
                    app.getChatGptState(), app.connectivity(), shared.MarketDataRepository.INSTANCE);
        });
        // The autocomplete rows: the search service's suggestions, their stocks from the stock masters.
        map.put(com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteViewModel(
                    new o.SearchService(app.realtimeSearchApi()), new o.StockAutoCompleteRepository(app.stockRepository()));
        });
        // The detail news page: its use cases over the news service and the read-news store.
        map.put(com.torlavia.stockplus.ui.detail.news.DetailNewsViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.news.DetailNewsViewModel(
                    new shared.GetDetailNewsItemsUseCase(app.newsService(), app.newsReadStore()),
                    new shared.GetDisclosureNewsItemsUseCase(app.newsService()),
                    new shared.PostNewsSearchClickUseCase(app.newsReadStore()),
                    new shared.GetCategoryListUseCase(app.newsService()), app.getChatGptState(), app.ioDispatcher(),
                    c.savedStateHandle);
        });
        // The average-price sheet of a favourites group: the loaded groups' securities, the quotes.
        map.put(com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteAverageCalcGroupViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteAverageCalcGroupViewModel(
                    c.savedStateHandle, app.realtimeFavoriteRepository(), app.quotationRepository(),
                    app.favoriteGroupSource(), app.ioDispatcher());
        });
        // A market trend list page (common.MarketTrendListFragment): its rankings over the app API, the
        // listed stocks' quotes over the quotation API, their masters; quotes on the page's own session.
        map.put(com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel(
                    new common.MarketTrendingRepository(app.stockPlusApi()), new common.ContractRepository(app.quotationApi()),
                    new common.MarketTrendDetailLoader(app.stockRepository()), c.savedStateHandle,
                    new common.RealtimeSession());
        });
        // The normal alarms: the favourites, the follow states over the plus friends and the user's data.
        map.put(com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel(app.favoriteAssetRepository(),
                    new PlusFriendAlarmRepository(app.plusFriendRepository(), app.userDataManager()));
        });
        // The detail chart's analysis reads (the data Retrofit's chart service).
        map.put(com.torlavia.stockplus.ui.chart.DetailChartViewModel.class,
                () -> new com.torlavia.stockplus.ui.chart.DetailChartViewModel(c.app().chartApi()));
        // The investors' table tab: the trading-trends repository, its quotes on its own session.
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableViewModel.class,
                () -> new com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableViewModel(
                        c.app().tradingTrendsRepository(), c.savedStateHandle, new common.RealtimeSession()));
        // The program trading overall tab: the trading-trends repository and the program chart over the quotation API.
        map.put(com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallViewModel(
                    app.tradingTrendsRepository(),
                    new o.TradingTrendsChartRepository(new o.TradingTrendsService(app.quotationApi()), app.ioDispatcher()),
                    app.ioDispatcher(), c.savedStateHandle, new common.RealtimeSession());
        });
        // The detail info tabs' host: the tutorial flags in the app preferences. Each tab (summary,
        // finance, company) loads its own page, so the host has nothing of its own to start.
        map.put(com.torlavia.stockplus.ui.detail.info.DetailInfoViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.info.DetailInfoViewModel(c.app().appPreferences(), () -> {
                }));
        // The lead investor detail: permission, lead investors and demand over the quant API, the
        // investor trend over the quotation API; the stock is recorded as recent on the page's session.
        map.put(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            common.RealtimeSession session = new common.RealtimeSession();
            return new com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel(
                    new common.PaidServiceRepository(app.stockPlusApi()), new common.LeadInvestorRepository(app.quantApi()),
                    new common.InvestorTrendRepository(app.quotationApi()), app.stockRepository(),
                    app.recentStockRepository(session), new common.DemandScoreRepository(app.quantApi()),
                    app.ioDispatcher(), c.savedStateHandle, session);
        });
        // The favourites list sheet of the stock analysis: the groups' stocks from the asset masters.
        map.put(com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetViewModel.class,
                () -> new com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetViewModel(
                        new common.FavoriteStockGroupUseCase(c.app().assetMasterRepository()),
                        new common.FavoriteStockChecker(), new common.FavoriteStockListDisplay()));
        // The holdings import: the firms' and simulated investment services, the link session, the
        // settings, banners and the firms' service ids.
        map.put(com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockViewModel(
                    app.securityFirmApi(), app.simulatedInvestmentApi(), o.AuthModule.INSTANCE.sessionStore(),
                    new common.SettingsRepository(new realtime.DefaultPreferences()), app.bannerRepository(),
                    app.securityFirmsServiceIdRepository(), new common.RouteResolver());
        });
        // The profile editor: the user repository's profile, the nickname check over the app API.
        map.put(com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            common.UserRepository users = app.userRepository();
            return new com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel(new o.UserRefresher(users),
                    new o.ProfileRepository(users), new o.NicknameRepository(app.stockPlusApi()),
                    app.simulatedInvestmentApi(), new o.UserInfoProvider(users), app.settingPreferences(),
                    o.ToastHelper.INSTANCE);
        });
        // The community follow help sheet: the follow requests through the user repository.
        map.put(com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheetViewModel.class,
                () -> new com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheetViewModel(
                        new common.CommunityRepository(c.app().userRepository()), c.app().appPermissionChecker(),
                        ErrorMessages.INSTANCE, c.savedStateHandle));
        // The disclosure page: bookmarks, the disclosure and its read marks, quotes, short codes and
        // share links; its stock is recorded as recent over a session of its own.
        map.put(com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureViewModel(
                    new common.BookmarkRepository(app.stockPlusApi()), new DisclosureRepository(app.readNewsDao(),
                    app.newsService()), app.quotationRepository(), new shared.ShortCodeRepository(app.stockMasterDao()),
                    app.sharingContentFactory(), app.ioDispatcher(), app.flowEventBus(), c.savedStateHandle,
                    app.recentStockRepository(new common.RealtimeSession()), app.shortLinkRepository());
        });
        // The detail summary: the financial summary over the stock's financial data, its ETFs and stock info.
        map.put(com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryViewModel(
                    new common.SummaryRepository(app.stockFinancialRepository(), app.stockPlusApi()),
                    new EtfRepository(app.stockPlusApi()), new StockInfoRepository(app.stockPlusApi(), app.stockRepository()),
                    app.ioDispatcher(), c.savedStateHandle, app.stockPlusApi());
        });
        // The follower list: the follow repository, its messages as toasts.
        map.put(com.torlavia.stockplus.ui.follow.follower.FollowerListViewModel.class,
                () -> new com.torlavia.stockplus.ui.follow.follower.FollowerListViewModel(c.app().followRepository(),
                        new app.ToastNotifier(c.app().context()), c.savedStateHandle));
        // The following list: the follow and user repositories, its messages as toasts.
        map.put(com.torlavia.stockplus.ui.follow.following.FollowingListViewModel.class,
                () -> new com.torlavia.stockplus.ui.follow.following.FollowingListViewModel(c.app().followRepository(),
                        c.app().userRepository(), new app.ToastNotifier(c.app().context()), c.savedStateHandle));
        // The holdings sync: the securities firms, their services over the chosen trade firms.
        map.put(com.torlavia.stockplus.ui.certification.HoldingAssetSyncViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            SecurityFirmRepository firms = new SecurityFirmRepository(app.securityFirmApi());
            return new com.torlavia.stockplus.ui.certification.HoldingAssetSyncViewModel(app.securityFirmApi(), firms,
                    new TradeDataBuilder(), app.appIronRepository(),
                    new SecurityFirmServices(new common.TradeSecuritiesSettings(app.context()), firms), c.savedStateHandle);
        });
        // The investment company detail: the affiliate relationships from the data value service.
        map.put(com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailViewModel(
                        new RelationRepository(c.app().dataValueApi()), c.app().ioDispatcher(), c.savedStateHandle));
        // The recent stocks editor: the recent stocks (over a session of its own), their info and favourites.
        map.put(com.torlavia.stockplus.view.activity.favorite.RecentStockModifyViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.view.activity.favorite.RecentStockModifyViewModel(
                    app.recentStockRepository(new common.RealtimeSession()),
                    new StockInfoRepository(app.stockPlusApi(), app.stockRepository()), new FavoriteStockRepository());
        });
        // The chart capture: the stock's detail from the stock repository, its realtime session of its own.
        map.put(com.torlavia.stockplus.ui.post.chart.CaptureChartViewModel.class,
                () -> new com.torlavia.stockplus.ui.post.chart.CaptureChartViewModel(c.app().stockRepository(),
                        c.savedStateHandle, new common.ViewModelDeps(new common.RealtimeSession())));
        // The detail dividends: the quotation server's dividends, the app's plus tips; loads on io.
        map.put(com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendViewModel(
                        new common.DividendRepository(c.app().quotationApi()), c.app().plusTipRepository(),
                        c.app().ioDispatcher(), c.savedStateHandle));
        // The dividend history: its pages from the quotation server, on io.
        map.put(com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailViewModel.class,
                () -> new com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailViewModel(
                        new common.DividendRepository(c.app().quotationApi()), c.app().ioDispatcher(), c.savedStateHandle));
        // The trader tab: the member firms from the quotation server, the app's bus; its title check
        // reads the title the view model itself shows (the trader it last set).
        map.put(com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel.class, () -> {
            com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel[] self =
                    new com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel[1];
            TitleProvider title = () -> {
                String shown = self[0] == null ? null : self[0].getTitle().getValue();
                return shown == null ? "" : shown;
            };
            self[0] = new com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel(
                    new common.TraderRepository(c.app().quotationApi()), title, c.app().flowEventBus(),
                    c.app().ioDispatcher());
            return self[0];
        });
        // The disclosures of one category: the read marks, the news server's disclosure lists, the
        // session's opened disclosures, the related stocks' masters.
        map.put(com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel.class, () -> {
            DaggerApplicationComponent.ApplicationComponentImpl app = c.app();
            return new com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel(
                    app.newsReadStore(), new DisclosureListApi(app.newsService()), app.recentRecordChecker(),
                    app.disclosureHistory(), app.assetMasterRepository(), Analytics.INSTANCE, c.savedStateHandle);
        });
        // The regard-asset chooser: the asset groups from the app API, their masters; loads on io.
        map.put(com.torlavia.stockplus.ui.asset.chooser.regard.RegardAssetChooserViewModel.class,
                () -> new com.torlavia.stockplus.ui.asset.chooser.regard.RegardAssetChooserViewModel(
                        new AssetListSource(c.app().stockPlusApi()), new CustomInfoSource(c.app().assetMasterRepository()),
                        c.app().ioDispatcher()));
        // The community notification help: the notification limits from the user API.
        map.put(com.torlavia.stockplus.ui.notification.community.CommunityNotificationHelpViewModel.class,
                () -> new com.torlavia.stockplus.ui.notification.community.CommunityNotificationHelpViewModel(
                        new shared.CommunityNotificationRepository(c.app().userApi())));
        // The point alarm: one more alarm bought with points, through the app-wide alarm repository.
        map.put(com.torlavia.stockplus.view.dialog.alarm.PointViewModel.class,
                () -> new com.torlavia.stockplus.view.dialog.alarm.PointViewModel(
                        (o.AlarmPointRepository) c.app().alarmRepository(), o.ToastHelper.INSTANCE));
        // The point history: the usable points and their history from the app API.
        map.put(com.torlavia.stockplus.view.fragment.point.PointHistoryViewModel.class,
                () -> new com.torlavia.stockplus.view.fragment.point.PointHistoryViewModel(
                        new o.PointRepository(c.app().stockPlusApi())));
        return map;
    }

    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final DaggerApplicationComponent.ApplicationComponentImpl app;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(DaggerApplicationComponent.ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(app, savedStateHandleHolder);
        }
    }

    /** Lives as long as the activity's retained view model, across configuration changes. */
    public static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        final DaggerApplicationComponent.ApplicationComponentImpl app;
        final SavedStateHandleHolder savedStateHandleHolder;
        // One lifecycle per retained component: the retained view model clears it once.
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedCImpl(DaggerApplicationComponent.ApplicationComponentImpl app,
                SavedStateHandleHolder savedStateHandleHolder) {
            this.app = app;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedCImpl retained;
        private Activity activity;

        ActivityCBuilder(ActivityRetainedCImpl retained) {
            this.retained = retained;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(retained, activity);
        }
    }

    public static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            // Method-less types the activity Hilt bases cast their component to; a type missing
            // here is a ClassCastException when that screen is created.
            app.PremiumServiceListActivityInjector,
            ConclusionTextSendingActivityInjector,
            // The screens on app.BaseBindingActivity (the event page, the notices), by type.
            app.BindingActivityByTypeInjector,
            // The screens on the Hilt-style by-type activity bases (o.HiltBaseBindingActivity and the others).
            ScreenByTypeInjector,
            realtime.EventWebViewActivityInjector,
            // The point information screen's (o.GeneratedComponentActivity).
            o.ActivityComponent,
            // The FenvoZa screen's (o.Hilt_FenvoZaActivity).
            common.FenvoZaInjector,
            common.InjectableActivityInjector,
            AIFinderActivityInjector,
            ActivityEntryComponent,
            AppWidgetSettingActivityInjector,
            BaseHiltActivityInjector,
            BindingActivityInjector,
            ChartAnalysisActivityInjector,
            FavoriteModifyActivityInjector,
            ForexCalculatingActivityInjector,
            o.GeneratedComponent,
            InjectionComponent,
            MainActivity_GeneratedInjector,
            MarketTrendWicsSectorListActivityInjector,
            MemoListActivityInjector,
            PlusFriendMessageActivityInjector,
            PointActivity_GeneratedInjector,
            PremiumServiceInformationActivityInjector,
            SmileGenerator,
            ThemeHomeActivityInjector,
            UsaRealtimeActivityInjector,
            UserHomeReturnViewModel_HiltModulesKeyModule,
            WicsSectorStockListActivityInjector,
            realtime.NotificationHistoryInjector,
            shared.GeneratedActivityInjector,
            shared.SmartOpenAccountListActivityInjector,
            ExperimentActivityInjector,
            MainActivityInjector,
            SplashActivityBinder,
            CallCenterActivity_GeneratedInjector,
            UserPresetActivity_GeneratedInjector,
            HoldStockPasswordChangeActivity_GeneratedInjector,
            NoticeListActivity_GeneratedInjector,
            SimulatedInvestmentUserHomeInjector,
            AlarmModifyActivityInjector,
            DetailDisclosureActivity_GeneratedInjector,
            common.PlusFriendDetailActivityInjector,
            RecentStockModifyActivityInjector,
            MoreSettingActivity_GeneratedInjector,
            TradeSecuritiesSettingActivity_GeneratedInjector,
            GeneratedComponentMarker,
            DetailActivityInjector,
            UserDashboardActivityInjector,
            LeagueActivityInjector,
            // app.BaseBindingActivity checks its component is one.
            ActivityInjector,
            // o.BaseActivity's screens.
            BaseActivityInjector,
            // The support request screen's (o.Hilt_ZendeskRequestActivity).
            ZendeskRequestCallback,
            // The holdings sync screen's (app.HoldingAssetSyncActivityBase).
            app.HoldingAssetSyncActivity_GeneratedInjector,
            // The membership level screen's (o.BaseHiltActivityForUserLevelActivity).
            UserLevelActivityInjector,
            // The asset chooser's (o.BaseHiltActivityForAssetChooserActivity).
            AssetChooserActivityInjector,
            // The trade scheme and login screens' Hilt bases.
            TradeSchemeActivityInjector,
            LoginActivity_GeneratedInjector,
            // The post, theme, fundamentals, stock analysis, profile, news, league and Upbit sync screens' Hilt bases.
            PostDetailActivity_GeneratedInjector,
            ThemeDetailActivityInjector,
            FundamentalDetailInjector,
            StockAnalyzeWebviewActivityInjector,
            ProfileEditActivityInjector,
            MarketNewsActivityInjector,
            LeagueJoinInfoActivityInjector,
            UpbitSyncCallbackInjector,
            ActivityGenerated,
            DeepLinkRedirectInjector,
            common.IntegratedSearchActivityInjector,
            LeadInvestorDetailActivityInjector,
            LeagueJoinActivityComponent,
            LogoutActivity_GeneratedInjector,
            NotificationSettingActivity_GeneratedInjector,
            PlusFriendHomeActivityInjector,
            TradingTrendsInvestorOverallDetailActivityInjector,
            UserHomeActivityInjector,
            ZendeskRequestListActivityInjector,
            // The rooting notice's base (o.InjectableActivity).
            RootingDeviceActivity_GeneratedInjector {
        final ActivityRetainedCImpl retained;
        final Activity activity;

        ActivityCImpl(ActivityRetainedCImpl retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return retained.app;
        }

        public Activity activity() {
            return activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(this);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(retained);
        }

        // --- Screen injectors (the Hilt bases cast this component to them).

        /** The lab screen: its host calls (which fail on first use, naming the missing implementation). */
        @Override
        public void injectExperimentActivity(ExperimentActivity experimentActivity) {
            experimentActivity.moduleDependencyBridge = app().moduleDependencyBridge();
        }

        /** The asset chooser: its event tracker. */
        @Override
        public void injectAssetChooserActivity(com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The membership level screen: the default preferences it reads. */
        @Override
        public void injectUserLevelActivity(com.torlavia.stockplus.ui.userlevel.UserLevelActivity activity) {
            activity.defaultPreferences = new realtime.DefaultPreferences();
        }

        /** The holdings sync screen: the trade controller (one per screen), agreements and tracking. */
        @Override
        public void inject(com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity activity) {
            app.HoldingAssetSyncActivityInjector.injectSimpleTradeController(activity,
                    new com.torlavia.simpletrade.SimpleTradeController());
            app.HoldingAssetSyncActivityInjector.injectUserAgreementManager(activity, app().userAgreementManager());
            app.HoldingAssetSyncActivityInjector.injectAmplitudeTracker(activity, app().amplitudeTracker());
        }

        /** The conclusion-SMS resend screen: its SMS data source. */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity activity) {
            activity.setSmsDataSource(app().smsDataSource());
        }

        /** The support request screen: its agreement checks. */
        @Override
        public void onZendeskRequest(com.torlavia.stockplus.ui.cs.ZendeskRequestActivity activity) {
            ZendeskRequestActivityMembersInjector.injectUserAgreementManager(activity, app().userAgreementManager());
        }

        /** The screens on o.BaseActivity, by type; the others on it have no injected members. */
        @Override
        public void injectBaseActivity(BaseActivity activity) {
            if (activity instanceof ExperimentActivity) {
                injectExperimentActivity((ExperimentActivity) activity);
            } else if (activity instanceof com.torlavia.stockplus.ui.cs.CallCenterActivity) {
                inject((com.torlavia.stockplus.ui.cs.CallCenterActivity) activity);
            } else if (activity instanceof com.torlavia.stockplus.ui.notice.NoticeListActivity) {
                injectNoticeListActivity((com.torlavia.stockplus.ui.notice.NoticeListActivity) activity);
            } else if (activity instanceof com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity) {
                inject((com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity) activity);
            } else if (activity instanceof com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity) {
                // The ChatGPT trampoline reads the entry address from the remote config.
                ChatGptChannelActivityInjector.injectRemoteConfigRepository(
                        (com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity) activity, app().remoteConfigDataSource());
            } else if (activity instanceof com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity) {
                inject((com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity) activity);
            }
        }

        /**
         * The fold monitor is the app's one (realtime.FoldStateMonitor), the exit dialog's manager is
         * built over the app's popup-ad source as the exit dialog's own is; the T-Radar check is
         * app.TRadarHelperImpl over the plus friends.
         */
        @Override
        public void injectMainActivity(com.torlavia.stockplus.ui.main.MainActivity mainActivity) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            MainActivity_MembersInjector.injectAppReviewManager(mainActivity, new AppRaterPreferences(app.context()));
            MainActivity_MembersInjector.injectLockScreenInfoManager(mainActivity,
                    new common.LockScreenInfoManager(app.context()));
            MainActivity_MembersInjector.injectPerfManager(mainActivity, app.perfManager());
            MainActivity_MembersInjector.injectSendAppWidgetUpdateBroadcast(mainActivity,
                    new common.AppWidgetUpdateBroadcaster(app.context()));
            MainActivity_MembersInjector.injectGlobalPreferences(mainActivity, app.appPreferences());
            MainActivity_MembersInjector.injectGlobalPref(mainActivity, app.appPreferences());
            MainActivity_MembersInjector.injectAppsflyerTracker(mainActivity, new common.AppsflyerTracker(app.context()));
            MainActivity_MembersInjector.injectVibrateWrapper(mainActivity,
                    new common.VibrateWrapper(new VibratorFeedback(app.context())));
            MainActivity_MembersInjector.injectDetailHistoryDao(mainActivity, app.detailHistoryDao());
            MainActivity_MembersInjector.injectAmplitudeTracker(mainActivity, app.amplitudeTracker());
            MainActivity_MembersInjector.injectBrazeTracker(mainActivity, app.brazeAnalytics());
            mainActivity.exitDialogManager = new common.ExitDialogManager(app.popupAdSource());
            mainActivity.foldingDeviceManager = app.foldStateMonitor();
            MainActivity_MembersInjector.injectTRaderHelper(mainActivity, app.tRaderHelper());
        }

        /** assetMasterManager: the application's one app.AssetMasterManagerImpl. */
        @Override
        public void bind(com.torlavia.stockplus.ui.splash.SplashActivity splashActivity) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            SplashActivityMembersInjector.injectGlobalPref(splashActivity, app.appPreferences());
            SplashActivityMembersInjector.injectSplashNavigator(splashActivity, app.splashNavigator());
            SplashActivityMembersInjector.injectFavoriteAssetRepository(splashActivity, app.favoriteAssetRepository());
            SplashActivityMembersInjector.injectKakaoUserManager(splashActivity, app.kakaoUserManager());
            SplashActivityMembersInjector.injectServiceMaintenanceRepository(splashActivity,
                    app.serviceMaintenanceRepository());
            SplashActivityMembersInjector.injectAssetMasterManager(splashActivity, app.assetMasterManager());
        }

        /** The call center: the app API, preferences, tracker, remote config and the support desk. */
        @Override
        public void inject(com.torlavia.stockplus.ui.cs.CallCenterActivity callCenterActivity) {
            callCenterActivity.zendeskUtils = app().zendeskManager();
            CallCenterActivityMembersInjector.injectStockApiService(callCenterActivity, app().stockPlusApi());
            CallCenterActivityMembersInjector.injectDefaultPref(callCenterActivity, new realtime.DefaultPreferences());
            CallCenterActivityMembersInjector.injectAmplitudeTracker(callCenterActivity, app().amplitudeTracker());
            CallCenterActivityMembersInjector.injectRemoteConfigRepository(callCenterActivity,
                    app().remoteConfigDataSource());
        }

        /** The preset screen: the app's user-data manager (app.UserDataManagerImpl). */
        @Override
        public void inject(com.torlavia.stockplus.ui.intro.UserPresetActivity userPresetActivity) {
            UserPresetActivityMembersInjector.injectUserDataManager(userPresetActivity, app().userDataManager());
            UserPresetActivityMembersInjector.injectDefaultPref(userPresetActivity, new realtime.DefaultPreferences());
        }

        /** The one lock manager, set directly (its class has no members injector). */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity activity) {
            activity.passwordLockManager = app().passwordLockManager();
        }

        // The screens below inject only the Amplitude tracker.

        @Override
        public void injectNoticeListActivity(com.torlavia.stockplus.ui.notice.NoticeListActivity activity) {
            NoticeListActivityInjector.injectAmplitudeTracker(activity, app().amplitudeTracker());
        }

        /** Its class has no members injector: the field is set directly. */
        @Override
        public void injectAlarmModifyActivity(com.torlavia.stockplus.ui.alarm.AlarmModifyActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void injectDetailDisclosureActivity(
                com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity activity) {
            DetailDisclosureActivityInjector.injectAmplitudeTracker(activity, app().amplitudeTracker());
        }

        /** Its fields are common's subscriber and ToastUtil. */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity instance) {
            RecentStockModifyActivity_MembersInjector.injectCrixRealtimeLifecycleSubscriber(instance, app().crixRealtimeLifecycleSubscriber());
            RecentStockModifyActivity_MembersInjector.injectShowToast(instance, common.ToastUtil.INSTANCE);
        }

        /** Its user agreement manager: the component's o.UserAgreementManagerImpl. */
        @Override
        public void inject(com.torlavia.stockplus.ui.setting.MoreSettingActivity activity) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            MoreSettingActivityMembersInjector.injectKakaoUserManager(activity, app.kakaoUserManager());
            MoreSettingActivityMembersInjector.injectAmplitudeTracker(activity, app.amplitudeTracker());
            MoreSettingActivityMembersInjector.injectAdditionalSettingDelegate(activity, app.additionalSettingDelegate());
            MoreSettingActivityMembersInjector.injectDefaultPref(activity, new SettingPreferences(app.context()));
            MoreSettingActivityMembersInjector.injectUserAgreementManager(activity, app.userAgreementManager());
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity activity) {
            TradeSecuritiesSettingActivityMembersInjector.injectTradeSecuritiesRepository(activity,
                    app().tradeSecuritiesRepository());
        }

        /** The app's share-message factory; the screen's trade launcher. */
        @Override
        public void injectDetailActivity(com.torlavia.stockplus.view.activity.detail.DetailActivity activity) {
            activity.sharingContentFactory = app().sharingContentFactory();
            activity.simpleTradeLauncher = simpleTradeLauncher();
        }

        private com.torlavia.stockplus.util.trade.SimpleTradeLauncher simpleTradeLauncher;

        /**
         * The screen's one trade launcher (its detail pages share it), running in the activity's
         * lifecycle scope; built on first use.
         */
        com.torlavia.stockplus.util.trade.SimpleTradeLauncher simpleTradeLauncher() {
            if (simpleTradeLauncher == null) {
                DaggerApplicationComponent.ApplicationComponentImpl app = app();
                simpleTradeLauncher = new com.torlavia.stockplus.util.trade.SimpleTradeLauncher(activity,
                        new com.torlavia.simpletrade.SimpleTradeController(), app.userAgreementManager(), new SessionInfo(),
                        new AccountTextProvider(new common.TradeSecuritiesSettings(app.context())), app.realtimeTokenManager(),
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) activity));
            }
            return simpleTradeLauncher;
        }

        /** The simulated investment home: the app's user-data manager. */
        @Override
        public void inject(
                com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity activity) {
            app.UserDataManagerInjector.injectUserDataManager(activity, app().userDataManager());
        }

        @Override
        public void injectUserDashboardActivity(com.torlavia.stockplus.ui.user.UserDashboardActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        // The screens of o.ActivityInjector (app.BaseBindingActivity's component type).

        @Override
        public void inject(com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.appsflyerTracker = new common.AppsflyerTracker(app().context());
        }

        /** The landscape chart screen: the fields its members injector names. */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity activity) {
            activity.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
            activity.stockAlarmRepository = app().stockAlarmRepository();
            activity.sharingContentFactory = app().sharingContentFactory();
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.tradeSecuritiesRepository = app().tradeSecuritiesRepository();
            // A marker of the app's realtime connection, as for the holdings groups.
            activity.hasRealtimeConnection = new app.HasRealtimeConnection() {
            };
            activity.checkedAlarmScreen = app().alarmLimitChecker();
            activity.globalPreferences = new GlobalPreferences(app().appPreferences());
        }

        /** The trading screens' base; its quotes come from common.QuotationRepositoryImpl. */
        @Override
        public void inject(com.torlavia.trading.BaseNonStyleActivity activity) {
            BaseNonStyleActivityMembersInjector.injectQuotRepository(activity, app().quotationRepository());
            activity.realtimeTokenManager = app().realtimeTokenManager();
            activity.stockPlusRepository = new common.StockPlusRepository();
            activity.simpleTradeController = new com.torlavia.simpletrade.SimpleTradeController();
            activity.tradePreferencesManager = new common.TradePreferencesManager();
            activity.remoteConfigDataSource = app().remoteConfigDataSource();
        }

        /**
         * The lock screen (on o.HiltSharedBindingActivity): the app and settings preferences, the
         * network state, the app API, the Kakao sign-in, the favourites, the screen in front, the
         * tracker and the one security check.
         */
        public void injectLockScreenActivity(com.torlavia.stockplus.ui.lockscreen.LockScreenActivity activity) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            app.LockScreenActivity_MembersInjector.injectGlobalPref(activity, appC.appPreferences());
            app.LockScreenActivity_MembersInjector.injectDefaultPref(activity, appC.settingPreferences());
            app.LockScreenActivity_MembersInjector.injectConnectivity(activity, appC.connectivity());
            app.LockScreenActivity_MembersInjector.injectStockApiService(activity, appC.stockPlusApi());
            app.LockScreenActivity_MembersInjector.injectKakaoUserManager(activity, appC.commonKakaoUserManager());
            app.LockScreenActivity_MembersInjector.injectFavoriteAssetRepository(activity, appC.favoriteAssetRepository());
            app.LockScreenActivity_MembersInjector.injectForeground(activity, appC.foregroundTracker());
            app.LockScreenActivity_MembersInjector.injectAmplitudeTracker(activity, appC.amplitudeTracker());
            app.LockScreenActivity_MembersInjector.injectSecurityCheckManager(activity, appC.securityCheckManager());
        }

        /** The rooting notice declares no injected members; its view model needs none. */
        @Override
        public void injectActivity(com.torlavia.stockplus.ui.activity.RootingDeviceActivity activity) {
        }

        @Override
        public void injectActivity(com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity activity) {
            activity.agreementManager = app().userAgreementManager();
        }

        /** The search screen: the linked firms, its tracker and the default preferences. */
        @Override
        public void injectActivity(com.torlavia.stockplus.ui.search.SearchActivity activity) {
            activity.defaultPreferences = new realtime.DefaultPreferences();
            activity.tradeSecuritiesRepository = app().tradeSecuritiesRepository();
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /**
         * The trade scheme screen: a trade controller of its own, the one security check and agreement
         * manager, the private store.
         */
        @Override
        public void injectTradeSchemeActivity(com.torlavia.stockplus.ui.trade.TradeSchemeActivity activity) {
            activity.privateDataStore = app().privateDataStore();
            activity.simpleTradeController = new com.torlavia.simpletrade.SimpleTradeController();
            activity.securityCheckManager = app().securityCheckManager();
            activity.userAgreementManager = app().userAgreementManager();
        }

        /** The login screen: the splash's navigator, the Kakao sign-in state and the app preferences. */
        @Override
        public void injectLoginActivity(com.torlavia.stockplus.ui.login.LoginActivity activity) {
            activity.splashNavigator = app().splashNavigator();
            activity.kakaoUserManager = new common.KakaoUserManager();
            activity.globalPref = app().appPreferences();
        }

        /** The post page: its tracker and the user repository. */
        @Override
        public void injectPostDetailActivity(com.torlavia.stockplus.ui.post.PostDetailActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.userRepository = app().userRepository();
        }

        /** The theme detail: its Amplitude and Braze trackers. */
        @Override
        public void inject(com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.brazeTracker = app().brazeAnalytics();
        }

        /** The fundamentals detail: its tracker and the linked firms. */
        @Override
        public void inject(com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.tradeSecuritiesRepository = app().tradeSecuritiesRepository();
        }

        /** The stock analysis page: the API headers, the app and default preferences and the user repository. */
        @Override
        public void inject(com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity activity) {
            activity.headerProvider = new app.HeaderProvider(app().context());
            activity.globalPref = app().appPreferences();
            activity.defaultPref = new realtime.DefaultPreferences();
            activity.userRepository = app().userRepository();
        }

        /** The profile editor: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The market news: its tracker. */
        @Override
        public void injectMarketNewsActivity(com.torlavia.stockplus.view.activity.news.MarketNewsActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The league join information: the user data and the MMS receiver (common.MmsRepository). */
        @Override
        public void injectLeagueJoinInfoActivity(com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity activity) {
            activity.userDataManager = app().userDataManager();
            activity.mmsRepository = new common.MmsRepository(app().context());
        }

        /** The Upbit sync callback: the one sync manager. */
        @Override
        public void inject(com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity activity) {
            activity.upbitHoldingAccountSyncManager = app().upbitHoldingAccountSyncManager();
        }

        /** The trading trends screen: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The deep-link redirect: its toasts. */
        @Override
        public void inject(com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity activity) {
            activity.toaster = common.ToastUtil.INSTANCE;
        }

        /** The integrated search: its tracker and the network state. */
        @Override
        public void injectIntegratedSearchActivity(com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.connectivity = app().connectivity();
        }

        /** The lead investor detail: its tracker and the linked firms. */
        @Override
        public void inject(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.tradeSecuritiesRepository = app().tradeSecuritiesRepository();
        }

        /** The league join: the agreement manager. */
        @Override
        public void injectLeagueJoinActivity(com.torlavia.stockplus.ui.community.league.LeagueJoinActivity activity) {
            activity.userAgreementManager = app().userAgreementManager();
        }

        /** The logout screen: the Kakao sign-in state. */
        @Override
        public void inject(com.torlavia.stockplus.view.activity.setting.LogoutActivity activity) {
            activity.kakaoUserManager = new common.KakaoUserManager();
        }

        /** The notification settings: its tracker and the alarm switches (o.NotificationSettingsStore). */
        @Override
        public void injectNotificationSettingActivity(com.torlavia.stockplus.ui.notification.NotificationSettingActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.alarmModeManager = app().alarmSettings();
        }

        /** The plus-friend home: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The investors' trends detail: its tracker. */
        @Override
        public void injectTradingTrendsInvestorOverallDetailActivity(com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** A user's home: the app's bus, the user repository and the user data. */
        @Override
        public void injectUserHomeActivity(com.torlavia.stockplus.ui.user.UserHomeActivity activity) {
            activity.flowEventBus = app().flowEventBus();
            activity.userRepository = app().userRepository();
            activity.userDataManager = app().userDataManager();
        }

        /** The support requests: the app API, the agreement manager and the support desk. */
        @Override
        public void injectZendeskRequestListActivity(com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity activity) {
            activity.zendeskUtils = app().zendeskManager();
            activity.stockApiService = app().stockPlusApi();
            activity.userAgreementManager = app().userAgreementManager();
        }

        /** The plus-friend images (o.Hilt_ImageMoreActivity): its event tracker; its view model is bound. */
        @Override
        public void inject(com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** The news page (its Hilt base: o.InjectedWebActivity). */
        @Override
        public void inject(com.torlavia.stockplus.ui.news.StockNewsWebviewActivity activity) {
            activity.assetFinder = app().assetFinder();
            StockNewsWebviewActivityInjector.injectAmplitudeTracker(activity, app().amplitudeTracker());
            StockNewsWebviewActivityInjector.injectPerfManager(activity, app().perfManager());
            StockNewsWebviewActivityInjector.injectNewsService(activity, app().newsService());
        }

        @Override
        public void injectActivity(com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity activity) {
            activity.eventBus = app().flowEventBus();
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.post.chart.CaptureChartActivity activity) {
            activity.globalPreferences = app().appPreferences();
            activity.mediaManager = app().mediaManager();
            activity.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** The league screen (its Hilt base, o.MenuPopup, calls this). */
        @Override
        public void injectLeagueActivity(com.torlavia.stockplus.ui.community.league.LeagueActivity activity) {
            activity.globalPref = new GlobalPref(app().appPreferences());
            activity.amplitudeTracker = app().amplitudeTracker();
        }

        /** Its user repository is the app component's (whose calls fail until its classes are in the tree). */
        @Override
        public void inject(com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity activity) {
            PlusFriendDetailInjector.injectPrivateDataStore(activity, app().privateDataStore());
            PlusFriendDetailInjector.injectAmplitudeTracker(activity, app().amplitudeTracker());
            PlusFriendDetailInjector.injectUserRepository(activity, app().userRepository());
        }

        /** The FenvoZa screen: its tracker and the app-wide preferences. */
        @Override
        public void inject(com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity activity) {
            activity.amplitudeTracker = app().amplitudeTracker();
            activity.globalPref = app().appPreferences();
        }

        /** The league SMS help: the private store, the MMS receiver, the user data and the agreements. */
        public void injectLeagueHelpSmsSettingActivity(com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity activity) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            activity.privateDataStore = appC.privateDataStore();
            activity.mmsRepository = new common.MmsRepository(appC.context());
            activity.userDataManager = appC.userDataManager();
            activity.userAgreementManager = appC.userAgreementManager();
        }

        /** The point information screen: the linked securities firms. */
        @Override
        public void injectActivity(com.torlavia.stockplus.ui.point.PointInfoActivity activity) {
            PointInfoActivityMembersInjector.injectTradeSecuritiesRepository(activity, app().tradeSecuritiesRepository());
        }

        /** The screens on app.BaseBindingActivity, by type; the others on it have no injected members. */
        @Override
        public void injectBindingActivity(app.BaseBindingActivity<?> activity) {
            if (activity instanceof com.torlavia.stockplus.ui.event.EventWebViewActivity) {
                injectEventWebViewActivity((com.torlavia.stockplus.ui.event.EventWebViewActivity) activity);
            } else if (activity instanceof com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity) {
                NoticeRepositoryInjector.injectNoticeRepository(
                        (com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity) activity,
                        app().noticeRepository());
            }
        }

        /** The event page: favourites, request headers, the security check, the app API, the Upbit sync, the user. */
        @Override
        public void injectEventWebViewActivity(com.torlavia.stockplus.ui.event.EventWebViewActivity activity) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            activity.favoriteAssetRepository = appC.favoriteAssetRepository();
            activity.headerProvider = new app.HeaderProvider(appC.context());
            activity.securityCheckManager = appC.securityCheckManager();
            activity.stockApiService = appC.stockPlusApi();
            activity.upbitHoldingAccountSyncManager = appC.upbitHoldingAccountSyncManager();
            activity.userRepository = appC.userRepository();
        }

        /**
         * The screens on o.HiltBaseBindingActivity, o.HiltAppBaseActivity, o.HiltCommonBaseActivity,
         * o.HiltSharedBindingActivity and o.DataBindingActivity, by type (those bases hand them here); each
         * goes to its own injection above. A screen not listed has no members to fill.
         */
        @Override
        public void injectScreen(Object screen) {
            if (screen instanceof com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity) {
                // The simulated investment information (on o.AbstractBaseActivity): the app's bus.
                SimulatedInvestmentInformationActivityInjector.injectFlowEventBus(
                        (com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity) screen,
                        app().flowEventBus());
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.alarm.AlarmModifyActivity) {
                injectAlarmModifyActivity((com.torlavia.stockplus.ui.alarm.AlarmModifyActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity) {
                injectDetailDisclosureActivity((com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity) {
                inject((com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity) {
                inject((com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity) {
                inject((com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity) {
                // The simulated investment user home (o.DataBindingActivity hands its screens here).
                inject((com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity) screen);
                return;
            }
            // Screens that sit on a by-type base.
            if (screen instanceof com.torlavia.stockplus.ui.community.league.LeagueJoinActivity) {
                injectLeagueJoinActivity((com.torlavia.stockplus.ui.community.league.LeagueJoinActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.trade.TradeSchemeActivity) {
                injectTradeSchemeActivity((com.torlavia.stockplus.ui.trade.TradeSchemeActivity) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity) {
                // The AI chart-analysis detail's stock lookups (the asset finder).
                ((com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity) screen)
                        .assetFinder = app().assetFinder();
            } else if (screen instanceof com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity) {
                injectLeagueHelpSmsSettingActivity((com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity) {
                injectLeagueJoinInfoActivity((com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity) {
                injectZendeskRequestListActivity((com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity) {
                inject((com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity) {
                injectIntegratedSearchActivity((com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.login.LoginActivity) {
                injectLoginActivity((com.torlavia.stockplus.ui.login.LoginActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity) {
                inject((com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity) {
                injectTradingTrendsInvestorOverallDetailActivity((com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity) {
                inject((com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.notification.NotificationSettingActivity) {
                injectNotificationSettingActivity((com.torlavia.stockplus.ui.notification.NotificationSettingActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.post.PostDetailActivity) {
                injectPostDetailActivity((com.torlavia.stockplus.ui.post.PostDetailActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.post.chart.CaptureChartActivity) {
                inject((com.torlavia.stockplus.ui.post.chart.CaptureChartActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.search.SearchActivity) {
                injectActivity((com.torlavia.stockplus.ui.search.SearchActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity) {
                inject((com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity) {
                injectActivity((com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity) {
                inject((com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.user.UserHomeActivity) {
                injectUserHomeActivity((com.torlavia.stockplus.ui.user.UserHomeActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity) {
                inject((com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity) {
                inject((com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.activity.news.MarketNewsActivity) {
                injectMarketNewsActivity((com.torlavia.stockplus.view.activity.news.MarketNewsActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.activity.setting.LogoutActivity) {
                inject((com.torlavia.stockplus.view.activity.setting.LogoutActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.lockscreen.LockScreenActivity) {
                injectLockScreenActivity((com.torlavia.stockplus.ui.lockscreen.LockScreenActivity) screen);
            } else if (screen instanceof com.torlavia.trading.BaseNonStyleActivity) {
                // The trading screens' base (on o.HiltAppBaseActivity), the deep-link screen's too.
                inject((com.torlavia.trading.BaseNonStyleActivity) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.activity.TradingAppStarterActivity) {
                // The trading app starter (on o.HiltAppBaseActivity): the Kakao sign-in, the private
                // store it reads the user's uid from, and the one security check.
                com.torlavia.stockplus.view.activity.TradingAppStarterActivity activity =
                        (com.torlavia.stockplus.view.activity.TradingAppStarterActivity) screen;
                activity.kakaoUserManager = app().kakaoUserManager();
                activity.privateDataStore = app().privateDataStore();
                activity.securityCheckManager = app().securityCheckManager();
            }
        }
    }

    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final ActivityCImpl activityC;
        private Fragment fragment;

        FragmentCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(activityC, fragment);
        }
    }

    public static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            DefaultViewModelFactories.FragmentEntryPoint,
            // Method-less types the fragment Hilt bases cast their component to.
            common.FragmentComponent,
            DetailDailyShortSellingFragmentInjector,
            AFd1oSDK4,
            BindingFragmentInjector,
            BottomSheetFragmentInjector,
            CardSelectBottomSheetInjector,
            DarkModeSelectorInjector,
            ExperimentDarkModeSelectorBottomSheet_GeneratedInjector,
            ExifInterfaceUtilsApi23Impl,
            FavoriteAverageCalcGroupBottomsheetDialogFragmentInjector,
            FragmentGeneratedInjector,
            o.GeneratedComponent,
            GeneratedComponentInjector,
            InjectableFragmentInjector,
            InjectedBindingDialogFragment_GeneratedInjector,
            InjectedBindingFragment_GeneratedInjector,
            InjectedFragment_GeneratedInjector,
            JsonSerializeInclusion,
            NavigationFragmentInjector,
            RealTimeFragmentDaggerHilt_GeneratedInjector,
            SimpleConfirmBottomsheetDialog_GeneratedInjector,
            SubFenvoZaFragmentInjector,
            UpbitOrderBottomSheetDialogFragment_GeneratedInjector,
            FavoriteGroupBottomSheetDialogFragment_GeneratedInjector,
            realtime.BindingFragmentInjector,
            realtime.FragmentBaseInjector,
            MarketTrendCountryFragmentInjector,
            FavoriteGroupFragmentInjector,
            common.MoreFragmentInjector,
            realtime.NewsAndDiggingFragmentInjector,
            MarketTrendExchangeFragment_GeneratedInjector,
            UsaRealtimeTicketFragment_GeneratedInjector,
            StockPlusWebViewFragment_GeneratedInjector,
            FavoriteAssetGroupFragment_GeneratedInjector,
            LockScreenUpbitHoldingGroupFragment_GeneratedInjector,
            LockScreenFragment_GeneratedInjector,
            FeeInputComponent,
            BottomSheetInjector,
            MarketTrendCryptoCurrencyFragmentInjector,
            MarketTrendFutureFragmentInjector,
            MarketTrendGlobalFragmentInjector,
            FenvoZaExportDialogFragment_GeneratedInjector,
            FenvoZaSaveConfirmDialogFragmentInjector,
            UsaRealtimeWebViewFragmentInjector,
            AiKeywordFragmentInjector,
            // The post report and ranker alarm sheets' (realtime.Hilt_NiceReportDialogFragment, realtime.Hilt_RankerAlarmDialog).
            realtime.NiceReportDialogFragmentInjector,
            realtime.RankerAlarmDialogInjector,
            // The holdings import page's (o.Hilt_ImportHoldingStockFragment) and the deposits page's
            // (o.Hilt_TradingTrendsDepositsFragment).
            o.GeneratedFragmentInjector,
            o.Entry,
            // The screens on o.BaseBindingFragment other than the market trend country tab, by type.
            BindingFragmentByTypeInjector,
            // The sheets on o.HiltByTypeBottomSheetDialogFragment, by type.
            BottomSheetByTypeInjector,
            // The screens on the Hilt-style by-type fragment bases (o.HiltBaseBindingFragment and the others).
            ScreenByTypeInjector,
            // The membership information sheet's (o.Hilt_UserLevelInformationBottomSheetDialogFragment).
            BottomSheetComponent,
            // The shareholder expiry sheet's (o.InjectableBottomSheetDialogFragment).
            CertificationExpireBottomSheet_GeneratedInjector,
            // o.BaseFragment only checks that its component is one.
            InjectedFragmentInjector,
            // o.InjectedFragment's component type.
            FragmentInjector,
            // The Hilt bases of further screens (o.Hilt_ThemeHomeRateFragment, realtime.HiltRealTimeBindingFragment,
            // common.BaseFavoriteGroupModifyFragment, app.HiltFragment).
            ThemeHomeRateFragmentInjector,
            app.FavoriteAssetModifyFragmentInjector,
            common.FavoriteGroupModifyFragmentInjector,
            app.UpbitHoldingGroupFragmentInjector,
            // The integrated search's total and news tabs (o.Hilt_IntegratedSearchTotalFragment, o.HiltViewBindingFragment).
            IntegratedSearchTotalFragmentInjector,
            IntegratedSearchNewsFragmentInjector,
            // The detail pages' Hilt bases.
            FragmentInjectorEntry,
            DetailCrixDailyTradeFragmentInjector,
            DetailCrixTickTradeInjector,
            // The detail bases that inject themselves as o.InjectableDetailFragment (app.HiltFragmentBase,
            // o.BaseInjectedFragment).
            DetailFragmentInjector,
            common.DetailFinanceFragmentInjector,
            common.DetailForexFragmentInjector,
            DetailSummaryFragmentInjector,
            DetailCompanyFragment_GeneratedInjector,
            DetailNewsParentFragment_GeneratedInjector,
            DetailPortraitChartFragmentInjector,
            app.TradingTrendsInvestorOverallFragmentInjector,
            // The integrated search's, followers' and news pages' Hilt bases.
            app.IntegratedSearchLearningFragmentInjector,
            IntegratedSearchResultFragmentInjector,
            IntegratedSearchThemeFragmentInjector,
            IntegratedSearchAutoCompleteFragment_GeneratedInjector,
            IntegratedSearchCommunityFragment_GeneratedInjector,
            IntegratedSearchStartFragment_GeneratedInjector,
            DisclosureFragmentInjector,
            FollowerUserListFragmentInjector,
            realtime.FollowingListFragmentInjector,
            StrictNewsFragment_GeneratedInjector,
            ChartAnalysisNewsFragment_GeneratedInjector,
            // The sheets' and dialogs' Hilt bases.
            AgreementBottomSheetDialogFragmentInjector,
            AlarmHelpBottomSheetInjector,
            LeagueInfoBottomSheetDialogFragment_GeneratedInjector,
            LeagueJoinInfoFragmentInjector,
            LeagueJoinSmsSettingFragmentInjector,
            MarketAlarmStockBottomsheetDialogFragmentInjector,
            common.NoticeDialogFragmentInjector,
            NotificationPermissionSuggestBottomSheetInjector,
            app.NotificationSettingInjector,
            IdentityVerificationInfoInjector,
            GeneratedFragmentComponent,
            common.CertificationButtonDialogFragmentInjector,
            ExitDialogFragmentInjector,
            UsaRealtimeTicketBottomSheetDialogInjector,
            // The popular assets sheet's (o.Hilt_BottomSheetPopularFragment) and the investors page's
            // (app.BaseDetailInvestorFragment).
            PopularFragmentListener,
            app.DetailFragmentComponent,
            // The integrated search's stock tab, the market trend tab and the alarms list.
            realtime.IntegratedSearchStockFragmentInjector,
            MarketTrendFragment_GeneratedInjector,
            realtime.AlarmNormalFragmentInjector,
            DetailNewsFragmentInjector,
            // The average-down calculator sheet's (app.BaseCalculatorBottomSheetFragment).
            app.FragmentComponent {
        final ActivityCImpl activityC;
        final Fragment fragment;

        FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
            this.activityC = activityC;
            this.fragment = fragment;
            injectDetailMembers(fragment);
        }

        /**
         * The members the detail pages' bases declare (DetailFragment's trade launcher, DetailChartFragment's
         * realtime, index, agreement and vibration helpers), set when a detail page's component is built,
         * whichever Hilt base the page is on: the page shares its screen's trade launcher.
         */
        private void injectDetailMembers(Fragment fragment) {
            if (fragment instanceof com.torlavia.stockplus.view.fragment.detail.DetailFragment) {
                common.DetailFragmentInjector.injectSimpleTradeLauncher(
                        (com.torlavia.stockplus.view.fragment.detail.DetailFragment<?>) fragment, activityC.simpleTradeLauncher());
            }
            if (fragment instanceof com.torlavia.stockplus.ui.chart.DetailChartFragment) {
                DaggerApplicationComponent.ApplicationComponentImpl app = app();
                com.torlavia.stockplus.ui.chart.DetailChartFragment<?> chart =
                        (com.torlavia.stockplus.ui.chart.DetailChartFragment<?>) fragment;
                chart.crixRealtimeLifecycleSubscriber = app.crixRealtimeLifecycleSubscriber();
                chart.indexMasterInfoRepository = app.indexMasterInfoStore();
                chart.userAgreementManager = app.userAgreementManager();
                chart.vibrateWrapper = new common.VibrateWrapper(new VibratorFeedback(app.context()));
            }
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return activityC.app();
        }

        public Fragment fragment() {
            return fragment;
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(this);
        }

        /** The themes' rate tab: the network state. */
        @Override
        public void inject(com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment fragment) {
            fragment.connectivity = app().connectivity();
        }

        /** The favourites' asset editor: its tracker and a realtime subscriber of its own. */
        @Override
        public void injectFavoriteAssetModifyFragment(
                com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** The favourites' group editor: its tracker, the private store and the one security check. */
        @Override
        public void inject(com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment fragment) {
            fragment.tracker = new common.Tracker();
            fragment.privateDataStore = app().privateDataStore();
            fragment.securityCheckManager = app().securityCheckManager();
        }

        /** The integrated search's total tab; its support desk is the app's one. */
        @Override
        public void inject(com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment fragment) {
            fragment.zendeskUtils = app().zendeskManager();
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
            fragment.assetFinder = app().assetFinder();
            fragment.getDetailBoardIntentByAssetComponent = new common.GetDetailBoardIntentByAssetComponent();
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The future's tick page: its event tracker. */
        @Override
        public void injectFragment(com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The coin's daily trades: a realtime subscriber of its own. */
        @Override
        public void inject(com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment fragment) {
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** The coin's tick trades: a realtime subscriber of its own. */
        @Override
        public void inject(com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment fragment) {
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** A detail page on the o.InjectableDetailFragment base: DetailFragment's trade launcher, its screen's. */
        @Override
        public void inject(InjectableDetailFragment fragment) {
            common.DetailFragmentInjector.injectSimpleTradeLauncher(fragment, activityC.simpleTradeLauncher());
        }

        /** The financial statements page: its event tracker. */
        @Override
        public void onFinanceFragment(com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The forex page has no injected fields; its base only needs the component to be one. */
        @Override
        public void inject(com.torlavia.stockplus.ui.detail.forex.DetailForexFragment fragment) {
        }

        /** The summary page: its event tracker. */
        @Override
        public void injectDetailSummaryFragment(com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The company page: its event tracker. */
        @Override
        public void injectDetailCompanyFragment(com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The detail news tabs: their event tracker. */
        @Override
        public void injectDetailNewsParentFragment(com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The detail chart page: the app preferences, the realtime token, toasts and the linked firms. */
        @Override
        public void injectDetailPortraitChartFragment(com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment fragment) {
            fragment.globalPref = new GlobalPref(app().appPreferences()); // (the field is o.GlobalPref)
            fragment.realtimeTokenManager = app().realtimeTokenManager();
            fragment.showToast = new ShowToast();
            fragment.tradeSecuritiesRepository = app().tradeSecuritiesRepository();
        }

        /** The investors' trading trends: the analytics it logs to. */
        @Override
        public void injectFragment(
                com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment fragment) {
            fragment.amplitudeTracker = app().analyticsTracker();
        }

        /** The integrated search's learning tab: its tracker and the support desk. */
        @Override
        public void inject(com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment fragment) {
            fragment.zendeskUtils = app().zendeskManager();
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's result pager: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's theme tab: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's suggestions: its tracker. */
        @Override
        public void injectFragment(com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's community tab: its tracker. */
        @Override
        public void injectIntegratedSearchCommunityFragment(com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's start page: its tracker and a realtime subscriber of its own. */
        @Override
        public void inject(com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** The integrated search's disclosure tab: its tracker. */
        @Override
        public void injectDisclosureFragment(com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The followers list: its tracker. */
        @Override
        public void injectFollowerUserListFragment(com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The following list: its tracker and the asset board intents. */
        @Override
        public void inject(com.torlavia.stockplus.ui.follow.following.FollowingListFragment fragment) {
            FollowingListFragment_MembersInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
            FollowingListFragment_MembersInjector.injectGetDetailBoardIntentByAssetComponent(fragment,
                    new common.GetDetailBoardIntentByAssetComponent());
        }

        /** The news page: its tracker. */
        @Override
        public void injectFragment(com.torlavia.stockplus.feature.news.StrictNewsFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The chart analysis news: its tracker and the read-news marks. */
        @Override
        public void injectChartAnalysisNewsFragment(com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.readNewsDAO = app().readNewsDao();
        }

        /** The lab's light/dark mode sheet: its host calls (failing on first use, as the lab screen's). */
        @Override
        public void injectExperimentDarkModeSelectorBottomSheet(
                com.torlavia.stockplus.feature.experiment.ExperimentDarkModeSelectorBottomSheet fragment) {
            ExperimentDarkModeSelectorBottomSheet_MembersInjector.injectModuleDependencyBridge(fragment,
                    app().moduleDependencyBridge());
        }

        /** The terms agreement sheet: the agreement manager. */
        @Override
        public void injectAgreementBottomSheetDialogFragment(com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment fragment) {
            fragment.userAgreementManager = app().userAgreementManager();
        }

        /** The alarm help sheet: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The league info sheet: the default preferences. */
        @Override
        public void injectLeagueInfoBottomSheetDialogFragment(com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment fragment) {
            fragment.defaultPref = new realtime.DefaultPreferences();
        }

        /** The league join page: the banners. */
        @Override
        public void injectLeagueJoinInfoFragment(com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment fragment) {
            fragment.bannerRepository = app().bannerRepository();
        }

        /** The league SMS setting: the agreement manager and the private store. */
        @Override
        public void injectLeagueJoinSmsSettingFragment(com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment fragment) {
            fragment.privateDataStore = app().privateDataStore();
            fragment.userAgreementManager = app().userAgreementManager();
        }

        /** The market alarm sheet: its tracker. */
        @Override
        public void injectMarketAlarmStockBottomsheetDialogFragment(com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The favourites' notice dialog: the notices. */
        @Override
        public void injectNoticeDialogFragment(com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment fragment) {
            fragment.noticeRepository = app().noticeRepository();
        }

        /** The notification permission sheet: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The stock alarm settings: its tracker and the wake check (o.AlarmWakeChecker). */
        @Override
        public void inject(com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.alarmStateCheck = app().alarmWakeProvider();
        }

        /** The verification info sheet: the verification manager and its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment fragment) {
            fragment.identityVerificationManager = app().identityVerificationManager();
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The community follow help sheet: its tracker. */
        @Override
        public void injectFragment(com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The certification dialog: the app API, the held asset's lookup in the stock master. */
        @Override
        public void injectCertificationButtonDialogFragment(com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment fragment) {
            fragment.stockApiService = app().stockPlusApi();
            fragment.assetFinder = new realtime.AssetRepository();
        }

        /** The exit dialog: whether popup ads are loaded. */
        @Override
        public void inject(com.torlavia.stockplus.view.dialog.ExitDialogFragment fragment) {
            fragment.exitDialogManager = new common.ExitDialogManager(app().popupAdSource());
        }

        /** The USA realtime ticket sheet: the order dispatcher. */
        @Override
        public void injectUsaRealtimeTicketBottomSheetDialog(com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog fragment) {
            fragment.globalPref = common.OrderDispatcher.INSTANCE;
        }

        /** The popular assets sheet: the asset finder. */
        @Override
        public void accept(com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment fragment) {
            fragment.assetFinder = app().assetFinder();
        }

        /** The investors page: the app preferences and the asset finder. */
        @Override
        public void inject(com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment fragment) {
            fragment.globalPref = app().appPreferences();
            fragment.assetFinder = app().assetFinder();
        }

        /** The integrated search's stock tab: its tracker and a realtime subscriber of its own. */
        @Override
        public void injectIntegratedSearchStockFragment(com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** The market trend tab: its tracker. */
        @Override
        public void injectMarketTrendFragment(com.torlavia.stockplus.ui.markettrend.MarketTrendFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The alarms list: the analytics it logs to, the alarm wake check (o.AlarmWakeChecker). */
        @Override
        public void inject(com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment fragment) {
            fragment.amplitudeTracker = app().analyticsTracker();
            fragment.getAlarmStateCheck = app().alarmWakeProvider();
        }

        /** The detail news list: its tracker. */
        @Override
        public void injectDetailNewsFragment(com.torlavia.stockplus.ui.detail.news.DetailNewsFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The integrated search's news tab: its tracker and the asset finder. */
        @Override
        public void injectIntegratedSearchNewsFragment(
                com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.assetFinder = app().assetFinder();
        }

        /** The Upbit holdings tab: its trackers, the one foreground watcher and fold monitor. */
        @Override
        public void injectUpbitHoldingGroupFragment(
                com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            fragment.amplitudeTracker = app.amplitudeTracker();
            fragment.crixRealtimeLifecycleSubscriber = app.crixRealtimeLifecycleSubscriber();
            fragment.foreground = app.foregroundManager();
            fragment.foldableDeviceManager = app.foldStateMonitor();
            fragment.getDetailBoardIntentByAssetComponent = new common.GetDetailBoardIntentByAssetComponent();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        // --- Screen injectors (the Hilt bases cast this component to them).

        /** The shareholder expiry sheet: the trade controller (one per sheet) and the agreement checks. */
        @Override
        public void injectCertificationExpireBottomSheet(
                com.torlavia.stockplus.ui.certification.CertificationExpireBottomSheet sheet) {
            CertificationExpireBottomSheetInjector.injectSimpleTradeController(sheet,
                    new com.torlavia.simpletrade.SimpleTradeController());
            CertificationExpireBottomSheetInjector.injectUserAgreementManager(sheet, app().userAgreementManager());
        }

        /** The membership information sheet: its event tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        /** The domestic market trend page: its trackers, the asset finder and the trace helper. */
        @Override
        public void injectMarketTrendCountryFragment(MarketTrendCountryFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.assetFinder = app().assetFinder();
            fragment.firebaseAnalyticsTracker = app().firebaseTracker();
            fragment.perfManager = app().perfManager();
        }

        /**
         * The favourites tab of MainActivity. identityVerificationManager is the app component's
         * (realtime.IdentityVerificationManagerImpl).
         */
        @Override
        public void inject(com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment favoriteGroupFragment) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            FavoriteGroupFragment_MembersInjector.injectGlobalPreferences(favoriteGroupFragment, app.appPreferences());
            FavoriteGroupFragment_MembersInjector.injectHasPermission(favoriteGroupFragment,
                    new common.PermissionChecker(app.context()));
            FavoriteGroupFragment_MembersInjector.injectFlowEventBus(favoriteGroupFragment, app.flowEventBus());
            FavoriteGroupFragment_MembersInjector.injectTradeSecuritiesRepository(favoriteGroupFragment,
                    app.tradeSecuritiesRepository());
            FavoriteGroupFragment_MembersInjector.injectAmplitudeTracker(favoriteGroupFragment, app.amplitudeTracker());
            FavoriteGroupFragment_MembersInjector.injectIdentityVerificationManager(favoriteGroupFragment,
                    app.identityVerificationManager());
            favoriteGroupFragment.assetFinder = app.assetFinder();
        }

        /** The more tab of MainActivity. */
        @Override
        public void injectMoreFragment(com.torlavia.stockplus.ui.main.more.MoreFragment moreFragment) {
            MoreFragment_MembersInjector.injectFlowEventBus(moreFragment, app().flowEventBus());
            MoreFragment_MembersInjector.injectAmplitudeTracker(moreFragment, app().amplitudeTracker());
        }

        /** The news tab of MainActivity: its one injected field is the Amplitude tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingFragment newsAndDiggingFragment) {
            NewsAndDiggingAmplitudeInjector.injectAmplitudeTracker(newsAndDiggingFragment, app().amplitudeTracker());
        }

        /** Its tracker is the app's Amplitude tracker (the field's type). */
        @Override
        public void inject(com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment fragment) {
            MarketTrendExchangeFragmentMembersInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        /**
         * userAgreementManager is the component's o.UserAgreementManagerImpl. The trade controller
         * is unscoped, one per fragment.
         */
        @Override
        public void inject(com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            UsaRealtimeTicketFragmentInjector.injectSimpleTradeController(fragment,
                    new com.torlavia.simpletrade.SimpleTradeController());
            UsaRealtimeTicketFragmentInjector.injectConnectivity(fragment, app.connectivity());
            UsaRealtimeTicketFragmentInjector.injectTradeSecuritiesRepository(fragment, app.tradeSecuritiesRepository());
            UsaRealtimeTicketFragmentInjector.injectRealtimeTokenManager(fragment, app.realtimeTokenManager());
            UsaRealtimeTicketFragmentInjector.injectUserAgreementManager(fragment, app.userAgreementManager());
        }

        /** The feature bridge is the app component's one app.FeatureModuleDependencyBridgeImpl. */
        @Override
        public void inject(com.torlavia.stockplus.feature.web.StockPlusWebViewFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            app.WebViewFragmentInjector.injectFeatureModuleDependencyBridge(fragment, appC.featureModuleDependencyBridge());
            app.WebViewFragmentInjector.injectPermissionHelper(fragment, appC.permissionHelper());
            app.WebViewFragmentInjector.injectMediaManager(fragment, appC.mediaManager());
            app.WebViewFragmentInjector.injectNavigator(fragment, new realtime.StockPlusNavigator());
        }

        /**
         * The alarm limit check is the component's (o.AlarmLimitChecker), the alarm menu's gate
         * o.NonComexItemGate. Fields whose injector setter names another type are set directly.
         */
        @Override
        public void inject(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl app = app();
            fragment.alarmScreen = app.alarmLimitChecker();
            fragment.checkedMasterForLimitAlarmService = app.featureGate();
            FavoriteAssetGroupFragmentInjector.injectSimpleTradeController(fragment,
                    new com.torlavia.simpletrade.SimpleTradeController());
            FavoriteAssetGroupFragmentInjector.injectTradeSecuritiesRepository(fragment, app.tradeSecuritiesRepository());
            FavoriteAssetGroupFragmentInjector.injectConnectivity(fragment, app.connectivity());
            FavoriteAssetGroupFragmentInjector.injectUserAgreementManager(fragment, app.userAgreementManager());
            // Set directly: the injector's setters name o's types, the fields common's and realtime's.
            fragment.crixRealtimeLifecycleSubscriber = app.crixRealtimeLifecycleSubscriber();
            fragment.stockAlarmRepository = app.stockAlarmRepository();
            fragment.amplitudeTracker = app.amplitudeTracker();
            fragment.brazeTracker = app.brazeAnalytics();
            fragment.defaultPref = app.settingPreferences();
            fragment.assetfinder = app.assetFinder();
            fragment.samsungEtfStockRepository = app.samsungEtfStockRepository();
            fragment.foldableDeviceManager = app.foldStateMonitor();
            fragment.showToast = new ShowToast();
            fragment.flowEventBus = app.flowEventBus();
            fragment.getDetailBoardIntentByAssetComponent = new common.GetDetailBoardIntentByAssetComponent();
            // A marker of the app's realtime connection: the screens call none of its members.
            fragment.hasRealtimeConnection = new app.HasRealtimeConnection() {
            };
        }

        /** Its one injected field: a realtime subscriber of its own, over the one manager. */
        @Override
        public void inject(com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment fragment) {
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        /** As for the lock-screen holdings group. */
        @Override
        public void inject(com.torlavia.stockplus.ui.lockscreen.LockScreenFragment fragment) {
            common.LockScreenFragmentInjector.injectCrixRealtimeLifecycleSubscriber(fragment,
                    app().crixRealtimeLifecycleSubscriber());
        }

        /** Its one injected field: the settings preference file (set directly). */
        @Override
        public void inject(com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment fragment) {
            fragment.defaultPreferences = app().settingPreferences();
        }

        /**
         * The field is set directly: its setter's class (o.AmplitudeTrackerInjector) also names two
         * screens the start does not reach.
         */
        @Override
        public void inject(
                com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void injectMarketTrendFutureFragment(
                com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment fragment) {
            common.MarketTrendFutureFragmentInjector.injectMembers(fragment, app().amplitudeTracker());
        }

        /** Its one injected field, set directly. */
        @Override
        public void injectAmplitudeTracker(com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void injectFenvoZaSaveConfirmDialogFragment(
                com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment fragment) {
            FenvoZaSaveConfirmDialogFragment_MembersInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        @Override
        public void inject(com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment fragment) {
            BaseBottomSheetDialogFragment_MembersInjector.injectTradingPreferencesManager(fragment,
                    app().tradingPreferencesManager());
            BaseBottomSheetDialogFragment_MembersInjector.injectController(fragment,
                    new com.torlavia.simpletrade.SimpleTradeController());
            BaseBottomSheetDialogFragment_MembersInjector.injectStockPlusRepository(fragment,
                    new common.StockPlusRepository());
            BaseBottomSheetDialogFragment_MembersInjector.injectRealtimeTokenManager(fragment, app().realtimeTokenManager());
        }

        /** Set directly (its class has no members injector). */
        @Override
        public void inject(com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment fragment) {
            fragment.assetFinder = app().assetFinder();
            fragment.serviceStatusRepository = new common.ServiceStatusRepository(app().remoteConfigRepository());
            fragment.perfManager = app().perfManager();
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.crixRealtimeLifecycleSubscriber = app().crixRealtimeLifecycleSubscriber();
        }

        // The screens of o.FragmentInjector (o.InjectedFragment's component type).

        /** The market alarm settings: whether market alarms wake the device (o.AlarmWakeChecker). */
        @Override
        public void inject(com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment fragment) {
            fragment.alarmProvider = app().alarmWakeProvider();
        }

        /** The favourites drawer: its tooltips' shown flags. */
        @Override
        public void injectFragment(com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment fragment) {
            fragment.globalPref = app().tooltipManager();
        }

        @Override
        public void inject(
                com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void inject(
                com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment fragment) {
            fragment.defaultPreferences = new realtime.DefaultPreferences();
        }

        @Override
        public void injectFragment(
                com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment fragment) {
            fragment.assetFinder = app().assetFinder();
            fragment.amplitudeTracker = app().amplitudeTracker();
        }

        @Override
        public void injectFragment(com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment fragment) {
            fragment.amplitudeTracker = app().amplitudeTracker();
            fragment.brazeTracker = app().brazeAnalytics();
        }

        /** The daily short selling: common.QuotationApiService from the app component. */
        @Override
        public void inject(com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment fragment) {
            DetailDailyShortSellingFragment_MembersInjector.injectQuotationApiService(fragment, app().quotationApiService());
        }

        /** The daily credits: common.QuotationApiService from the app component. */
        @Override
        public void injectFragment(com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment fragment) {
            DetailDailyCreditFragmentMembersInjector.injectQuotationApiService(fragment, app().quotationApiService());
        }

        @Override
        public void injectFragment(com.torlavia.stockplus.ui.login.LoginFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            fragment.globalPref = appC.appPreferences();
            fragment.kakaoUserManager = appC.kakaoUserManager();
            fragment.connectivity = appC.connectivity();
            fragment.splashNavigator = appC.splashNavigator();
            fragment.userAgreementManager = appC.userAgreementManager();
        }

        /** The AI keyword tab of the integrated search: its one field is the Amplitude tracker. */
        @Override
        public void injectAiKeywordFragment(
                com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment fragment) {
            realtime.IntegratedSearchAiKeywordFragmentInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment fragment) {
            FenvoZaExportDialogFragmentInjector.injectGlobalPreferences(fragment, app().appPreferences());
            FenvoZaExportDialogFragmentInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        /** As for the USA realtime ticket: userAgreementManager is the component's o.UserAgreementManagerImpl. */
        @Override
        public void injectUsaRealtimeWebViewFragment(
                com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            app.UsaRealtimeWebViewFragmentMembersInjector.injectSimpleTradeController(fragment,
                    new com.torlavia.simpletrade.SimpleTradeController());
            app.UsaRealtimeWebViewFragmentMembersInjector.injectConnectivity(fragment, appC.connectivity());
            app.UsaRealtimeWebViewFragmentMembersInjector.injectTradeSecuritiesRepository(fragment,
                    appC.tradeSecuritiesRepository());
            app.UsaRealtimeWebViewFragmentMembersInjector.injectUserAgreementManager(fragment,
                    appC.userAgreementManager());
        }

        /** The report sheet has no injected members: its view model (PostReportViewModel) sends the report. */
        @Override
        public void inject(realtime.NiceReportDialogFragment fragment) {
        }

        /** The ranker alarm sheet reads and sets the alarm through the user repository. */
        @Override
        public void inject(realtime.RankerAlarmDialog fragment) {
            fragment.userRepository = app().userRepository();
        }

        /** The holdings import page: its tracker, the simple-trade launcher, the Upbit sync and the agreements. */
        @Override
        public void inject(com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment fragment) {
            DaggerApplicationComponent.ApplicationComponentImpl appC = app();
            ImportHoldingStockFragmentInjector.injectAmplitudeTracker(fragment, appC.amplitudeTracker());
            ImportHoldingStockFragmentInjector.injectSimpleTradeController(fragment,
                    new com.torlavia.simpletrade.SimpleTradeController());
            ImportHoldingStockFragmentInjector.injectUpbitHoldingAccountSyncManager(fragment,
                    appC.upbitHoldingAccountSyncManager());
            ImportHoldingStockFragmentInjector.injectUserAgreementManager(fragment, appC.userAgreementManager());
        }

        /** The average-down calculator sheet: its tracker. */
        @Override
        public void inject(com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment fragment) {
            AverageDownCalculatorFragmentInjector.setAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        /** The screens on o.BaseBindingFragment, by type; the others on it have no members to fill here. */
        @Override
        public void injectBindingFragment(o.BaseBindingFragment<?> fragment) {
            if (fragment instanceof com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateFragment) {
                ((com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateFragment) fragment).connectivity = app().connectivity();
            } else if (fragment instanceof com.torlavia.stockplus.ui.theme.home.ThemeHomeViewcountFragment) {
                ((com.torlavia.stockplus.ui.theme.home.ThemeHomeViewcountFragment) fragment).connectivity = app().connectivity();
            } else if (fragment instanceof com.torlavia.stockplus.view.fragment.favorite.AddNewFavoriteStockGroupFragment) {
                ((com.torlavia.stockplus.view.fragment.favorite.AddNewFavoriteStockGroupFragment) fragment).defaultPref =
                        new realtime.DefaultPreferences();
            } else if (fragment instanceof com.torlavia.stockplus.ui.intro.OnBoardingFragment) {
                ((com.torlavia.stockplus.ui.intro.OnBoardingFragment) fragment).globalPref = app().appPreferences();
            } else if (fragment instanceof com.torlavia.stockplus.ui.intro.fragment.PresetMarketTrendAlarmFragment) {
                // The intro's market alarm step: where the preset resumes (its preference file).
                ((com.torlavia.stockplus.ui.intro.fragment.PresetMarketTrendAlarmFragment) fragment).defaultPref =
                        new IntroStepRouter(app().context());
            } else if (fragment instanceof com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment) {
                // The screens below are on this base too: each goes to its own injection above.
                inject((com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment) {
                injectLeagueJoinInfoFragment((com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment) {
                injectLeagueJoinSmsSettingFragment(
                        (com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment) {
                injectFragment((com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment) {
                injectFollowerUserListFragment((com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment) {
                injectFragment((com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment) {
                accept((com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment) fragment);
            } else if (fragment instanceof com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment) {
                inject((com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment) fragment);
            }
        }

        /** The sheets on o.HiltByTypeBottomSheetDialogFragment, by type: their trackers, or their own injection above. */
        @Override
        public void injectBottomSheet(o.HiltByTypeBottomSheetDialogFragment<?> sheet) {
            if (sheet instanceof com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet) {
                ((com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet) sheet).amplitudeTracker =
                        app().amplitudeTracker();
            } else if (sheet instanceof com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetDialogFragment) {
                ((com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetDialogFragment) sheet).amplitudeTracker =
                        app().amplitudeTracker();
            } else if (sheet instanceof com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment) {
                // (On this base the sheet's own injection runs.)
                inject((com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment) sheet);
            } else if (sheet instanceof com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment) {
                // The certification sheet's quote subscription on the shared market data connection.
                ((com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment) sheet).subscriber =
                        new common.RealTimeSubscriber();
            } else if (sheet instanceof com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment) {
                inject((com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment) sheet);
            } else if (sheet instanceof com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment) {
                inject((com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment) sheet);
            } else if (sheet instanceof com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment) {
                inject((com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment) sheet);
            } else {
                injectScreen(sheet);
            }
        }

        /** The deposits page: its tracker. */
        @Override
        public void onDepositsFragment(
                com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment fragment) {
            realtime.TradingTrendsDepositsFragmentMembersInjector.injectAmplitudeTracker(fragment, app().amplitudeTracker());
        }

        /**
         * The screens on the Hilt-style by-type fragment bases (o.HiltBaseBindingFragment,
         * o.HiltBaseRealTimeBindingFragment, o.HiltCommonBindingFragment and the others), on o.BaseFragment and
         * the sheets o.HiltByTypeBottomSheetDialogFragment does not list, by type; each goes to its own
         * injection above. A screen not listed has no members to fill.
         */
        @Override
        public void injectScreen(Object screen) {
            if (screen instanceof com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment) {
                // The holdings sync page (on o.BaseFragment): the Upbit holdings sync manager.
                HoldingAssetSyncFragmentInjector.injectManager(
                        (com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment) screen,
                        app().upbitHoldingAccountSyncManager());
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment) {
                // The investors' table tab: its tracker.
                ((com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment) screen)
                        .amplitudeTracker = app().amplitudeTracker();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment) {
                // The foreign futures' tick page (on o.HiltDetailScrollableFragment): its tracker.
                ((com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment) screen)
                        .amplitudeTracker = app().amplitudeTracker();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment) {
                // The futures' daily page (on o.HiltDetailScrollableFragment): its tracker.
                ((com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment) screen)
                        .amplitudeTracker = app().amplitudeTracker();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment) {
                // The program trading overall tab (on o.ComposeBaseFragment): its tracker.
                ((com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment) screen)
                        .amplitudeTracker = app().amplitudeTracker();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment) {
                // The community alarm settings: the wake check (o.AlarmWakeChecker), the hashtag's detail screen.
                ((com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment) screen)
                        .alarmWakeProvider = app().alarmWakeProvider();
                ((com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment) screen)
                        .detailBoardIntentByAssetComponent = new common.GetDetailBoardIntentByAssetComponent();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment) {
                inject((com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment) {
                inject((com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment) {
                inject((com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.lockscreen.LockScreenFragment) {
                inject((com.torlavia.stockplus.ui.lockscreen.LockScreenFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment) {
                injectAmplitudeTracker((com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment) {
                injectFenvoZaSaveConfirmDialogFragment((com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment) {
                // The exchange tab (o.BaseFragment hands its screens here).
                inject((com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment) screen);
                return;
            }
            // Screens that sit on a by-type base.
            if (screen instanceof com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment) {
                injectAgreementBottomSheetDialogFragment((com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment) {
                injectDetailPortraitChartFragment((com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment) {
                onFinanceFragment((com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment) {
                injectDetailSummaryFragment((com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.news.DetailNewsFragment) {
                injectDetailNewsFragment((com.torlavia.stockplus.ui.detail.news.DetailNewsFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog) {
                injectUsaRealtimeTicketBottomSheetDialog((com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment) {
                injectFragment((com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet) {
                injectFragment((com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet) {
                inject((com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment) {
                inject((com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment) {
                injectLeagueInfoBottomSheetDialogFragment((com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment) {
                injectFragment((com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet) {
                inject((com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment) {
                injectCertificationButtonDialogFragment((com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment) screen);
                return;
            }
            if (screen instanceof com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment) {
                // The score trend dialog's quant reads (realtime.QuantApi, the field's type).
                ((com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment) screen).quantApiService =
                        app().quantApi();
                return;
            }
            if (screen instanceof com.torlavia.stockplus.ui.search.KoreaSearchFragment) {
                // The Korean search tab's quant reads (realtime.QuantApi, whose host is not in the tree).
                ((com.torlavia.stockplus.ui.search.KoreaSearchFragment) screen).quantApiService = app().quantApi();
            } else if (screen instanceof com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment) {
                injectFragment((com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.feature.news.StrictNewsFragment) {
                injectFragment((com.torlavia.stockplus.feature.news.StrictNewsFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment) {
                injectUsaRealtimeWebViewFragment((com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment) {
                injectChartAnalysisNewsFragment((com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment) {
                injectFragment((com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment) {
                injectDetailCompanyFragment((com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment) {
                injectDetailNewsParentFragment((com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment) {
                injectFragment((com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment) {
                inject((com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment) {
                inject((com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) {
                injectUpbitHoldingGroupFragment((com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment) {
                injectFavoriteAssetModifyFragment((com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment) {
                inject((com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment) {
                inject((com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment) {
                injectIntegratedSearchCommunityFragment((com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment) {
                injectDisclosureFragment((com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment) {
                inject((com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment) {
                injectIntegratedSearchNewsFragment((com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment) {
                injectIntegratedSearchStockFragment((com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment) {
                inject((com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.login.LoginFragment) {
                injectFragment((com.torlavia.stockplus.ui.login.LoginFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.main.more.MoreFragment) {
                injectMoreFragment((com.torlavia.stockplus.ui.main.more.MoreFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.MarketTrendFragment) {
                injectMarketTrendFragment((com.torlavia.stockplus.ui.markettrend.MarketTrendFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment) {
                inject((com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment) {
                injectMarketTrendFutureFragment((com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment) {
                inject((com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment) {
                inject((com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment) {
                inject((com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment) {
                inject((com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.dialog.ExitDialogFragment) {
                inject((com.torlavia.stockplus.view.dialog.ExitDialogFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment) {
                injectNoticeDialogFragment((com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment) {
                inject((com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment) screen);
            } else if (screen instanceof com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment) {
                inject((com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment) screen);
            }
        }
    }

    /**
     * The chart views (app.DisposableChartView asks its view component): the index masters are
     * the master database's DAO, the asset finder the app component's, the alarm button's gate
     * o.NonComexItemGate.
     */
    static void injectChart(DaggerApplicationComponent.ApplicationComponentImpl app,
            com.torlavia.stockplus.ui.chart.BaseChart baseChart) {
        baseChart.indexMasterInfoRepository = app.indexMasterInfoStore();
        baseChart.assetFinder = app.assetFinder();
        baseChart.checkedMasterForLimitAlarmService = app.featureGate();
    }

    /**
     * The chart layout (common.InjectingChartLayout asks its view component): its candles, alarms,
     * masters and services are the app component's. Its alarm limit check has no working sources
     * (see DaggerApplicationComponent.alarmLimitChecker), so that check fails, naming them.
     */
    static void injectChartLayoutMembers(DaggerApplicationComponent.ApplicationComponentImpl app,
            com.torlavia.stockplus.ui.chart.ChartLayout layout) {
        layout.chartRepository = app.chartRepository();
        // The services are built on their first call (the layout is inflated before any request).
        layout.stockAlarmRepository = app.stockAlarmRepository();
        layout.crixApiService = DaggerApplicationComponent.ApplicationComponentImpl.onFirstCall(CrixApi.class, app::crixApi);
        layout.indexMasterInfoRepository = app.indexMasterInfoStore();
        layout.assetfinder = app.assetFinder();
        layout.masterDao = app.stockMasterDao();
        layout.checkedAlarmScreen = app.alarmLimitChecker();
        layout.quotationApiService = DaggerApplicationComponent.ApplicationComponentImpl.onFirstCall(common.QuotationApiService.class,
                app::quotationApiService);
        layout.stockApiService = DaggerApplicationComponent.ApplicationComponentImpl.onFirstCall(StockPlusApi.class, app::stockPlusApi);
        layout.businessDateMarketScheduleDao = app.marketScheduleDao();
        layout.globalPref = new GlobalPref(app.appPreferences()); // (the field is o.GlobalPref)
        layout.hasRealtimeConnection = app.realtimeConnectionChecker();
        layout.amplitudeTracker = app.amplitudeTracker();
    }

    /** The detail screen's asset dropdown (o.InjectedConstraintLayout): the asset finder, tracker and linked firms. */
    static void injectDropdownAsset(DaggerApplicationComponent.ApplicationComponentImpl app,
            com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layout) {
        layout.assetFinder = app.assetFinder();
        layout.amplitudeTracker = app.amplitudeTracker();
        layout.tradeSecuritiesRepository = app.tradeSecuritiesRepository();
    }

    /** The top tab layout: the app's bus, the realtime token and the linked firms. */
    static void injectTopTabLayout(DaggerApplicationComponent.ApplicationComponentImpl app,
            com.torlavia.stockplus.view.widget.StockPlusTopTabLayout layout) {
        layout.flowEventBus = app.flowEventBus();
        layout.realtimeTokenManager = app.realtimeTokenManager();
        layout.tradeSecuritiesRepository = app.tradeSecuritiesRepository();
    }

    /** The stock calendar view: its event trackers. */
    static void injectCalendar(DaggerApplicationComponent.ApplicationComponentImpl app,
            com.torlavia.stockplus.ui.calendar.StockCalendarView view) {
        view.amplitudeTracker = app.amplitudeTracker();
        view.appsflyerTracker = new common.AppsflyerTracker(app.context());
    }

    /** The views built on common.InjectableView: the news group pager's news, read marks and trackers. */
    static void injectInjectableView(DaggerApplicationComponent.ApplicationComponentImpl app,
            common.InjectableView view) {
        if (view instanceof com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator) {
            com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator coordinator =
                    (com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator) view;
            coordinator.newsRepository = app.newsRepository();
            coordinator.readNewsDAO = app.readNewsDao();
            coordinator.amplitudeTracker = app.amplitudeTracker();
            coordinator.assetFinder = app.assetFinder();
        }

    }

    public static final class ViewCBuilder implements ViewComponentBuilder {
        private final ActivityCImpl activityC;
        private View view;

        ViewCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(activityC, view);
        }
    }

    public static final class ViewCImpl implements ViewComponent, GeneratedComponent, app.BaseChartInjector,
            CalendarInitializer, common.InjectableView.Injector, common.ChartLayoutInjector,
            DetailDropdownAssetLayoutInjector, app.StockPlusTopTabLayoutInjector,
            GeneratedComponent_ChartViewInjector {
        final ActivityCImpl activityC;
        final View view;

        ViewCImpl(ActivityCImpl activityC, View view) {
            this.activityC = activityC;
            this.view = view;
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return activityC.app();
        }

        @Override
        public void injectBaseChart(com.torlavia.stockplus.ui.chart.BaseChart baseChart) {
            injectChart(app(), baseChart);
        }

        /** The trading-trend charts (o.HiltChartView): the app preferences their focus state is kept in. */
        @Override
        public void inject(com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView view) {
            view.globalPref = new GlobalPreferences(app().appPreferences());
        }

        @Override
        public void initialize(com.torlavia.stockplus.ui.calendar.StockCalendarView stockCalendarView) {
            injectCalendar(app(), stockCalendarView);
        }

        @Override
        public void injectView(common.InjectableView view) {
            injectInjectableView(app(), view);
        }

        @Override
        public void injectChartLayout(com.torlavia.stockplus.ui.chart.ChartLayout chartLayout) {
            injectChartLayoutMembers(app(), chartLayout);
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layout) {
            injectDropdownAsset(app(), layout);
        }

        @Override
        public void injectStockPlusTopTabLayout(com.torlavia.stockplus.view.widget.StockPlusTopTabLayout layout) {
            injectTopTabLayout(app(), layout);
        }
    }

    public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final FragmentCImpl fragmentC;
        private View view;

        ViewWithFragmentCBuilder(FragmentCImpl fragmentC) {
            this.fragmentC = fragmentC;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(fragmentC, view);
        }
    }

    public static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent,
            app.BaseChartInjector,
            CalendarInitializer, common.InjectableView.Injector, common.ChartLayoutInjector,
            DetailDropdownAssetLayoutInjector, app.StockPlusTopTabLayoutInjector,
            GeneratedComponent_ChartViewInjector {
        final FragmentCImpl fragmentC;
        final View view;

        ViewWithFragmentCImpl(FragmentCImpl fragmentC, View view) {
            this.fragmentC = fragmentC;
            this.view = view;
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return fragmentC.app();
        }

        @Override
        public void injectBaseChart(com.torlavia.stockplus.ui.chart.BaseChart baseChart) {
            injectChart(app(), baseChart);
        }

        /** The trading-trend charts (o.HiltChartView): the app preferences their focus state is kept in. */
        @Override
        public void inject(com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView view) {
            view.globalPref = new GlobalPreferences(app().appPreferences());
        }

        @Override
        public void initialize(com.torlavia.stockplus.ui.calendar.StockCalendarView stockCalendarView) {
            injectCalendar(app(), stockCalendarView);
        }

        @Override
        public void injectView(common.InjectableView view) {
            injectInjectableView(app(), view);
        }

        @Override
        public void injectChartLayout(com.torlavia.stockplus.ui.chart.ChartLayout chartLayout) {
            injectChartLayoutMembers(app(), chartLayout);
        }

        @Override
        public void inject(com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layout) {
            injectDropdownAsset(app(), layout);
        }

        @Override
        public void injectStockPlusTopTabLayout(com.torlavia.stockplus.view.widget.StockPlusTopTabLayout layout) {
            injectTopTabLayout(app(), layout);
        }
    }

    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final ActivityRetainedCImpl retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(ActivityRetainedCImpl retained) {
            this.retained = retained;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(retained, savedStateHandle, viewModelLifecycle);
        }
    }

    /** The view-model component: its provider map matches the keys of viewModelKeys(). */
    public static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final ActivityRetainedCImpl retained;
        final SavedStateHandle savedStateHandle;
        final ViewModelLifecycle viewModelLifecycle;

        ViewModelCImpl(ActivityRetainedCImpl retained, SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.retained = retained;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return retained.app;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return viewModelProviders(this);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final DaggerApplicationComponent.ApplicationComponentImpl app;
        private Service service;

        ServiceCBuilder(DaggerApplicationComponent.ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(app, service);
        }
    }

    public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
            // The widget list service's (o.BaseWidgetService).
            WidgetServiceInjector,
            // The lock screen service's (o.LockScreenServiceBase).
            LockScreenServiceInjector,
            // The push token service's (o.PushService).
            FcmIdServiceInjector,
            // The push message service's (o.BaseFcmService).
            FcmServiceInjector {
        final DaggerApplicationComponent.ApplicationComponentImpl app;
        final Service service;

        ServiceCImpl(DaggerApplicationComponent.ApplicationComponentImpl app, Service service) {
            this.app = app;
            this.service = service;
        }

        public DaggerApplicationComponent.ApplicationComponentImpl app() {
            return app;
        }

        /** The widget list service: the widgets' stored favourite assets and settings. */
        @Override
        public void inject(com.torlavia.stockplus.service.StockPlusAppWidgetService service) {
            service.appWidgetFavoriteAssetDAO = app.appWidgetFavoriteAssetRepository();
            service.widgetRepository = app.appWidgetSettingSource();
        }

        /** The lock screen service: the app's preference store. */
        @Override
        public void injectLockScreenService(com.torlavia.stockplus.service.LockScreenService service) {
            service.defaultPref = app.preferenceStore();
        }

        /** The push token service: the app's one push token manager. */
        @Override
        public void inject(com.torlavia.stockplus.service.FCMIDService service) {
            FCMIDServiceMembersInjector.injectFcmManager(service, app.fcmManager());
        }

        /** The push message service: the app's settings, stores, asset lookups and the price alarm popup. */
        @Override
        public void inject(com.torlavia.stockplus.service.FCMService service) {
            FCMServiceInjector.injectAlarmModeManager(service, app.alarmSettings());
            FCMServiceInjector.injectKakaoUserManager(service, app.kakaoUserManager());
            FCMServiceInjector.injectForground(service, new common.ForegroundTracker(app.foregroundManager()));
            FCMServiceInjector.injectGlobalPreferences(service, app.appPreferences());
            FCMServiceInjector.injectPrivateDataStore(service, app.privateDataStore());
            FCMServiceInjector.injectAssetFinder(service, app.assetFinder());
            FCMServiceInjector.injectRealtimeSecuritiesAlarmManager(service,
                    new com.torlavia.stockplus.model.logic.RealtimeSecuritiesAlarmManager(app.assetFinder()));
            FCMServiceInjector.injectAmplitudeTracker(service, app.amplitudeTracker());
            FCMServiceInjector.injectPriceNotificationWindowManager(service, app.priceNotificationWindowManager());
            FCMServiceInjector.injectPriceNotificationRepository(service,
                    new common.PriceNotificationRepository(app.priceNotificationWindowManager()));
        }
    }
}
