package com.torlavia.stockplus;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.feature.alarm.history.NotificationHistoryFragment;
import com.torlavia.stockplus.model.data.alarm.AlarmKind;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Faults of the library stand-ins under stubs/, each through the app's own caller. */
@RunWith(RobolectricTestRunner.class)
public class StubFaultsTest {

    /**
     * The notification history tab shows its empty view only once a load has ended with no
     * notification: in its first composition, before any page is asked for, the paged items are
     * still loading, so the empty view is not shown.
     */
    @Test
    public void notificationHistoryShowsNoEmptyViewBeforeItsFirstLoad() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        NotificationHistoryFragment page = NotificationHistoryFragment.Companion.newInstance(AlarmKind.All);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "history").commitNow();
        assertFalse(has(page.requireView(), AlarmKind.All.getEmptyTitle()));
    }

    private static boolean has(View view, String text) {
        if (view instanceof RootForTest && has(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean has(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(t.getText())) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (has(child, text)) return true;
        }
        return false;
    }
}
