package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.network.type.NewsSortType;
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem;
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.fragment.ChartDatePickerBottomSheetDialogFragment;
import fcl.garnetec.setting.fragment.ColorSettingBottomSheetDialogFragment;
import fcl.garnetec.setting.viewModel.ChartDateSettingViewModel;
import fenvoza.StockplusSubFenvoZaFragment;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import common.DetailCompanyAdapter;
import shared.Newser;

/** What screens, rows and sheets show: their data and labels, not names, placeholders or "null". */
@RunWith(RobolectricTestRunner.class)
public class TextsShowTest {

    @SuppressWarnings("unchecked")
    private static <T> T noOp(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog shown(FragmentActivity screen, DialogFragment sheet) {
        sheet.show(screen.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireDialog();
    }

    /** The stock's news tab heads its list with the sort order's label. */
    @Test
    public void newsTabHeaderShowsSortLabel() {
        Newser adapter = new Newser(noOp(Newser.Callback.class), () -> null);
        adapter.submitList(Collections.<DetailNewsItemUiState>singletonList(
                new DetailNewsItemUiState.NewsHeader(NewsSortType.RECOMMENDATION)));
        assertEquals("AI 추천순", text(laidOut(adapter).getChildAt(0), R.id.news_sort));
    }

    /** The company tab: a shareholder's name, stake and change in their own columns; the comments under their date. */
    @Test
    public void companyRowsShowFieldsInTheirViews() {
        DetailCompanyAdapter adapter = new DetailCompanyAdapter(noOp(DetailCompanyAdapter.Listener.class));
        adapter.submitList(Arrays.asList(
                new DetailCompanyListItem.Comments("2024.03.31", Collections.singletonList("반도체 매출 증가"), null),
                new DetailCompanyListItem.Shareholders(false, Collections.singletonList(
                        new DetailCompanyListItem.Shareholders.Item("삼성생명", 3, 1000L, 20.5, 0.3)), Collections.emptyList())));
        RecyclerView list = laidOut(adapter);
        View comments = list.getChildAt(0);
        assertEquals("2024.03.31", text(comments, R.id.title_view));
        assertEquals("반도체 매출 증가", text(comments, R.id.content_view));
        View shareholder = ((ViewGroup) list.getChildAt(1).findViewById(R.id.linear_items)).getChildAt(0);
        assertEquals("삼성생명 외 2인", text(shareholder, R.id.text_name));
        assertEquals("20.50%", text(shareholder, R.id.text_percent));
        assertEquals("0.30%", text(shareholder, R.id.text_change));
    }

    /** A dividend history row shows the dividend under its value and the yield under its rate. */
    @Test
    public void dividendRowShowsValueAndRateInTheirViews() {
        o.DividendHistoryAdapter adapter = new o.DividendHistoryAdapter(() -> Unit.INSTANCE);
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem>singletonList(
                new com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem.Item("2024.03", 361.0, 0.02)));
        View row = laidOut(adapter).getChildAt(0);
        assertEquals("361", text(row, R.id.text_value));
        assertEquals("2.0%", text(row, R.id.text_rate));
    }

    /** The menu's app information shows the app's version. */
    @Test
    public void infoScreenShowsAppVersion() {
        List<String> texts = ScreenTexts.of(Robolectric.buildActivity(o.InfoActivity.class).setup().get());
        assertTrue(texts.toString(), texts.contains("주식 알리미 7.55.0"));
    }

    /** The chart settings' colour, date and indicator sheets label their buttons. */
    @Test
    public void chartSettingSheetsLabelTheirButtons() {
        TestKeyStore.install();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity screen = controller.setup().get();
        Dialog color = shown(screen, ColorSettingBottomSheetDialogFragment.Companion.create(0xFF336699, c -> Unit.INSTANCE));
        assertEquals("확인", text(color.getWindow().getDecorView(), R.id.chart_color_setting_btn_positive));
        assertEquals("취소", text(color.getWindow().getDecorView(), R.id.chart_color_setting_btn_negative));
        Dialog date = shown(screen, ChartDatePickerBottomSheetDialogFragment.Companion.create(
                Calendar.getInstance(), ChartDateSettingViewModel.MINUTE, time -> Unit.INSTANCE));
        assertEquals("확인", text(date.getWindow().getDecorView(), fcl.garnetec.R.id.chart_date_setting_btn_positive));
        assertEquals("취소", text(date.getWindow().getDecorView(), fcl.garnetec.R.id.chart_date_setting_btn_negative));

        // The indicator sheet is an injected one: it is shown on an injected screen (whose start stops at the hidden hosts).
        ActivityController<SimulatedInvestmentUserHomeActivity> injected = Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        injected.get().setTheme(R.style.AppTheme);
        try {
            injected.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("not in the tree"));
        }
        StockplusSubFenvoZaFragment sub = new StockplusSubFenvoZaFragment();
        sub.setUp(null, new SubChartBundle.ChartInfo(FenvoZaKey.CUSTOM_LINE.getKey(), FenvoZaKey.CUSTOM_LINE.getTitle(), List.of(
                new SettingInfo("상한가", SettingInfo.Type.LINE_CHECK, 0f, 0xFFE53935, 2f, false))), (key, settings) -> Unit.INSTANCE);
        Dialog indicator = shown(injected.get(), sub);
        assertEquals("초기화", text(indicator.getWindow().getDecorView(), R.id.chart_setting_sub_btn_reset));
        assertEquals("확인", text(indicator.getWindow().getDecorView(), R.id.chart_setting_sub_btn_positive));
    }
}
