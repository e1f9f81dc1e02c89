package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.StockMaster;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem;
import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Classes that stood twice under two names, joined: the app reaches the fuller copy. */
@RunWith(RobolectricTestRunner.class)
public class RecentStockEditorRowsTest {

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The recent-stock editor's rows (its adapter, built in initView before the view model stops at
     * the hidden host) show each stock's price, change, rate and volume in their own views.
     */
    @Test
    public void recentStockEditorRowShowsQuoteInItsViews() {
        TestKeyStore.install();
        ActivityController<RecentStockModifyActivity> controller = Robolectric.buildActivity(RecentStockModifyActivity.class);
        try {
            controller.create();
        } catch (RuntimeException stopAtHost) {
            // the view model's first request stops at the host table (RecentStockModifyActivityTest)
        }
        RecyclerView.Adapter<?> adapter = findList(controller.get().getWindow().getDecorView()).getAdapter();
        RecentSearchStockEditItem item = new RecentSearchStockEditItem(new StockMaster(), "삼성전자", "KRX:005930", "005930");
        item.setTradePriceString("71,000");
        item.setChangePriceString("500");
        item.setChangeRate(0.0071);
        item.setTradeVolume(1234567.0);
        item.setChange(Change.RISE);
        ((o.RecentSearchStockEditAdapter) adapter).getItems().add(item);

        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        parent.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("삼성전자", text(row, R.id.text_asset_name));
        assertEquals("71,000", text(row, R.id.text_current_price));
        assertEquals("500", text(row, R.id.text_change_gap));
        assertEquals("0.71%", text(row, R.id.text_change_gap_rate));
        assertEquals("1,234,567", text(row, R.id.text_current_volume));
    }

}
