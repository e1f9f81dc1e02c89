package com.torlavia.stockplus.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The USA realtime ticket sheet's close button clicks through o.UsaRealtimeTicketClickListener and
 * closes the sheet. Hosted on another screen of the app's Hilt activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class UsaRealtimeTicketBottomSheetDialogTest {

    @Test
    public void closeButtonClosesTheSheet() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        UsaRealtimeTicketBottomSheetDialog sheet = UsaRealtimeTicketBottomSheetDialog.Companion.newInstance(Collections.emptyList());
        sheet.show(host.getSupportFragmentManager(), "ticket");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());

        sheet.getBinding().closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
    }
}
