package com.torlavia.stockplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.notice.NoticeListActivity;

import java.time.Duration;

import o.CommunityNotificationHelpBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community notification settings' help sheet, shown as the settings page's help shows it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHelpSheetTest {

    /**
     * Its view model reads the notification limits through the user API, whose client stops at the
     * hidden host table: the load gives no data, and the sheet closes.
     */
    @Test
    public void helpSheetClosesWhenTheLimitsCannotBeLoaded() {
        TestKeyStore.install();
        FragmentActivity screen = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NoticeListActivity.class)).setup().get();
        CommunityNotificationHelpBottomSheet sheet = CommunityNotificationHelpBottomSheet.newInstance();
        sheet.show(screen.getSupportFragmentManager(), null);
        screen.getSupportFragmentManager().executePendingTransactions();
        assertTrue(sheet.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(sheet.isAdded());
        assertFalse(screen.getSupportFragmentManager().getFragments().contains(sheet));
    }
}
