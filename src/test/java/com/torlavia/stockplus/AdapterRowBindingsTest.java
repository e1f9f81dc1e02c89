package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsViewModel;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.ChartRepository;
import common.NewsApi;
import common.RealtimeRepository;
import o.ChartAnalysisNewsFooterBindingImpl;
import o.DaggerApplicationComponent.ApplicationComponentImpl;
import o.GeneratedComponentProvider;
import o.NewsCache;
import o.NewsRepository;
import o.NewsService;
import o.StockPlusApi;
import o.TagRepository;
import realtime.ChartAnalysisNewsAdapter;
import realtime.FooterViewHolder;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem;
import o.FinanceAnnouncementBindingImpl;

/**
 * Row bindings, each through the list adapter of the screen
 * that shows it, which inflates the row through the app's binding mapper and binds it: the finance
 * tab is attached to one of the app's Hilt activities (its view model stops at the hidden host
 * table first) and its own adapter takes the row; the chart-analysis news page's adapter is built
 * as the page builds it, with a listener standing for the page's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowBindingsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    /** Attaches [page] to a started app activity; a stop at a hidden host is recorded, not thrown. */
    private static <T extends Fragment> T attach(T page) {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> { });
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ShadowLooper.idleMainLooper();
        } catch (Throwable e) {
            assertTrue(String.valueOf(root(e)), String.valueOf(root(e).getMessage()).contains("hidden"));
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        return page;
    }

    /** The page's list (its binding's RecyclerView, with the adapter the page set on it). */
    private static RecyclerView list(Fragment page) {
        return findList(page.requireView());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Creates and binds the row of [position] as the list does. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * The chart-analysis news footer on a first page with no news, as the news view model's
     * footer update sets it, through the news page's adapter: the empty message shows, the "more"
     * row is gone and disabled; on a later page the "more" row shows and a tap on it asks for more.
     */
    @Test
    public void newsFooterShowsTheEmptyMessageAndHidesTheMoreRowOnAnEmptyFirstPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        int[] more = new int[1];
        ChartAnalysisNewsAdapter adapter = new ChartAnalysisNewsAdapter(new ChartAnalysisNewsAdapter.Listener() {
            @Override public void onKeywordClick(ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword) { }
            @Override public void onTabSelected(int index) { }
            @Override public void onNewsClick(ChartAnalysisNewsListItem.NewsItem item) { }
            @Override public void onCompanyClick(ChartAnalysisNewsListItem.NewsItem.Company company) { }
            @Override public void onMoreClick() { more[0]++; }
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        ChartAnalysisNewsListItem.Footer footer = new ChartAnalysisNewsListItem.Footer();
        footer.setEmptyVisibility(View.VISIBLE);
        footer.setEmptyMessage("no news");
        footer.setMoreVisibility(View.GONE);
        footer.setMoreEnabled(false);
        adapter.submitList(Collections.singletonList(footer));
        ShadowLooper.idleMainLooper();

        RecyclerView.ViewHolder holder = row(list, 0);
        FooterViewHolder footerRow = (FooterViewHolder) holder;
        assertTrue(footerRow.getBinding() instanceof ChartAnalysisNewsFooterBindingImpl);
        ViewGroup content = (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0);
        View moreRow = content.getChildAt(0);
        TextView message = (TextView) content.getChildAt(1);
        assertEquals("no news", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.GONE, moreRow.getVisibility());
        assertFalse(moreRow.isEnabled());

        // A later page: the message hides, the "more" row shows and a tap on it asks for more.
        ChartAnalysisNewsListItem.Footer next = footer.copy(footer.getId(), footer.getText(), footer.getPadding(),
                footer.getVisible(), View.GONE, "no news", View.VISIBLE, true);
        adapter.submitList(Collections.singletonList(next));
        // The list differ compares the pages off the main thread.
        for (int i = 0; i < 500 && adapter.getCurrentList().get(0) != next; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(View.VISIBLE, moreRow.getVisibility());
        assertTrue(moreRow.isEnabled());
        moreRow.performClick();
        assertEquals(1, more[0]);
    }

    /**
     * A finance announcement row through the finance tab's adapter: every view the row's holder
     * writes is bound, each value in the view its id names.
     */
    @Test
    public void financeAnnouncementRowShowsDatesFigureAndRatios() {
        DetailFinanceFragment page = attach(new DetailFinanceFragment());
        RecyclerView list = list(page);
        DetailFinanceListItem.Announcement item = new DetailFinanceListItem.Announcement(
                DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate, 2025, "title", "subtitle", 3,
                1234567L, 10.5, 2.25, Collections.emptyList(), false, -1, "description");
        ((ListAdapter<DetailFinanceListItem, ?>) list.getAdapter()).submitList(Collections.singletonList(item));
        // The page has shown its own (empty) list, so the new one is diffed off the main thread first.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        RecyclerView.ViewHolder holder = row(list, 0);
        View view = holder.itemView;
        assertEquals("title", ((TextView) view.findViewById(R.id.text_now_date_value)).getText().toString());
        assertEquals("subtitle", ((TextView) view.findViewById(R.id.text_prev_date_value)).getText().toString());
        assertEquals("1,234,567", ((TextView) view.findViewById(R.id.text_excepted_value)).getText().toString());
        assertEquals("10.50", ((TextView) view.findViewById(R.id.text_security_firm_value)).getText().toString());
        assertEquals("2.25", ((TextView) view.findViewById(R.id.text_prev_value)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_consensus_error).getVisibility());
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(view) instanceof FinanceAnnouncementBindingImpl);
    }

    /**
     * The chart-analysis news page attached as its activity's pager attaches it. Its news view
     * model is first read while the list is set up (the adapter's listener), and the app's news API
     * behind it stops at the hidden host there, inside onViewCreated: the view's lifecycle stays
     * at INITIALIZED and the list gets no adapter ({@link #attach} records such a stop). With its
     * models made over offline sources (as the pages attach), the page comes up resumed and its
     * list on the news adapter.
     */
    @Test
    public void chartAnalysisNewsPageSetsItsListsAdapterOnceItsModelsAreMade() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        ApplicationComponentImpl app = (ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        new ViewModelProvider(host.getViewModelStore(), factory(() -> new ChartAnalysisViewModel(offline(ChartRepository.class),
                new RealtimeRepository(offline(StockPlusApi.class)), app.flowEventBus(), new SavedStateHandle())))
                .get(ChartAnalysisViewModel.class);
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment page, Context context) {
                new ViewModelProvider(page.getViewModelStore(), factory(() -> new ChartAnalysisNewsViewModel(
                        new NewsRepository(offline(NewsApi.class), offline(NewsService.class), new NewsCache(app.newsReadStore()),
                                new TagRepository(app.stockRepository()), app.sessionProvider(), app.appScope(), app.ioDispatcher()),
                        app.stockRepository(), app.newsReadStore(), app.analyticsLogger(), new SavedStateHandle())))
                        .get(ChartAnalysisNewsViewModel.class);
            }
        }, false);
        ChartAnalysisNewsFragment page = new ChartAnalysisNewsFragment();
        Bundle args = new Bundle();
        args.putInt("position", 0);
        page.setArguments(args);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> { });  // the app's own start-up work stops at the hidden host
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ShadowLooper.idleMainLooper();
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        assertEquals(Lifecycle.State.RESUMED, page.getViewLifecycleOwner().getLifecycle().getCurrentState());
        assertTrue(String.valueOf(list(page).getAdapter()), list(page).getAdapter() instanceof ChartAnalysisNewsAdapter);
    }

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
}
