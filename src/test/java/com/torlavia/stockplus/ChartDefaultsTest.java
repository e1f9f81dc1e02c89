package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralKey;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralViewModel;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import common.FenvoZaInitializer;
import fcl.garnetec.ChartView;
import fcl.garnetec.dmi.TrixIndicator;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.FenvoZaData;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fenvoza.StockplusSubFenvoZaFragment;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import o.SettingRow;

/** The charts' default settings, as the main screen's start registers them. */
@RunWith(RobolectricTestRunner.class)
public class ChartDefaultsTest {

    private Map<FenvoZaKey, List<SettingInfo>> before;
    private boolean darkBefore;
    private FragmentActivity screen;

    @Before
    public void start() {
        before = new HashMap<>(ChartGlobalSetting.INSTANCE.getDefaultSettings());
        darkBefore = ChartGlobalSetting.INSTANCE.getDarkMode();
        screen = host();
        // The start registers the defaults, then stops at the themes' hidden class table.
        try {
            FenvoZaInitializer.initialize(screen.getApplicationContext());
        } catch (IllegalStateException stop) {
            assertTrue(String.valueOf(stop.getMessage()), String.valueOf(stop.getMessage()).contains("not in the tree"));
        }
    }

    /** An injected screen, as the chart screens are (its start stops at the hidden host tables). */
    private static FragmentActivity host() {
        TestKeyStore.install();
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("not in the tree"));
        }
        return controller.get();
    }

    @After
    public void restore() {
        ChartGlobalSetting.INSTANCE.getDefaultSettings().clear();
        ChartGlobalSetting.INSTANCE.getDefaultSettings().putAll(before);
        ChartGlobalSetting.INSTANCE.setDarkMode(darkBefore);
    }

    /** The indicator list's RSI opens its setting dialog with one row per RSI setting. */
    @Test
    public void subChartSettingDialogShowsIndicatorRows() {
        SubChartBundle.ChartInfo info = new SubChartBundle(SubChartBundle.Flag.ALL).findChartInfo(FenvoZaKey.RSI.getKey());
        assertNotNull(info);
        assertEquals(4, info.defaultSetting.size());
        assertEquals(14f, info.defaultSetting.get(0).value, 0f);
        StockplusSubFenvoZaFragment dialog = new StockplusSubFenvoZaFragment();
        dialog.setUp(null, info, (key, settings) -> Unit.INSTANCE);
        dialog.show(screen.getSupportFragmentManager(), "subchart_setting");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = dialog.requireDialog();
        assertTrue(shown.isShowing());
        assertEquals(info.title, ((TextView) shown.findViewById(R.id.chart_setting_sub_title)).getText().toString());
        ViewGroup rows = shown.findViewById(R.id.chart_setting_sub_content_view);
        assertEquals(4, rows.getChildCount());
    }

    /** The moving average's setting dialog shows its type row, whose mode spinner opens the list of averages, and each line's period. */
    @Test
    public void movingAverageTypeRowOpensItsModes() {
        SubChartBundle.ChartInfo info = new SubChartBundle(SubChartBundle.Flag.ALL).findChartInfo(FenvoZaKey.MOVING_AVERAGE.getKey());
        assertEquals(SettingInfo.Type.MODE, info.defaultSetting.get(0).type);
        StockplusSubFenvoZaFragment dialog = new StockplusSubFenvoZaFragment();
        dialog.setUp(null, info, (key, settings) -> Unit.INSTANCE);
        dialog.show(screen.getSupportFragmentManager(), "subchart_setting");
        shadowOf(Looper.getMainLooper()).idle();
        Spinner modes = dialog.requireDialog().findViewById(R.id.chart_setting_sub_item_mode);
        assertTrue(modes.performClick());
        assertEquals(4, modes.getCount());
        ViewGroup rows = dialog.requireDialog().findViewById(R.id.chart_setting_sub_content_view);
        assertEquals("5", ((TextView) rows.getChildAt(1).findViewById(R.id.chart_setting_sub_item_value)).getText().toString());
    }

    /** The chart view's own setting dialog lists its chart groups under their titles. */
    @Test
    public void chartSettingDialogTitlesItsGroups() {
        ChartView chart = new ChartView(screen);
        chart.setSettingManager(new common.FenvoZaManager(screen,
                new fcl.garnetec.setting.UserSettingManager.UserSettingKey("DetailActivity", "CommonStockChart", "CommonStockChart"), false));
        chart.showSettingDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.popup_chart_setting_listview);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("차트 유형", ((TextView) list.getChildAt(0).findViewById(fcl.garnetec.R.id.title)).getText().toString());
    }

    /** A TRIX cross chart starts with its own periods: TRIX 5 and signal 3. */
    @Test
    public void chartReadsItsDefaultParameters() {
        List<SettingInfo> settings = new TrixIndicator(new ChartView(screen)).getSettings();
        assertNotNull(settings);
        assertEquals(2, settings.size());
        assertEquals(5f, settings.get(0).value, 0f);
        assertEquals(3f, settings.get(1).value, 0f);
    }

    /** The chart settings' magnetic drawing-tool switch turns the magnetic mode on, and leaves the drawing tools on. */
    @Test
    public void magneticToolSwitchSetsTheMagneticMode() {
        common.FenvoZaManager manager = new common.FenvoZaManager(screen,
                new fcl.garnetec.setting.UserSettingManager.UserSettingKey("DetailActivity", "CommonStockChart", "CommonStockChart"), false);
        common.FenvoZaManager.Options options = manager.currentOptions();
        FenvoZaGeneralViewModel model = new FenvoZaGeneralViewModel();
        model.updateFenvoZaState(new common.FenvoZaState(manager, new FenvoZaData(),
                new SubChartBundle(SubChartBundle.Flag.ALL), false, false, options));
        SettingRow.SettingItem magnetic = null;
        for (SettingRow row : model.getSettingRows()) {
            if (row instanceof SettingRow.SettingItem
                    && ((SettingRow.SettingItem) row).getKey().equals(FenvoZaGeneralKey.MAGNETIC_TOOL_MODE.getKey())) {
                magnetic = (SettingRow.SettingItem) row;
            }
        }
        assertFalse(magnetic.getChecked());

        model.onDrawingToolChecked(magnetic);
        assertTrue(options.getMagneticToolMode());
        assertTrue(options.isDrawingToolEnabled());
    }
}
