package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.view.ChartColorSettingDialog;
import fenvoza.StockplusSubFenvoZaFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Clicks in the dialogs and sheets that screens open, clicked as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SubChartDialogClicksTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The indicator settings' sub-chart dialog: a row's check box and colour swatch are there to
     * click (the rows held none of their widgets), the swatch opens the colour picker, and the
     * dialog's confirm reports the row as ticked.
     */
    @Test
    public void subChartRowIsTickedAndItsColourOpensThePicker() {
        TestKeyStore.install();
        FragmentActivity screen = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        SubChartBundle.ChartInfo info = new SubChartBundle.ChartInfo(FenvoZaKey.CUSTOM_LINE.getKey(), FenvoZaKey.CUSTOM_LINE.getTitle(),
                List.of(new SettingInfo("상한가", SettingInfo.Type.LINE_CHECK, 0f, 0xFFE53935, 2f, false)));
        List<List<SettingInfo>> reported = new ArrayList<>();
        StockplusSubFenvoZaFragment fragment = new StockplusSubFenvoZaFragment();
        fragment.setUp(null, info, (key, settings) -> {
            reported.add(settings);
            return Unit.INSTANCE;
        });
        fragment.show(screen.getSupportFragmentManager(), "subchart_setting");
        idle();
        Dialog dialog = fragment.requireDialog();
        View row = ((ViewGroup) dialog.findViewById(R.id.chart_setting_sub_content_view)).getChildAt(0);

        row.findViewById(R.id.chart_setting_sub_item_check).performClick();
        assertTrue(row.findViewById(R.id.chart_setting_sub_item_color).performClick());
        idle();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof ChartColorSettingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        assertTrue(dialog.findViewById(R.id.chart_setting_sub_btn_positive).performClick());
        idle();
        assertEquals(1, reported.size());
        assertTrue(reported.get(0).get(0).checked);
    }
}
