package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity;
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plain Views (dividers, buttons, icons, dots) in a LinearLayout no longer take all of its space:
 * laid out on a phone-sized screen, the texts that come after such a View in its row or column get room.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsSpaceTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Inflates the layout into a 1080x1920 parent, lays it out, and checks that every text after the
     * View {@code plain} in its LinearLayout has a size along that layout's orientation.
     */
    private static void textsAfterGetSpace(int layout, int plain) {
        Context context = context();
        FrameLayout parent = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layout, parent, true);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        View view = root.findViewById(plain);
        LinearLayout line = (LinearLayout) view.getParent();
        boolean vertical = line.getOrientation() == LinearLayout.VERTICAL;
        int texts = 0;
        for (int i = line.indexOfChild(view) + 1; i < line.getChildCount(); i++) {
            View sibling = line.getChildAt(i);
            if (!(sibling instanceof TextView) || sibling.getVisibility() != View.VISIBLE) continue;
            texts++;
            int size = vertical ? sibling.getHeight() : sibling.getWidth();
            assertTrue(context.getResources().getResourceEntryName(layout) + ": "
                    + context.getResources().getResourceEntryName(sibling.getId()) + " gets no space", size > 0);
        }
        assertTrue("no text follows", texts > 0);
    }

    /** The screen's own activity (uncreated), themed, as the context its Hilt views need. */
    private static Context screen(Class<? extends AppCompatActivity> type) {
        TestKeyStore.install();
        AppCompatActivity activity = Robolectric.buildActivity(type).get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /**
     * Inflates the layout in the screen's context into a 1080x1920 parent, lays it out, and checks that
     * every shown text or filled group after the custom view {@code custom} in its LinearLayout, up to
     * the screen's end, has a size along that layout's orientation (and that one such follows on screen).
     */
    private static void contentAfterGetsSpace(Context context, int layout, int custom) {
        FrameLayout parent = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layout, parent, true);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        View view = root.findViewById(custom);
        LinearLayout line = (LinearLayout) view.getParent();
        boolean vertical = line.getOrientation() == LinearLayout.VERTICAL;
        String name = context.getResources().getResourceEntryName(layout);
        int filled = 0;
        for (int i = line.indexOfChild(view) + 1; i < line.getChildCount(); i++) {
            View sibling = line.getChildAt(i);
            boolean content = sibling instanceof TextView
                    || (sibling instanceof ViewGroup && ((ViewGroup) sibling).getChildCount() > 0);
            if (!content || sibling.getVisibility() != View.VISIBLE) continue;
            if ((vertical ? sibling.getTop() : sibling.getLeft()) >= (vertical ? line.getHeight() : line.getWidth())) break;
            filled++;
            int size = vertical ? sibling.getHeight() : sibling.getWidth();
            assertTrue(name + ": child " + i + " after " + context.getResources().getResourceEntryName(custom)
                    + " gets no space", size > 0);
        }
        assertTrue(name + ": no content follows", filled > 0);
    }

    @Test
    public void screensShowWhatFollowsTheirButtons() {
        textsAfterGetSpace(R.layout.fragment_preset_user_info, R.id.photo_edit_button);
        textsAfterGetSpace(R.layout.activity_search, R.id.clear_button);
        textsAfterGetSpace(R.layout.activity_favorite_modify, R.id.back_button);
        textsAfterGetSpace(R.layout.fragment_favorite_stock_lock_screen, R.id.first_divider);
    }

    @Test
    public void dialogsShowWhatFollowsTheirButtons() {
        textsAfterGetSpace(R.layout.dialog_simple_list, R.id.close_button);
        textsAfterGetSpace(R.layout.dialog_notification_mode_select, R.id.save_button);
        textsAfterGetSpace(R.layout.fragment_bottomsheet_trade_securities_select, R.id.select_first_button);
    }

    @Test
    public void calculatorInputShowsWhatFollowsItsBorders() {
        textsAfterGetSpace(R.layout.layout_average_down_calculator_input, R.id.quantity_border_start);
        textsAfterGetSpace(R.layout.layout_average_down_calculator_input, R.id.price_border_start);
    }

    @Test
    public void tabsShowTheirCountAfterTheDot() {
        textsAfterGetSpace(R.layout.item_tab_basic, R.id.tabDot);
        textsAfterGetSpace(R.layout.view_tab_component_line, R.id.tabDot);
    }

    @Test
    public void detailRowsShowWhatFollowsTheirDividers() {
        textsAfterGetSpace(R.layout.viewholder_detail_summary_theme, R.id.divider);
        textsAfterGetSpace(R.layout.viewholder_detail_company_shareholders, R.id.divider_top);
        textsAfterGetSpace(R.layout.viewholder_detail_finance_announcement, R.id.divider);
        textsAfterGetSpace(R.layout.layout_chart_analysis_result, R.id.divider);
        textsAfterGetSpace(R.layout.viewholder_upbit_holding_group_crix, R.id.divider);
    }

    @Test
    public void searchRowsShowWhatFollowsTheirDividers() {
        textsAfterGetSpace(R.layout.viewholder_integrated_search_stock_unlisted_stock_info, R.id.divider_top);
        textsAfterGetSpace(R.layout.viewholder_theme_home_viewcount_filter, R.id.view_split_day_week);
    }

    @Test
    public void fundamentalScreensShowWhatFollowsTheirChartsAndScoreBars() {
        Context context = screen(FundamentalDetailActivity.class);
        contentAfterGetsSpace(context, R.layout.activity_fundamental_detail, R.id.progress_background);
        contentAfterGetsSpace(context, R.layout.fragment_fundamental_detail_momentum, R.id.rank_item1);
        contentAfterGetsSpace(context, R.layout.fragment_fundamental_detail_momentum, R.id.momentum_chart);
        contentAfterGetsSpace(context, R.layout.fragment_fundamental_detail_value, R.id.chart);
        contentAfterGetsSpace(context, R.layout.dialog_fundamental_score_trend, R.id.fundamental_score_trend_line_chart);
    }

    @Test
    public void tabBarsAndFloatingButtonsLeaveRoomForWhatFollows() {
        contentAfterGetsSpace(screen(NotificationHistoryActivity.class), R.layout.activity_notification_history, R.id.tabs);
        contentAfterGetsSpace(screen(MarketTrendDetailActivity.class), R.layout.activity_market_trend_detail, R.id.tabLayout);
        contentAfterGetsSpace(screen(FavoriteModifyActivity.class), R.layout.activity_favorite_modify, R.id.tabs);
        contentAfterGetsSpace(context(), R.layout.fragment_market_trend, R.id.floating_button);
    }
}
