package com.torlavia.stockplus.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketStatusChangeEvent;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.greenrobot.eventbus.EventBus;
import realtime.UsaRealtimeTicketState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The USA realtime ticket sheet shows its close and order buttons, and the order button's click
 * reaches the sheet's order callback, which stops at the trade session the tree does not hold.
 * The ticket page's panels hand its buttons' clicks to the page's callback.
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

    @Test
    public void ticketPageButtonReachesThePageCallback() {
        TestKeyStore.install();
        ActivityController<UsaRealtimeActivity> screen = Robolectric.buildActivity(UsaRealtimeActivity.class,
                UsaRealtimeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        UsaRealtimeActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        UsaRealtimeTicketFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UsaRealtimeTicketFragment) page = (UsaRealtimeTicketFragment) f;
        }
        EventBus.getDefault().post(new UsaRealtimeTicketStatusChangeEvent(UsaRealtimeTicketState.Unavailable));
        shadowOf(Looper.getMainLooper()).idle();
        View panel = page.getBinding().getInfoBinding().getRoot();
        assertTrue(panel.isShown());

        // The user edit button calls the page's onUserEditClicked, which stops at the web page's
        // hidden intent key.
        try {
            page.getBinding().getInfoBinding().editButton.performClick();
            fail("the user edit click should stop at the web page's hidden intent key");
        } catch (StringIndexOutOfBoundsException e) {
            String trace = android.util.Log.getStackTraceString(e);
            assertTrue(trace, trace.contains("UsaRealtimeWebViewActivity$Companion.decodeIntentString"));
            assertTrue(trace, trace.contains("UsaRealtimeTicketFragment.onUserEditClicked"));
        }
        // Destroying the screen takes the page off the shared EventBus.
        screen.pause().stop().destroy();
    }
}
