package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.HelpClickAction;
import app.InvestorScreenKt;
import app.LeadInvestorHelpBottomSheetDialogFragment;
import common.LeadInvestorRepository;
import common.PaidServiceRepository;
import common.RealtimeSession;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import o.EventLogger;
import o.QuotationApi;
import o.StockPlusApi;
import o.TradingTrendsChartRepository;
import o.TradingTrendsService;
import realtime.QuantApi;
import realtime.ScrappedNewsHeaderAdapter;

/**
 * Pieces outside com.torlavia.stockplus's own screens, as their hosts use them:
 * the news scrap list's header row
 * (realtime.ScrappedNewsHeaderAdapter) and the investor tab's help sheet
 * (app.LeadInvestorHelpBottomSheetDialogFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScrapHeaderAndInvestorHelpTest {

    /** The news scrap screen's list starts with its one-row header. */
    @Test
    public void newsScrapListStartsWithTheScrappedNewsHeader() {
        TestKeyStore.install();
        Activity screen = Robolectric.buildActivity(NewsScrapActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NewsScrapActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ConcatAdapter rows = (ConcatAdapter) list.getAdapter();
        RecyclerView.Adapter<?> header = rows.getAdapters().get(0);
        assertEquals(ScrappedNewsHeaderAdapter.class, header.getClass());
        assertEquals(1, header.getItemCount());
        assertTrue(rows.getItemCount() >= 1);
    }

    /**
     * The investor tab's help button: the tab's page stops at the hidden host table, so its screen
     * is drawn as the page draws it over the activity's view model (made over services that fail);
     * the header's help action then opens the lead investor help sheet, which
     * explains the chart it opens on.
     */
    @Test
    public void investorHelpOpensTheLeadInvestorHelpSheet() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        InvestorViewModel model = new ViewModelProvider(host.getViewModelStore(), factory(() -> new InvestorViewModel(
                new PaidServiceRepository(offline(StockPlusApi.class)),
                new LeadInvestorRepository(offline(QuantApi.class)),
                new LeadInvestorRepository(offline(QuantApi.class)),
                new TradingTrendsChartRepository(new TradingTrendsService(offline(QuotationApi.class)), Dispatchers.getUnconfined()),
                new EventLogger(),
                new RealtimeSession()))).get(InvestorViewModel.class);
        ComposeView view = new ComposeView(host);
        view.setContent((composer, changed) -> {
            InvestorScreenKt.InvestorScreen(host, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        host.setContentView(view);
        frame();
        new HelpClickAction(host, model.getUiState().getValue(), model.getSelection().getValue(),
                (text, title, url) -> Unit.INSTANCE).invoke();
        frame();
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag("lead_investor_help");
        assertNotNull(sheet);
        assertEquals(LeadInvestorHelpBottomSheetDialogFragment.class, sheet.getClass());
        View content = ((LeadInvestorHelpBottomSheetDialogFragment) sheet).requireDialog().getWindow().getDecorView();
        assertTrue(has(content, "누적순매수는 선택한 기간(3, 20, 60, 120일)에 대한 누적데이터를 의미합니다."));
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A service whose every call fails, as an unreachable server's would. */
    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }

    private static boolean has(View view, String text) {
        if (view instanceof RootForTest && has(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean has(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(t.getText())) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (has(child, text)) return true;
        }
        return false;
    }
}
