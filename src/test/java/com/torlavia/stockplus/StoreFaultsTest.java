package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.model.data.PopupAdsResponse;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.SavedStateHandle;

import com.torlavia.stockplus.core.model.membership.badge.ProfitBadge;
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType;
import com.torlavia.stockplus.ui.user.badge.UserBadgeViewModel;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import app.InvestmentLevelRepository;
import app.SessionApi;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.model.response.SessionResponse;
import common.SignupRepository;
import o.AuthResponse;

import common.RecentSearchRepository;
import common.TradeSecuritiesSettings;
import common.UserSession;
import o.RecentItem;
import o.UserProfitBadge;
import common.UpbitSyncPreferences;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import realtime.AdViewStore;
import realtime.PopupAdRepository;

import com.torlavia.stockplus.domain.usecase.CheckedCertificationHoldingConfigCloseTime;
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting;
import com.torlavia.stockplus.util.agreement.UserAgreementService;
import o.CertificationPreferences;
import o.UserAgreementPreferences;

/**
 * The local stores behind the app's repositories keep their values where the
 * app's settings store (SettingPreferences) reads them: the parts as the app component
 * builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFaultsTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /** The firms the trade settings screen saves are the ones SettingPreferences holds as the user's last firms. */
    @Test
    public void tradeFirmsSavedOnTheSettingsScreenAreTheSettingsLastFirms() {
        // The screen's store, as the component hands it to TradeSecuritiesSettingActivityViewModel.
        TradeSecuritiesSettings screenStore = new TradeSecuritiesSettings(app.context());
        screenStore.saveKorea("kiwoom");                         // TradeSecuritiesSettingActivity's save
        screenStore.saveUsa("nhqv");
        screenStore.saveSimulated("sim");
        SettingPreferences settings = app.settingPreferences();
        assertEquals("kiwoom", settings.getLastSecuritiesFirmsKey());
        assertEquals("nhqv", settings.getLastUsaKey());
        assertEquals("sim", settings.getLastSimulatedInvestKey());
        assertFalse(settings.shouldShowFirstScreenSetting());
    }

    /** The search screen's add position (DefaultPreferences) is SettingPreferences' favourite add position. */
    @Test
    public void searchAddPositionIsTheSettingsFavouriteAddPosition() {
        // DefaultPreferences works on the default file opened once per process; the reader opens that file through it.
        Context context = ApplicationProvider.getApplicationContext();
        SettingPreferences settings = new SettingPreferences(new ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return name.equals(getPackageName() + "_preferences")
                        ? realtime.AppPreferences.getPreferences() : super.getSharedPreferences(name, mode);
            }
        });
        realtime.DefaultPreferences search = new realtime.DefaultPreferences();   // SearchActivity's store
        settings.setAddFavoritePositionToTop(true);
        assertTrue(search.isAddToTop());
        search.setAddToTop(false);                               // the search screen's position picker
        assertFalse(settings.isAddFavoritePositionToTop());
    }

    /** The Upbit link's expired token and its shown notice are the flags SettingPreferences keeps. */
    @Test
    public void upbitSyncFlagsAreTheSettingsFlags() {
        // The sync manager's store, as the component builds it.
        UpbitSyncPreferences sync = new UpbitSyncPreferences(app.context());
        sync.setTokenExpired(true);                              // UpbitHoldingAccountSyncManager on a 403
        sync.setTokenExpiredNoticeShown(true);
        SettingPreferences settings = app.settingPreferences();
        assertTrue(settings.isUpbitTokenExpired());
        assertTrue(settings.isShownUpbitSyncTokenExpiredPopup());
    }

    private static PopupAdsResponse served(PopupAdsResponse.PopupAd... ads) {
        return new PopupAdsResponse(new PopupAdsResponse.Data(Arrays.asList(ads)));
    }

    private static PopupAdsResponse.PopupAd ad(long id) {
        return new PopupAdsResponse.PopupAd(id, "ad " + id, "scheme://" + id, "daily", "image",
                "https://ads.example/" + id + ".png", 3);
    }

    /** A popup ad the server no longer lists loses its kept views when the repository clears it. */
    @Test
    public void popupAdDroppedByTheServerLosesItsKeptViews() {
        AdViewStore store = new AdViewStore(app.context());
        PopupAdsResponse[] next = {served(ad(71), ad(72))};
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        PopupAdRepository repository = new PopupAdRepository(scope, continuation -> next[0], store);
        repository.refresh();
        ShadowLooper.idleMainLooper();                           // the exit ad's load reports no ad
        assertEquals(3, store.count("71"));
        next[0] = served(ad(72));                                // the same day, without ad 71
        repository.refresh();
        ShadowLooper.idleMainLooper();
        assertEquals(0, store.count("71"));
        assertEquals(3, store.count("72"));
    }

    /** The numeric user id the user response leaves in the session is the id UserRepositoryImpl reads back. */
    @Test
    public void userIdFromTheUserResponseIsTheRepositoryUserId() {
        app.userSession().setUserId("42");                     // UserRepositoryImpl.refreshMyUser
        assertEquals(42L, app.userRepository().getUserId());
    }

    /** A profit badge seen at its last update (SettingPreferences' profit badge last value) is not marked changed. */
    @Test
    public void profitBadgeSeenAtItsUpdateIsNotMarkedChanged() throws Exception {
        UserSession session = app.userSession();
        session.setUserId("42");
        app.settingPreferences().setProfitBadgeLastValue("PROFIT_KING1", 1000L);
        List<ProfitBadge> served = Arrays.asList(
                new ProfitBadge(1, false, 1, ProfitKingKeyType.PROFIT_KING1, 1000L),
                new ProfitBadge(1, false, 2, ProfitKingKeyType.PROFIT_KING2, 2000L));
        InvestmentLevelRepository badges = (InvestmentLevelRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {InvestmentLevelRepository.class},
                (proxy, method, args) -> method.getName().equals("getProfitBadges") ? served : null);
        UserBadgeViewModel model = new UserBadgeViewModel(session, badges, new o.LastSeenStore(app.context()),
                new SavedStateHandle(Collections.singletonMap("sp_uid", "42")));
        model.loadBadges("42");
        ShadowLooper.idleMainLooper();
        List<UserProfitBadge> shown = model.getState().getValue().getBadges();
        assertEquals(2, shown.size());
        assertFalse(shown.get(0).getHasChanged());
        assertTrue(shown.get(1).getHasChanged());
    }

    /** A stock the favourites' recent-search group records is in the list the recent stock editor reads. */
    @Test
    public void recentSearchIsTheRecentStockEditorsList() throws Exception {
        // The group page's store, as HiltSubcomponents builds it for FavoriteAssetGroupViewModel.
        RecentSearchRepository recentSearch = new RecentSearchRepository(app.recentStockRepository(new common.RealtimeSession()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> recentSearch.add("900110", continuation));   // addRecentSearch
        // RecentStockModifyViewModel's source.
        List<RecentItem> edited = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(app.recentStockRepository(new common.RealtimeSession()).observeRecentItems(), continuation));
        assertEquals("900110", edited.get(0).getCode());
    }

    /** The spUid the completed sign-up's session carries is the session's spUid, and the logout screen drops it. */
    @Test
    public void signUpSessionSpUidIsTheSessionSpUidUntilLogout() throws Exception {
        SessionResponse.Data token = new SessionResponse.Data("access", "refresh", "sp-7", true, null, null, null);
        StockResponseWrapper<AuthResponse> answer = new StockResponseWrapper<>("ok", null, null, new AuthResponse(null, token), 200L, null);
        SessionApi api = (SessionApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SessionApi.class},
                (proxy, method, args) -> method.getName().equals("completeSignUp") ? answer : null);
        // As HiltSubcomponents builds it for PresetEmailViewModel / PresetUserInfoViewModel.
        SignupRepository signup = new SignupRepository(api, app.userSession());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> signup.completeSignup(continuation));     // the preset screens' completion
        assertEquals("sp-7", app.userSession().getSpUid());
        shared.SessionManager.INSTANCE.clearSession();                                  // LogoutActivity's confirm
        assertEquals("", app.userSession().getSpUid());
    }

    /** The tokens the completed sign-up's session carries are the ones the requests then send (TimeProvider's). */
    @Test
    public void signUpSessionTokensAreTheTokensRequestsSend() throws Exception {
        SessionResponse.Data token = new SessionResponse.Data("access-9", "refresh-9", "sp-9", true, null, null, null);
        StockResponseWrapper<AuthResponse> answer = new StockResponseWrapper<>("ok", null, null, new AuthResponse(null, token), 200L, null);
        SessionApi api = (SessionApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SessionApi.class},
                (proxy, method, args) -> method.getName().equals("completeSignUp") ? answer : null);
        SignupRepository signup = new SignupRepository(api, app.userSession());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> signup.completeSignup(continuation));     // the preset screens' completion
        assertEquals("access-9", o.TimeProvider.INSTANCE.token());                   // the Auth-Token header's value
        assertEquals("refresh-9", o.TimeProvider.INSTANCE.getCachedRefreshToken());  // what tryRefresh hands on
    }

    /** The logout screen's confirm (logout with clearAll) drops the tokens the requests send. */
    @Test
    public void logoutConfirmDropsTheTokensRequestsSend() {
        o.TimeProvider.setTokens("access-3", "refresh-3");                          // a signed-in session
        shared.SessionManager.INSTANCE.clearSession();                              // LogoutActivity's confirm ...
        new common.KakaoUserManager().logout(ApplicationProvider.getApplicationContext(), true);
        assertEquals("", o.TimeProvider.INSTANCE.token());
        assertEquals("", o.TimeProvider.INSTANCE.getCachedRefreshToken());
    }

    /** A certification notice closed (CertificationPreferences' disabled time) stays closed for the board's check. */
    @Test
    public void certificationNoticeClosedTodayStaysClosed() {
        CertificationPreferences certification = new CertificationPreferences(app.context());
        certification.setDisabledTime(null, System.currentTimeMillis());        // the month notice
        certification.setDisabledTime("005930", System.currentTimeMillis());    // a stock's daily notice
        // DetailStockBoardViewModel's checker, as HiltSubcomponents builds it.
        CheckedCertificationHoldingConfigCloseTime checker =
                new CheckedCertificationHoldingConfigCloseTime(app.closeTimeRepository());
        assertFalse(checker.check(null, CheckedCertificationHoldingConfigCloseTime.Type.MONTH));
        assertFalse(checker.check("005930", CheckedCertificationHoldingConfigCloseTime.Type.DAILY));
        assertTrue(checker.check("000660", CheckedCertificationHoldingConfigCloseTime.Type.DAILY));
    }

    /** A service agreement UserAgreementPreferences keeps is the state the agreement repository answers. */
    @Test
    public void keptServiceAgreementIsTheRepositorysAgreement() {
        new UserAgreementPreferences(app.context()).setAgreement(UserAgreementService.Trading, true);
        // The repository as the component builds it, over an API it does not reach for a kept state.
        realtime.AgreementApi api = (realtime.AgreementApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {realtime.AgreementApi.class}, (proxy, method, args) -> null);
        realtime.AgreementRepositoryImpl repository = new realtime.AgreementRepositoryImpl(api,
                new realtime.AgreementPopupStore(app.context()), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        assertTrue(repository.isAgreed(UserAgreementService.Trading));
        assertFalse(repository.isAgreed(UserAgreementService.Marketing));
    }

    /** A widget's setting kept in the widget preference file (AppWidgetPreferenceStore's) is the one the widgets read. */
    @Test
    public void keptWidgetSettingIsTheWidgetsSetting() {
        // AppWidgetPreferenceStore.setValue: the setting's JSON under the widget id in pref_app_widget.
        StockPlusAppWidgetSetting kept = new StockPlusAppWidgetSetting(7);
        kept.setFavoriteGroupId(3L);
        kept.setName("main group");
        app.context().getSharedPreferences("pref_app_widget", Context.MODE_PRIVATE)
                .edit().putString("7", kept.toJSONObject()).commit();
        StockPlusAppWidgetSetting read = app.appWidgetSettingSource().getSetting(7);
        assertEquals("main group", read.getName());
        assertEquals(3L, read.getFavoriteGroupId());
    }

    /** The emergency check switched off in the developer configuration (AppConfigurationStore's skip_emergency) is the listener's switch. */
    @Test
    public void emergencyCheckSkippedInTheConfigurationIsTheListenersSwitch() throws Exception {
        KSApp ksApp = ApplicationProvider.getApplicationContext();
        // The settings of this test's app, not the process-wide one an earlier test's app opened.
        java.lang.reflect.Field kept = app.AppSettings.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
        ksApp.getSharedPreferences("app_configuration", Context.MODE_PRIVATE)
                .edit().putBoolean("skip_emergency", true).commit();
        // What KSAppActivityListener.onActivityResumed reads before its debug notice.
        assertTrue(ksApp.getAppSettings().isMaintenanceCheckSkipped());
    }

    /** A second refresh of the realtime token, started while the first still waits on the server, keeps the stored token. */
    @Test
    public void secondTokenRefreshKeepsTheStoredToken() {
        o.TokenStorage storage = new o.TokenStorage(ApplicationProvider.getApplicationContext());
        storage.saveToken("token-1");
        // The server never answers; the call waits until it is cancelled, as Retrofit's does.
        o.ApiService waiting = (method, apiVersion, timestamp, accessToken, continuation) ->
                kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        o.RealtimeTokenManager manager = new o.RealtimeTokenManager(() -> waiting, storage, () -> "access-1",
                (message, type, show) -> { }, scope, Dispatchers.getUnconfined(), Dispatchers.getUnconfined());
        List<String> told = new java.util.ArrayList<>();
        manager.addListener(told::add);
        manager.refreshToken();
        manager.refreshToken();                                   // cancels the first, still waiting
        assertEquals("token-1", manager.currentToken());
        assertEquals("token-1", storage.loadToken());
        assertTrue(told.isEmpty());
        CoroutineScopeKt.cancel(scope, null);
    }
}
