package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.DetailInfoBottomSheet;
import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState;
import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;
import common.PlusFriendHomeItem;
import common.StatusFooterItem;
import common.StatusItem;
import o.ExpireStockAdapter;
import o.SimulatedInvestmentStatusAdapter;
import realtime.PlusFriendAdapter;
import shared.Newser;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The written layouts' lists whose screens set no layout manager in code: each list, given its
 * screen's adapter over data, lays out rows (a list with no layout manager lays out none).
 */
@RunWith(RobolectricTestRunner.class)
public class ListsShowTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Inflates the layout, hands its list the adapter, lays it out on a phone-sized screen and counts the rows laid out. */
    private static int rowsShown(int layout, int list, RecyclerView.Adapter<?> adapter) {
        Context context = context();
        FrameLayout parent = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layout, parent, true);
        RecyclerView recycler = root.findViewById(list);
        recycler.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        return recycler.getChildCount();
    }

    @Test
    public void simulatedInvestmentStatusListShowsRows() {
        SimulatedInvestmentStatusAdapter adapter = new SimulatedInvestmentStatusAdapter();
        adapter.setItems(Collections.<StatusItem>singletonList(new StatusFooterItem()));
        assertTrue(rowsShown(R.layout.fragment_simulated_investment_status, R.id.recycler_view, adapter) > 0);
    }

    @Test
    public void certificationExpireSheetShowsItsHeader() {
        ExpireStockAdapter adapter = new ExpireStockAdapter(entity -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.emptyList());
        adapter.setHeaderTitle("보유 그룹");
        assertTrue(rowsShown(R.layout.fragment_certification_expire_bottomsheet, R.id.recycler_view, adapter) > 0);
    }

    @Test
    public void detailInfoSheetShowsItsItems() {
        DetailInfoBottomSheet sheet = new DetailInfoBottomSheet();
        DetailInfoBottomSheet.ItemAdapter adapter = sheet.new ItemAdapter();
        adapter.submitList(Arrays.<DetailInfoBottomSheet.Item>asList(
                new DetailInfoBottomSheet.Item.Text("PER"),
                new DetailInfoBottomSheet.Item.Caption("주가수익비율")));
        assertTrue(rowsShown(R.layout.dialog_detail_info_bottomsheet, R.id.recyclerView, adapter) > 0);
    }

    @Test
    public void detailNewsListShowsRows() {
        Newser adapter = new Newser(new DetailNewsFragment(), () -> null);
        adapter.submitList(Collections.<DetailNewsItemUiState>singletonList(
                new DetailNewsItemUiState.DisclosureMonthHeader("2026")));
        assertTrue(rowsShown(R.layout.fragment_detail_news, R.id.rv_news, adapter) > 0);
    }

    @Test
    public void plusFriendHomeListShowsItsHeader() {
        PlusFriendAdapter adapter = new PlusFriendAdapter(new PlusFriendHomeActivity(), () -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.<PlusFriendHomeItem>singletonList(
                new PlusFriendHomeItem.Header(0, Collections.emptyList(), true)));
        assertTrue(rowsShown(R.layout.activity_plus_friend_home, R.id.recyclerView, adapter) > 0);
    }
}
