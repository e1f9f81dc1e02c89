package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.DetailScrollableListAdapter;
import app.StockMaster;
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem;
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;
import common.RecentStockEditAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** List rows bound from their items show the item's texts once laid out in their list. */
@RunWith(RobolectricTestRunner.class)
public class RowsShowTest {

    /** Hands a list the adapter and lays it out on a 1080x1920 screen. */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        parent.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A credit row of the stock detail's daily lists shows its trade price and new volume too. */
    @Test
    public void detailCreditRowShowsEveryColumn() {
        DetailScrollableListAdapter adapter = new DetailScrollableListAdapter();
        adapter.submitList(Collections.<DetailScrollableListItem>singletonList(new DetailScrollableListItem.Credit(
                "20240102", "01.02", "71,000", 0xff000000, "1,200", "900", "3,400", "70,500", "+300", "0.12%", "0.34%", 0xff000000)));
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("71,000", ((TextView) row.findViewWithTag("binding_4")).getText().toString());
        assertEquals("1,200", ((TextView) row.findViewWithTag("binding_8")).getText().toString());
    }

    /** A row of the recent-stock editor shows its stock and whether it is checked. */
    @Test
    public void recentStockEditRowShowsStockAndCheck() {
        RecentStockEditAdapter adapter = new RecentStockEditAdapter((item, position) -> { });
        RecentSearchStockEditItem item = new RecentSearchStockEditItem(new StockMaster(), "삼성전자", "KRX:005930", "005930");
        item.setChecked(true);
        adapter.getItems().add(item);
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox_stock_check)).isChecked());
        assertEquals("삼성전자", ((TextView) row.findViewById(R.id.text_asset_name)).getText().toString());
    }
}
