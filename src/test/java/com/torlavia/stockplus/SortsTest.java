package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.ThemeRepository;
import o.SearchHistoryDao;
import o.StockPlusApi;
import realtime.RateFilterViewHolder;
import shared.ThemeHomeRateAdapter;

/** Lists order and filter as the choice the user picked says. */
@RunWith(RobolectricTestRunner.class)
public class SortsTest {

    private static <T> T offline(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, a) -> {
            throw new UnsupportedOperationException(m.getName());
        }));
    }

    /** The theme rate tab's order toggle: a tap turns highest-first into lowest-first and back. */
    @Test
    public void themeRateOrderToggleSwitchesBetweenHighestAndLowestFirst() {
        ThemeHomeRateViewModel rates = new ThemeHomeRateViewModel(
                new ThemeRepository(offline(StockPlusApi.class), offline(SearchHistoryDao.class)), new SavedStateHandle());
        int[] changes = {0};
        ThemeHomeRateAdapter adapter = new ThemeHomeRateAdapter(rates, () -> { changes[0]++; return kotlin.Unit.INSTANCE; });
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        RateFilterViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.sort_button).performClick();
        assertFalse(rates.isSort());
        holder.itemView.findViewById(R.id.sort_button).performClick();
        assertTrue(rates.isSort());
        assertEquals(2, changes[0]);
    }
}
