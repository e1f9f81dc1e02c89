package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.model.news.DisclosureCategory;
import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;
import com.torlavia.stockplus.ui.detail.news.DetailNewsParentViewModel;
import com.torlavia.stockplus.ui.detail.news.DetailNewsViewModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.DetailNewsUiState;
import shared.DisclosureCategoryTabs;

/** One-shot events that the view models emit and their screens hand on. */
@RunWith(RobolectricTestRunner.class)
public class DisclosureCategoryPickerTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The stock detail news tab's disclosure "more" button asks its view model for the category
     * picker; the tab now builds the picker, whose title key is hidden: the tab stops there.
     * The tab shows the list its parent kept (as when it is created again), so nothing loads.
     */
    @Test
    public void disclosureMoreButtonOpensTheCategoryPicker() {
        DetailNewsFragment page = open();

        // The screen's coroutines hand an uncaught failure to the thread's handler.
        Throwable[] caught = new Throwable[1];
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> caught[0] = e);
        try {
            page.requireView().findViewById(R.id.tv_more).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        assertTrue("the picker's title key is hidden", caught[0] instanceof IllegalStateException
                && caught[0].getMessage().contains("the hidden class table is not in the tree"));
        StringBuilder trace = new StringBuilder();
        for (StackTraceElement element : caught[0].getStackTrace()) {
            trace.append(element).append('\n');
        }
        assertTrue(trace.toString(), trace.indexOf("CardSelectBottomSheet$Companion.newInstance") >= 0
                && trace.indexOf("DetailNewsFragment.showCategoryPicker") >= 0);
    }

    /** Tapping the category tab already chosen scrolls the list up; its next page still loads. */
    @Test
    public void reselectedCategoryTabKeepsTheNextPage() {
        DetailNewsViewModel model = open().getViewModel$stockplus();
        model.setSelectedCategoryType$stockplus(DisclosureCategory.ALL);
        model.setNextKey$stockplus("k20");

        model.selectTab(0);
        ShadowLooper.idleMainLooper();

        assertEquals("k20", model.getNextKey$stockplus());
    }

    /** The news tab on an app activity, showing the disclosure tabs its parent kept, so nothing loads. */
    private static DetailNewsFragment open() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        DisclosureCategoryTabs tabs = new DisclosureCategoryTabs(Arrays.asList(
                new DisclosureCategoryItem(DisclosureCategory.ALL, "전체", 3L),
                new DisclosureCategoryItem(DisclosureCategory.values()[1], "기타", 0L)), 0, true);
        new ViewModelProvider(host).get(DetailNewsParentViewModel.class).setCachedNewsUiState(
                new DetailNewsUiState(Collections.emptyList(), null, false, false, false, false, null,
                        false, false, false, false, tabs));
        DetailNewsFragment page = new DetailNewsFragment();
        Bundle args = new Bundle();
        args.putString("shortCode", "A005930");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "news").commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
