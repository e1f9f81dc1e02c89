package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.core.model.banner.BannerItem;
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;
import com.torlavia.stockplus.model.data.PopupAdsResponse;
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem;
import com.torlavia.stockplus.network.entities.search.PopularKeywordStatus;
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;
import com.torlavia.stockplus.view.dialog.ExitDialogFragment;
import com.tnkfactory.ad.NativeAdItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AdSquare;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import o.BannerAdapter;
import o.KeywordItemAdapter;
import o.PopularKeywordGroupAdapter;
import realtime.AdCarouselAdapter;
import realtime.AdViewStore;
import realtime.PopupAdRepository;

/** ViewPager2 pages fill the pager: a page that did not would throw as it attaches. */
@RunWith(RobolectricTestRunner.class)
public class PagesFillTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The holdings import page's banner pager: the page stops at the hidden host table once its view
     * is made, so its pager is given the page's adapter and the banners its observer submits.
     */
    @Test
    public void importHoldingsBannerPageAttachesAndShows() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        ImportHoldingStockFragment page = new ImportHoldingStockFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "import").commitNow();
        } catch (RuntimeException stop) {
            assertTrue(String.valueOf(root(stop)), String.valueOf(root(stop).getMessage()).contains("hidden host table"));
        }
        ViewGroup content = host.findViewById(android.R.id.content);
        View screen = page.getView() != null ? page.getView()
                : host.getLayoutInflater().inflate(R.layout.fragment_import_holding_stock, content, false);
        if (screen.getParent() == null) content.addView(screen);
        ViewPager2 pager = screen.findViewById(R.id.banner_pager);
        BannerAdapter adapter = new BannerAdapter();
        pager.setAdapter(adapter);                                        // initViews
        adapter.submitList(Arrays.asList(                                 // pagerItems' observer
                new BannerItem("first", "", "https://banner.example/1.png", "", 1, 1f),
                new BannerItem("second", "", "https://banner.example/2.png", "", 2, 1f)));
        layOut(host);
        View shown = shownPage(pager);
        assertNotNull(shown.findViewById(R.id.banner_image));
        assertEquals(pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight(), shown.getWidth());
    }

    /**
     * The exit dialog as the main screen's back press shows it: its ad source's load stops at the
     * hidden host table, so with no ads the dialog closes; its layout pager is given its adapter over the ads PopupAdRepository
     * keeps from a served response, and a loaded native ad: its first page and the next attach.
     */
    @Test
    public void exitDialogAdPagesAttachAndShow() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        ExitDialogFragment dialog = ExitDialogFragment.newInstance(() -> { });
        dialog.show(host.getSupportFragmentManager(), "exit_ad_dialog");       // MainActivity.onBackPressed
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("with no ads loaded the dialog closes", dialog.isAdded());
        PopupAdsResponse served = new PopupAdsResponse(new PopupAdsResponse.Data(Arrays.asList(
                new PopupAdsResponse.PopupAd(81L, "ad 81", "scheme://81", "daily", "image",
                        "https://ads.example/81.png", 3))));
        PopupAdRepository repository = new PopupAdRepository(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), continuation -> served, new AdViewStore(host));
        repository.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        List<AdSquare> ads = new ArrayList<>(repository.ads());
        assertEquals(1, ads.size());
        ads.add(new TNKAdSquare(new NativeAdItem(host, "on_exit")));        // the exit ad's onLoad

        ViewGroup content = host.findViewById(android.R.id.content);
        View screen = host.getLayoutInflater().inflate(R.layout.dialog_exit, content, false);
        content.addView(screen);
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        AdCarouselAdapter adapter = new AdCarouselAdapter(new ArrayList<>(), ad -> { });
        pager.setAdapter(adapter);                                          // setupViews
        adapter.getItems().addAll(ads);
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(adapter.startPosition(), false);
        layOut(host);
        View first = shownPage(pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);          // the auto advance
        layOut(host);
        View next = shownPage(pager);
        assertTrue(first != next);
        assertNotNull((first.findViewById(R.id.adImage) != null ? first : next).findViewById(R.id.adImage));
        assertNotNull((first.findViewById(R.id.adContainer) != null ? first : next).findViewById(R.id.adContainer));
    }

    /**
     * The recommendation page's popular keywords: the group pager (five keywords a page) and the
     * looping keyword pager, each given its adapter and the keywords as the page's state hands on.
     */
    @Test
    public void popularKeywordPagesAttachAndShow() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        InvestmentRecommendationFragment page = InvestmentRecommendationFragment.Companion.newInstance();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "recommend").commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException stop) {
            assertTrue(String.valueOf(root(stop)), String.valueOf(root(stop).getMessage()).contains("hidden host table"));
        }
        ViewGroup content = host.findViewById(android.R.id.content);
        View screen = page.getView() != null ? page.getView()
                : host.getLayoutInflater().inflate(R.layout.fragment_investment_recommendation, content, false);
        if (screen.getParent() == null) content.addView(screen);
        List<PopularKeywordItem> keywords = new ArrayList<>();
        for (int rank = 1; rank <= 7; rank++) {
            keywords.add(new PopularKeywordItem("keyword " + rank, rank, PopularKeywordStatus.UP));
        }
        ViewPager2 groups = screen.findViewById(R.id.popularRecycler);
        PopularKeywordGroupAdapter groupAdapter = new PopularKeywordGroupAdapter(item -> { });
        groups.setAdapter(groupAdapter);
        ViewPager2 looping = screen.findViewById(R.id.pager);
        KeywordItemAdapter itemAdapter = new KeywordItemAdapter(true, item -> { });
        looping.setAdapter(itemAdapter);
        itemAdapter.setItems(keywords);                                   // the page's state
        groupAdapter.setGroups(CollectionsKt.chunked(keywords, 5));
        layOut(host);
        assertNotNull(shownPage(groups).findViewById(R.id.recycler_view));
        assertNotNull(shownPage(looping).findViewById(R.id.text_keyword));
    }

    private static void layOut(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the pager shows at its current item, attached and laid out. */
    private static View shownPage(ViewPager2 pager) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // The pager lays its list out inside its padding.
        int width = pager.getWidth() > 0 ? pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        assertNotNull("no page at " + pager.getCurrentItem(), holder);
        assertTrue(holder.itemView.isAttachedToWindow());
        assertTrue(holder.itemView.getWidth() > 0);
        return holder.itemView;
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        return cause;
    }
}
