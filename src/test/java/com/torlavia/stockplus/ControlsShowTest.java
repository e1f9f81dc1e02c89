package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import com.torlavia.stockplus.ui.post.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Controls the code makes clickable show something: laid out on a phone-sized screen, each icon has a
 * size and a drawable, each text button a size and a word.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsShowTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Inflates the layout into a 1080x1920 parent; each control (and the groups holding it) is shown,
     * as the screen shows it before the user taps it; then lays out and checks size and art/word.
     */
    private static void controlsShow(int layout, int... ids) {
        controlsShow(context(), layout, ids);
    }


    /** The screen's own activity (uncreated), themed, as the context its Hilt views need. */
    private static Context screen(Class<? extends AppCompatActivity> type) {
        TestKeyStore.install();
        AppCompatActivity activity = Robolectric.buildActivity(type).get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    private static void controlsShow(Context context, int layout, int... ids) {
        FrameLayout parent = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layout, parent, true);
        for (int id : ids) {
            for (View v = root.findViewById(id); v != null && v != parent; v = (View) v.getParent()) {
                v.setVisibility(View.VISIBLE);
            }
        }
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = context.getResources().getResourceEntryName(layout) + "/"
                    + context.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof ImageView) {
                assertNotNull(name + " draws nothing", ((ImageView) view).getDrawable());
            } else {
                assertTrue(name + " has no word", ((TextView) view).getText().length() > 0);
            }
        }
    }

    @Test
    public void screenHeadersShowTheirIcons() {
        controlsShow(R.layout.activity_trade_securities_setting, R.id.help_button);
    }

    @Test
    public void detailScreensShowTheirIcons() {
        controlsShow(screen(PostDetailActivity.class), R.layout.activity_post_detail, R.id.editor_button, R.id.send_button, R.id.cancel_mention_button);
    }

    @Test
    public void fundamentalScreenShowsItsUpdateButtonUnderTheClosedDropdown() {
        controlsShow(screen(FundamentalDetailActivity.class), R.layout.activity_fundamental_detail, R.id.update_info_button);
    }

    @Test
    public void sheetsAndDialogsShowCloseAndWords() {
        controlsShow(R.layout.dialog_bottom_sheet_average_down_calculator, R.id.close, R.id.close_button,
                R.id.quantity_minus_button, R.id.quantity_plus_button, R.id.price_minus_button, R.id.price_plus_button);
        controlsShow(R.layout.dialog_bottom_sheet_favorite_average_calc_groups, R.id.close_button);
        controlsShow(R.layout.edit_dialog, R.id.close_button, R.id.clear_button);
        controlsShow(R.layout.dialog_confirm, R.id.close_button);
        controlsShow(R.layout.futurewiz_chart_layout_setting, R.id.popup_chart_setting_ok);
        controlsShow(R.layout.futurewiz_chart_list_checkbox, R.id.popup_chart_setting_ok);
        controlsShow(R.layout.futurewiz_chart_list_header, R.id.popup_chart_setting_ok);
        controlsShow(R.layout.fragment_league_join_info, R.id.join_button);
        controlsShow(R.layout.layout_average_down_calculator_keypad, R.id.delete);
    }

    @Test
    public void searchAndScrollTopButtonsShow() {
        controlsShow(R.layout.layout_search_input, R.id.clear_button, R.id.mic_button);
        controlsShow(R.layout.fragment_integrated_search_result_common, R.id.scroll_top_button);
        controlsShow(R.layout.fragment_integrated_search_result_news, R.id.scroll_to_top);
        controlsShow(R.layout.fragment_integrated_search_result_stock, R.id.back_button);
        controlsShow(R.layout.fragment_upbit_holding_group, R.id.top_button);
        controlsShow(R.layout.fragment_favorite_asset_group, R.id.fabScrollTop);
    }

    @Test
    public void rowsShowTheirIcons() {
        controlsShow(R.layout.layout_market_trend_detail_row, R.id.image_view1);
        controlsShow(R.layout.viewholder_detail_profit_header, R.id.arrow_icon, R.id.icon_image);
        controlsShow(R.layout.viewholder_detail_summary_header, R.id.arrow_image);
        controlsShow(R.layout.viewholder_post_detail_child_reply, R.id.menu_icon);
        controlsShow(R.layout.viewholder_post_detail_parent_reply, R.id.imageView);
        controlsShow(R.layout.viewholder_post_feed, R.id.image_dislike, R.id.image_comment);
        controlsShow(R.layout.viewholder_theme_detail_stock_item, R.id.favorite_button);
        controlsShow(R.layout.list_child_favorite_group_modify, R.id.delete_button, R.id.move_button);
    }
}
