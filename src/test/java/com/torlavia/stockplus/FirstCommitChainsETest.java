package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import realtime.ScrappedNewsHeaderAdapter;

/**
 * Hosts outside com.torlavia.stockplus's own screens' pieces that now use the first commit's own
 * piece in place of the stand-in written for them: the news scrap list's header row
 * (realtime.ScrappedNewsHeaderAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCommitChainsETest {

    /** The news scrap screen's list starts with the first commit's one-row header. */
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
}
