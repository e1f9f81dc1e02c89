package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.KeywordHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ChartAnalysisNewsHeaderViewHolder;
import realtime.ChartAnalysisNewsAdapter;

/**
 * The chart-analysis news list's header row and its keyword chips get the binding classes the app's
 * data-binding mapper builds for their layouts, and those are the types the list's adapter takes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsKeywordHeaderBindingsTest {

    /**
     * The chart analysis screen (which pages the news list) stops at the hidden host table; the news
     * list's adapter then shows a keyword header: its title, one chip per keyword ("#" and the text,
     * selected as the keyword says), a tap on a chip handed to the listener, and chips rebound in place
     * when the count stays.
     */
    @Test
    public void chartAnalysisNewsHeaderAndKeywordChipsGetTheirBindings() {
        TestKeyStore.install();
        try {
            Robolectric.buildActivity(ChartAnalysisActivity.class).create();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }

        List<KeywordHeader.Keyword> clicked = new ArrayList<>();
        ChartAnalysisNewsAdapter adapter = new ChartAnalysisNewsAdapter(new ChartAnalysisNewsAdapter.Listener() {
            @Override
            public void onKeywordClick(KeywordHeader.Keyword keyword) {
                clicked.add(keyword);
            }

            @Override
            public void onTabSelected(int index) {
            }

            @Override
            public void onNewsClick(ChartAnalysisNewsListItem.NewsItem item) {
            }

            @Override
            public void onCompanyClick(ChartAnalysisNewsListItem.NewsItem.Company company) {
            }

            @Override
            public void onMoreClick() {
            }
        });
        KeywordHeader.Keyword first = new KeywordHeader.Keyword("반도체", false);
        KeywordHeader.Keyword second = new KeywordHeader.Keyword("실적", true);
        List<KeywordHeader.Keyword> keywords = new ArrayList<>();
        keywords.add(first);
        keywords.add(second);
        KeywordHeader header = new KeywordHeader("최근 1개월", View.VISIBLE, keywords);
        adapter.submitList(Collections.singletonList(header));

        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        assertTrue(holder instanceof ChartAnalysisNewsHeaderViewHolder);
        ChartAnalysisNewsHeaderViewHolder headerHolder = (ChartAnalysisNewsHeaderViewHolder) holder;
        assertTrue(headerHolder.getBinding() instanceof o.ChartAnalysisNewsItemBinding);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("최근 1개월", headerHolder.getBinding().rightText.getText().toString());
        assertEquals(View.VISIBLE, headerHolder.getChipContainer().getVisibility());
        assertEquals(2, headerHolder.getChipContainer().getChildCount());
        TextView chip = (TextView) headerHolder.getChipContainer().getChildAt(0);
        TextView selectedChip = (TextView) headerHolder.getChipContainer().getChildAt(1);
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(chip) instanceof o.ItemChartAnalysisNewsKeywordBinding);
        assertEquals("#반도체", chip.getText().toString());
        assertFalse(chip.isSelected());
        assertEquals("#실적", selectedChip.getText().toString());
        assertTrue(selectedChip.isSelected());

        chip.performClick();
        assertEquals(Collections.singletonList(first), clicked);

        // Same count: the chips are rebound in place.
        List<KeywordHeader.Keyword> next = new ArrayList<>();
        next.add(new KeywordHeader.Keyword("배당", true));
        next.add(new KeywordHeader.Keyword("수주", false));
        header.setKeywords(next);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(2, headerHolder.getChipContainer().getChildCount());
        assertTrue(chip == headerHolder.getChipContainer().getChildAt(0));
        assertEquals("#배당", chip.getText().toString());
        assertTrue(chip.isSelected());
        assertNotNull(headerHolder.getChipContainer().getChildAt(1));
        assertEquals("#수주", selectedChip.getText().toString());
        assertFalse(selectedChip.isSelected());
    }
}
