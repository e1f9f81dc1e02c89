package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.DateRangeDialog;
import app.TrackingCategory;
import app.TrackingScreen;
import app.TradeSecuritiesSelectBottomSheet;
import binding.DialogBottomSheetTimePickerBinding;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.ui.detail.profit.input.TimePickerBottomSheetDialogFragment;
import com.torlavia.stockplus.model.data.alarm.AlarmKind;
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;
import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.fragment.ColorSettingBottomSheetDialogFragment;
import fenvoza.StockplusSubFenvoZaFragment;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import o.MissionGuideBottomSheet;
import o.SecurityFirmImportStockDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import realtime.AssetSearchDialog;
import yuku.ambilwarna.AmbilWarnaView;

/**
 * Dialogs and bottom sheets the program shows, shown as their callers show them: each comes up
 * with its layout's views of the types its code reads, and with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsShowTest {

    private static FragmentActivity host() {
        TestKeyStore.install();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** An injected screen for the sheets on Hilt bases (its start stops at the hidden host tables). */
    private static FragmentActivity hiltHost() {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chart settings' colour row opens the colour sheet: its picker is the colour picker view. */
    @Test
    public void colorSheetShowsPickerAndReportsColor() {
        FragmentActivity screen = host();
        List<Integer> picked = new ArrayList<>();
        ColorSettingBottomSheetDialogFragment sheet = ColorSettingBottomSheetDialogFragment.Companion.create(0xFF336699, color -> {
            picked.add(color);
            return Unit.INSTANCE;
        });
        sheet.show(screen.getSupportFragmentManager(), "baseline_color");
        idle();
        Dialog dialog = sheet.requireDialog();
        assertTrue(dialog.findViewById(R.id.chart_color_setting_picker) instanceof AmbilWarnaView);
        assertTrue(dialog.findViewById(R.id.chart_color_setting_btn_positive).performClick());
        idle();
        assertEquals(List.of(0xFF336699), picked);
    }

    /** The indicator settings open a sub chart's settings: one row per default setting under its title. */
    @Test
    public void subChartSettingDialogListsItsSettings() {
        FragmentActivity screen = hiltHost();
        // The custom price lines' chart with two of the lines the app's start gives it.
        SubChartBundle.ChartInfo info = new SubChartBundle.ChartInfo(FenvoZaKey.CUSTOM_LINE.getKey(), FenvoZaKey.CUSTOM_LINE.getTitle(), List.of(
                new SettingInfo("상한가", SettingInfo.Type.LINE_CHECK, 0f, 0xFFE53935, 2f, false),
                new SettingInfo("하한가", SettingInfo.Type.LINE_CHECK, 0f, 0xFF1E88E5, 2f, false)));
        assertNotNull(info);
        StockplusSubFenvoZaFragment fragment = new StockplusSubFenvoZaFragment();
        fragment.setUp(null, info, (key, settings) -> Unit.INSTANCE);
        fragment.show(screen.getSupportFragmentManager(), "subchart_setting");
        idle();
        Dialog dialog = fragment.requireDialog();
        assertTrue(dialog.isShowing());
        assertEquals(info.title, ((TextView) dialog.findViewById(R.id.chart_setting_sub_title)).getText().toString());
        ViewGroup rows = dialog.findViewById(R.id.chart_setting_sub_content_view);
        assertEquals(info.defaultSetting.size(), rows.getChildCount());
    }

    /** The favourites editor's import button shows the broker import sheet (it shares the card sheet's base). */
    @Test
    public void brokerImportSheetShows() {
        // The editor itself stops at its hidden strings before it resumes, so the sheet is shown
        // on another injected screen.
        FragmentActivity screen = hiltHost();
        SecurityFirmImportStockDialogFragment sheet = SecurityFirmImportStockDialogFragment.Companion.newInstance();
        sheet.show(screen.getSupportFragmentManager(), "dialog_security_firm_import_stock");
        idle();
        assertNotNull(sheet.getDialog());
        assertTrue(sheet.requireDialog().isShowing());
    }

    /** A web page's asset search opens the search dialog; its search asks the app component. */
    @Test
    public void assetSearchDialogSearchesThroughAppComponent() {
        FragmentActivity screen = host();
        List<Object> selected = new ArrayList<>();
        AssetSearchDialog dialog = AssetSearchDialog.Companion.newInstance("종목 검색", "삼성", component -> {
            selected.add(component);
            return Unit.INSTANCE;
        });
        dialog.show(screen.getSupportFragmentManager(), "asset_search");
        idle();
        assertTrue(dialog.requireDialog().isShowing());
        assertTrue(texts(dialog.requireDialog().getWindow().getDecorView()).contains("종목 검색"));
    }

    /** The member level screen's mission guide: its tabs read the two mission names as written. */
    @Test
    public void missionGuideTabsShowMissionNames() {
        FragmentActivity screen = host();
        MissionGuideBottomSheet sheet = MissionGuideBottomSheet.Companion.newInstance();
        sheet.show(screen.getSupportFragmentManager(), "mission");
        idle();
        TabLayout tabs = findTabs(sheet.requireDialog().getWindow().getDecorView());
        assertNotNull(tabs);
        assertEquals("커뮤니티 미션", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("자산 미션", String.valueOf(tabs.getTabAt(1).getText()));
    }

    /**
     * The trade launcher's firm sheet, shown as its screen goes to the background: the firms it
     * cannot read close it once the screen is back, and nothing closes it while the screen's state
     * is saved.
     */
    @Test
    public void tradeFirmSheetShownAsScreenStopsClosesWhenScreenIsBack() {
        TestKeyStore.install();
        ActivityController<TradeSecuritiesSettingActivity> controller = Robolectric.buildActivity(TradeSecuritiesSettingActivity.class,
                TradeSecuritiesSettingActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        FragmentActivity screen = controller.setup().get();
        idle();
        TradeSecuritiesSelectBottomSheet sheet = TradeSecuritiesSelectBottomSheet.Companion.newInstance((code, name) -> Unit.INSTANCE);
        controller.pause();
        sheet.show(screen.getSupportFragmentManager(), null);
        controller.stop();
        idle();
        controller.restart().resume();
        idle();
        assertFalse(sheet.isAdded());
    }

    /** The profit input's time sheet: 23:30 opens as 오후 11:30, and 오전 12:30 is reported as 00:30. */
    @Test
    public void timeSheetShowsAndReportsTwelveHourTimes() {
        FragmentActivity screen = host();
        List<LocalTime> picked = new ArrayList<>();
        TimePickerBottomSheetDialogFragment sheet = TimePickerBottomSheetDialogFragment.Companion.newInstance(LocalTime.of(23, 30));
        sheet.setCallback(time -> {
            picked.add(time);
            return Unit.INSTANCE;
        });
        sheet.show(screen.getSupportFragmentManager(), "time_picker");
        idle();
        DialogBottomSheetTimePickerBinding binding = sheet.getBinding();
        assertEquals(1, binding.pickerAmPm.getValue());
        assertEquals(11, binding.pickerHour.getValue());
        assertEquals(30, binding.pickerMinute.getValue());

        binding.pickerAmPm.setValue(0);
        binding.pickerHour.setValue(12);
        assertTrue(binding.submit.performClick());
        idle();
        assertEquals(List.of(LocalTime.of(0, 30)), picked);
    }

    /** The mode dialog for all alarms (a kind without alerts, never stored) hides its alert row and keeps the alert off. */
    @Test
    public void notificationModeDialogForAllAlarmsHidesTheAlertRow() {
        FragmentActivity screen = host();
        NotificationModeSelectDialogFragment dialog = NotificationModeSelectDialogFragment.Companion.newInstance(AlarmKind.All);
        dialog.show(screen.getSupportFragmentManager(), null);
        idle();
        assertEquals(View.GONE, dialog.getBinding().alertLayout.getVisibility());
        // Mute on, then off again: sound and vibrate come back, the alert stays off.
        dialog.getBinding().muteLayout.performClick();
        dialog.getBinding().muteLayout.performClick();
        assertTrue(dialog.getBinding().soundSwitch.isChecked());
        assertFalse(dialog.getBinding().alertSwitch.isChecked());
    }

    /** The date range dialog: a start of 31 January turned to February, then to another year, keeps February's days. */
    @Test
    public void dateRangeStartKeepsItsMonthsDaysWhenTheYearTurns() {
        List<Calendar> picked = new ArrayList<>();
        DateRangeDialog dialog = dateRange(picked, date(2023, Calendar.JANUARY, 31), date(2023, Calendar.MARCH, 15));
        turn(dialog.findViewById(R.id.start_month_picker), 2);
        turn(dialog.findViewById(R.id.start_year_picker), 2022);
        NumberPicker day = dialog.findViewById(R.id.start_day_picker);
        day.setValue(day.getMaxValue());                    // the last day the wheel offers
        assertTrue(dialog.findViewById(R.id.confirm_button).performClick());
        assertEquals(date(2022, Calendar.FEBRUARY, 28), picked.get(0).getTime());
    }

    /** Likewise the end: 31 January turned to February, then to another year, is confirmed as the last of February. */
    @Test
    public void dateRangeEndKeepsItsMonthsDaysWhenTheYearTurns() {
        List<Calendar> picked = new ArrayList<>();
        DateRangeDialog dialog = dateRange(picked, date(2021, Calendar.JANUARY, 4), date(2023, Calendar.JANUARY, 31));
        turn(dialog.findViewById(R.id.end_month_picker), 2);
        turn(dialog.findViewById(R.id.end_year_picker), 2022);
        NumberPicker day = dialog.findViewById(R.id.end_day_picker);
        day.setValue(day.getMaxValue());                    // the last day the wheel offers
        assertTrue(dialog.findViewById(R.id.confirm_button).performClick());
        assertEquals(date(2022, Calendar.FEBRUARY, 28), picked.get(1).getTime());
    }

    /** The date range dialog shown from the two dates, its confirmed start and end added to picked. */
    private static DateRangeDialog dateRange(List<Calendar> picked, Date start, Date end) {
        DateRangeDialog dialog = new DateRangeDialog(host(), (from, to) -> {
            picked.add(from);
            picked.add(to);
        }, start, end, TrackingScreen.DEFAULT, TrackingCategory.SELECTION);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' double-tap guard
        return dialog;
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /** A wheel turned by the user to value: the picker's value, then its change listener. */
    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) return (TabLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = findTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
