package com.torlavia.stockplus.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The USA realtime ticket sheet shows its close and order buttons, and the order button's click
 * reaches the sheet's order callback, which stops at the trade session the tree does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class UsaTicketTest {

    private static UsaRealtimeTicketBottomSheetDialog showSheet() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        UsaRealtimeTicketBottomSheetDialog sheet = UsaRealtimeTicketBottomSheetDialog.Companion.newInstance(Collections.emptyList());
        sheet.show(host.getSupportFragmentManager(), "ticket");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void sheetShowsItsButtonsAndTheOrderClickReachesItsCallback() {
        UsaRealtimeTicketBottomSheetDialog sheet = showSheet();
        TextView close = (TextView) sheet.getBinding().closeButton;
        TextView order = (TextView) sheet.getBinding().orderButton;
        assertEquals(sheet.getString(R.string.close), close.getText().toString());
        assertEquals(sheet.getString(R.string.activity_detail_order), order.getText().toString());
        assertTrue(close.isShown() && close.getHeight() > 0);
        assertTrue(order.isShown() && order.getHeight() > 0);

        try {
            order.performClick();
            fail("the order click should stop at the trade session");
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("OrderSession.session"));
        }
        assertTrue(sheet.isAdded());
    }
}
