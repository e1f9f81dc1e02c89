package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.data.model.FinancialTerms;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.FinancialMetric;

/**
 * The finance tab's statement tables (profit, balance, cash flow) share the chart list view type;
 * the tab's own adapter creates and binds them as the list does (the tab attached to one of the
 * app's Hilt activities; its view model's first load fails at the hidden host). A table row is drawn
 * as one info item per period, not cast to a chart list.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceTablesTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** The profit table: its title, each period's date, its three cells and the estimate mark. */
    @Test
    public void profitTableDrawsItsPeriods() {
        DetailFinanceListItem.Table table = new DetailFinanceListItem.Table(3, "손익", FinancialTerms.Years, Arrays.asList(
                new DetailFinanceListItem.Table.Row("2024",
                        new FinancialMetric("매출액", 1234.5, 12.5, false),
                        new FinancialMetric("영업이익", null, Double.MAX_VALUE, false),
                        new FinancialMetric("순이익", 10.0, null, false), false),
                new DetailFinanceListItem.Table.Row("2025(E)",
                        new FinancialMetric("매출액", 1300.0, -Double.MAX_VALUE, false),
                        new FinancialMetric("영업이익", 20.0, 1.0, false),
                        new FinancialMetric("순이익", 11.0, 2.0, false), true)),
                Collections.emptyList(), 0, false);

        View view = bind(table);

        assertEquals("손익", text(view, R.id.text_title));
        ViewGroup rows = view.findViewById(R.id.linear_label);
        assertEquals(2, rows.getChildCount());
        View year = rows.getChildAt(0);
        assertEquals("2024", text(year, R.id.text_title));
        assertEquals(View.GONE, year.findViewById(R.id.text_estimated).getVisibility());
        assertEquals("매출액", text(year, R.id.text_label1));
        assertEquals("1,234.50", text(year, R.id.text_value1));
        assertEquals("YoY 12.50%", text(year, R.id.text_desc1));
        assertEquals("-", text(year, R.id.text_value2));
        assertEquals("흑자전환", text(year, R.id.text_desc2));
        assertEquals("YoY -", text(year, R.id.text_desc3));
        View estimate = rows.getChildAt(1);
        assertEquals(View.VISIBLE, estimate.findViewById(R.id.text_estimated).getVisibility());
        assertEquals("적자전환", text(estimate, R.id.text_desc1));
        assertEquals(View.GONE, view.findViewById(R.id.text_empty).getVisibility());
    }

    /** A table whose statements had no values (the builders then give no rows) shows the empty text. */
    @Test
    public void tableWithoutPeriodsShowsTheEmptyText() {
        View view = bind(new DetailFinanceListItem.Table(4, "재무상태", FinancialTerms.Years, Collections.emptyList(),
                Collections.emptyList(), -1, false));

        assertEquals("재무상태", text(view, R.id.text_title));
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.linear_label)).getChildCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_empty).getVisibility());
    }

    /** Submits [table] to the finance tab's adapter and creates and binds its row as the list does. */
    @SuppressWarnings("unchecked")
    private static View bind(DetailFinanceListItem.Table table) {
        RecyclerView list = findList(attach(new DetailFinanceFragment()).requireView());
        List<DetailFinanceListItem> items = Collections.singletonList(table);
        ((ListAdapter<DetailFinanceListItem, ?>) list.getAdapter()).submitList(items);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The page has shown its own (empty) list, so the new one is diffed off the main thread first.
        for (int i = 0; i < 200 && adapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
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
}
