package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.model.data.markettrend.CollectionItem;
import com.torlavia.stockplus.model.data.user.MembershipMission;
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem;
import com.torlavia.stockplus.ui.userlevel.UserLevel;
import com.torlavia.stockplus.ui.userlevel.UserLevelItem;
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter.StockViewHolderType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.CollectionItemViewHolderBase;
import o.UserLevelAdapter;
import realtime.DetailSummaryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taps on list rows reach the handler their screen hands the list's adapter. */
@RunWith(RobolectricTestRunner.class)
public class ListRowTapsTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** A listener of [type] that notes the name of each method called on it. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /** Hands a list the adapter and lays it out on a 1080x1920 screen. */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        Context context = context();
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

    /** The market trend rankings by traded value and by rise/fall: a tapped row opens its stock. */
    @Test
    public void marketTrendRankingRowsOpenTheirStock() {
        for (StockViewHolderType type : new StockViewHolderType[] {
                StockViewHolderType.KOREA_STOCK_PURCHASE, StockViewHolderType.WORLD_STOCK_PURCHASE, StockViewHolderType.KOREA_STOCK_RISE_FALL}) {
            List<String> calls = new ArrayList<>();
            MarketTrendDetailAdapter adapter = new MarketTrendDetailAdapter(
                    type, recorder(MarketTrendDetailAdapter.CollectionItemListener.class, calls), null);
            CollectionItemViewHolderBase row = (CollectionItemViewHolderBase) adapter.createViewHolder(new FrameLayout(context()), 1);
            CollectionItem item = new CollectionItem();
            item.shareName = "삼성전자";
            row.bind(item);
            row.itemView.performClick();
            assertEquals(type.name(), Collections.singletonList("onItemClick"), calls);
        }
    }

    /** The stock detail summary's theme row: a tap opens the theme. */
    @Test
    public void detailSummaryThemeRowOpensTheTheme() {
        List<String> calls = new ArrayList<>();
        DetailSummaryAdapter adapter = new DetailSummaryAdapter(recorder(DetailSummaryAdapter.Listener.class, calls));
        adapter.submitList(Collections.<DetailSummaryListItem>singletonList(new DetailSummaryListItem.Theme(
                true, 7L, null, "반도체", 12, 1.5, Collections.<DetailSummaryListItem.StockItem>emptyList())));
        RecyclerView list = laidOut(adapter);
        list.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals(Collections.singletonList("onThemeClick"), calls);
    }

    /** The membership level screen: its next-level summary opens the mission sheet, a mission row opens the mission. */
    @Test
    public void userLevelSummaryAndMissionRowsReachTheScreen() {
        List<String> calls = new ArrayList<>();
        UserLevelAdapter adapter = new UserLevelAdapter(recorder(UserLevelAdapter.Listener.class, calls));
        MembershipMission.Item progress = new MembershipMission.Item(3, 10, false);
        UserLevelItem.Mission signIn = new UserLevelItem.Mission(UserLevelItem.Mission.Type.SignIn, true,
                "출석하기", "10일 이상", "3", "3/10", true, false, false, "진행중", true);
        adapter.submitList(Arrays.asList(
                new UserLevelItem.LevelSummary(UserLevel.values()[0], new MembershipMission(progress, progress, progress), 30,
                        "다음 레벨", "미션 2개", null, null, null, null),
                new UserLevelItem.MissionSection(false, signIn, signIn, signIn)));
        RecyclerView list = laidOut(adapter);
        list.getChildAt(0).performClick();
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("showMissionSheet", "onMissionClick"), calls);
    }
}
