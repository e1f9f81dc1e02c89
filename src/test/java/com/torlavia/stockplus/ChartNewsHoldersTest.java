package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.news.News;
import com.torlavia.stockplus.network.type.NewsFilterType;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.NewsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.ChartAnalysisNewsViewHolder;
import realtime.ChartAnalysisNewsAdapter;

/**
 * The chart-analysis news list's news row, as the news page's adapter creates and binds it: the
 * app's row holder over the news row layout, its tags in the row's flow layout, and taps on
 * the row and on a tag handed to the list's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartNewsHoldersTest {

    @Test
    public void newsRowShowsThroughItsHolderAndATapReachesTheListener() {
        List<Object> clicked = new ArrayList<>();
        ChartAnalysisNewsAdapter adapter = new ChartAnalysisNewsAdapter(new ChartAnalysisNewsAdapter.Listener() {
            @Override public void onKeywordClick(ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword) { }
            @Override public void onTabSelected(int index) { }
            @Override public void onNewsClick(NewsItem item) { clicked.add(item); }
            @Override public void onCompanyClick(NewsItem.Company company) { clicked.add(company); }
            @Override public void onMoreClick() { }
        });
        News news = new News(7L, "반도체 수출 증가", "2025-01-02 09:00:00", 1, null, "economy", null, "연합",
                0L, null, Collections.emptyList(), null, null, null, "부제", null, null, null, 0, null);
        NewsItem.Company company = new NewsItem.Company("삼성전자", "005930");
        NewsItem item = new NewsItem(news, NewsFilterType.NEWS, "반도체 수출 증가", "연합", "01.02 09:00", null,
                View.VISIBLE, View.VISIBLE, Collections.singletonList(company), null, null, false);
        adapter.submitList(Collections.singletonList(item));

        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        assertTrue(String.valueOf(holder), holder instanceof ChartAnalysisNewsViewHolder);
        adapter.bindViewHolder(holder, 0);

        View row = holder.itemView;
        assertEquals("반도체 수출 증가", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals("부제", ((TextView) row.findViewById(R.id.subtitleText)).getText().toString());
        assertEquals("01.02 09:00 · 연합", ((TextView) row.findViewById(R.id.dateText)).getText().toString());
        FlowLayout tags = row.findViewById(R.id.tagLayout);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(1, tags.getChildCount());

        row.performClick();
        assertEquals(Collections.singletonList(item), clicked);

        // The tag view holds its tag row, which takes the tap.
        ((ViewGroup) tags.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(2, clicked.size());
        assertEquals(company, clicked.get(1));
    }
}
