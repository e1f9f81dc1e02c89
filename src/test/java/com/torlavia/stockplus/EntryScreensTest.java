package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.premium.LeadInvestorService;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity;
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity;
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;
import com.torlavia.stockplus.ui.notice.NoticeListActivity;
import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;
import com.torlavia.stockplus.ui.point.PointInfoActivity;
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity;
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity;
import com.torlavia.stockplus.view.activity.TradingAppStarterActivity;
import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.TradeSecuritiesSettings;

/** Manifest screens opened the way their callers open them, and what each then shows. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void showsTexts(Activity activity, String... expected) {
        List<String> texts = ScreenTexts.of(activity);
        for (String text : expected) {
            assertTrue(text + " not in " + texts, texts.contains(text));
        }
    }

    /** Its quotation API is built on the first call, which stops at the hidden host: the screen shows its network error. */
    @Test
    public void investorOverallDetailShowsTheNetworkErrorWhenItsLoadFails() {
        Activity activity = open(TradingTrendsInvestorOverallDetailActivity.class,
                TradingTrendsInvestorOverallDetailActivity.Companion.createIntent(context()));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "네트워크 연결을 확인해 주세요");
    }

    /** The level and its histories come from app.MembershipApi, which no module serves: the load fails and the screen closes. */
    @Test
    public void investLevelHistoryClosesWhenTheLevelCannotBeLoaded() {
        Activity activity = open(InvestLevelHistoryActivity.class,
                InvestLevelHistoryActivity.Companion.createIntent(context()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void investLevelUpResultShowsTheLevelUp() {
        Activity activity = open(InvestLevelUpResultActivity.class,
                InvestLevelUpResultActivity.Companion.createResultIntent(context(), true));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "전체 레벨 확인하기", "투자 레벨 공유하기");
    }

    @Test
    public void newsScrapShowsItsTitle() {
        Activity activity = open(NewsScrapActivity.class, new Intent(context(), NewsScrapActivity.class));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "스크랩한 뉴스");
    }

    /** A news row hands its page address on; the screen loads it in its web view. */
    @Test
    public void stockNewsLoadsTheGivenPage() {
        Activity activity = open(StockNewsWebviewActivity.class,
                StockNewsWebviewActivity.Companion.createIntent(context(), 7L, StockNewsWebviewActivity.SECTION_NEWS,
                        null, "https://example.com/news/7", null, null));
        assertFalse(activity.isFinishing());
        WebView webView = findView(activity.getWindow().getDecorView(), WebView.class);
        assertNotNull(webView);
        assertEquals("https://example.com/news/7", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void noticeListShowsItsTitle() {
        Activity activity = open(NoticeListActivity.class, new Intent(context(), NoticeListActivity.class));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "공지사항");
    }

    /** The friends' posts list is bound, and the setting button opens the friend settings. */
    @Test
    public void plusFriendHomeOpensItsSettings() {
        Activity activity = open(PlusFriendHomeActivity.class, new Intent(context(), PlusFriendHomeActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertNotNull(list.getAdapter());
        activity.findViewById(R.id.setting_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(app.PlusFriendListActivity.class.getName(),
                next.getComponent().getClassName());
    }

    @Test
    public void imageMoreComesUpOnItsImage() {
        Activity activity = open(ImageMoreActivity.class,
                ImageMoreActivity.Companion.createIntentForUrl(context(), "about:blank"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pointInfoShowsItsSections() {
        Activity activity = open(PointInfoActivity.class, PointInfoActivity.Companion.createIntent(context()));
        showsTexts(activity, "포인트 안내", "포인트 적립", "보유 자산 연동하기", "포인트 사용 안내", "알림 추가");
    }

    /** Every holding group's firm is the linked trade firm: the sync-holdings action opens the group on the main screen. */
    @Test
    public void pointInfoOpensTheConnectedHoldingGroup() throws Exception {
        new TradeSecuritiesSettings(context()).saveKorea("kiwoom");
        FavoriteGroup holding = new FavoriteGroup();
        holding.setId(900L);
        holding.setName("kiwoom");
        holding.setType(PageGroupInterface.Type.SecuritiesHolding);
        holding.setSecurityFirmKey("kiwoom");
        holding.setFavoriteAssetList(new ArrayList<>());
        FavoriteAssetRepositoryManager manager = new FavoriteAssetRepositoryManager();
        manager.prepareGroups(Collections.singletonList(holding));
        // FavoriteAssetManager's lazy manager holds these groups; the one it kept is handed back after.
        Field delegate = FavoriteAssetManager.class.getDeclaredField("repositoryManager$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        Object kept = value.get(lazy);
        value.set(lazy, manager);
        try {
            PointInfoActivity activity = open(PointInfoActivity.class, PointInfoActivity.Companion.createIntent(context()));
            PointInfoActivity.Companion.launchSyncOrMain(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            value.set(lazy, kept);
        }
    }

    @Test
    public void premiumServiceHistorySetsUpItsTitle() {
        Activity activity = open(PremiumServiceHistoryActivity.class,
                PremiumServiceHistoryActivity.Companion.createIntent(context()));
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.toolbar_title).isSelected());
    }

    @Test
    public void premiumServiceInformationShowsTheService() {
        Activity activity = open(PremiumServiceInformationActivity.class,
                PremiumServiceInformationActivity.Companion.createIntent(context(), LeadInvestorService.INSTANCE));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "수급진단 이용 안내");
    }

    @Test
    public void tradeSecuritiesSettingShowsItsMarkets() {
        Activity activity = open(TradeSecuritiesSettingActivity.class,
                TradeSecuritiesSettingActivity.Companion.createIntent(context()));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "거래 증권사", "국내주식", "미국주식");
    }

    @Test
    public void simulatedInvestmentRegisterShowsItsTitle() {
        Activity activity = open(SimulatedInvestmentRegisterActivity.class,
                SimulatedInvestmentRegisterActivity.Companion.createIntent(context()));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "모의투자");
    }

    /** The deep link's trading starter: with no link to follow it closes at once. */
    @Test
    public void tradingAppStarterClosesWithoutALink() {
        Activity activity = open(TradingAppStarterActivity.class, new Intent(context(), TradingAppStarterActivity.class));
        assertTrue(activity.isFinishing());
    }

    /** The history tabs come up, each tab's page on the compose-view binding, empty with its way to the settings. */
    @Test
    public void notificationHistoryShowsItsTabs() {
        Activity activity = open(NotificationHistoryActivity.class,
                NotificationHistoryActivity.Companion.createIntent(context(), null));
        assertFalse(activity.isFinishing());
        showsTexts(activity, "알림내역", "전체", "종목", "받은 알림이 없어요", "알림 설정");
    }

    private static <V extends View> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
