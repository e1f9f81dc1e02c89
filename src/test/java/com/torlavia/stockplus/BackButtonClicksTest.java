package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;
import com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity;
import com.torlavia.stockplus.view.widget.TooltipPopupWindow;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What clicks on the manifest's screens lead to. */
@RunWith(RobolectricTestRunner.class)
public class BackButtonClicksTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** From the fourth launch a back button shows its long-press tooltip; a tap on the tooltip closes it. */
    @Test
    public void backButtonShowsItsTooltipOnLaterLaunches() {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 4).commit();
        Robolectric.buildActivity(StockMoaWebViewActivity.class,
                StockMoaWebViewActivity.Companion.createIntent(app, "", "https://example.com/loan")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow tooltip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tooltip instanceof TooltipPopupWindow && tooltip.isShowing());
        tooltip.getContentView().performClick();
        assertFalse(tooltip.isShowing());
    }

    /** A long press on a back button (here the web page's title) closes its tooltip, marks it shown and goes home. */
    @Test
    public void backButtonLongPressGoesHomeAndRetiresItsTooltip() {
        Application context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 4).commit();
        Activity screen = Robolectric.buildActivity(app.SimpleWebviewActivity.class,
                app.SimpleWebviewActivity.newIntent(context, "t", "https://example.com/a")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow tooltip = shadowOf(context).getLatestPopupWindow();
        ArrayList<View> backs = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(backs, "뒤로가기버튼", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(backs.get(0).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tooltip.isShowing());
        assertFalse(context.getSharedPreferences("com.torlavia.stockplus.global", Context.MODE_PRIVATE)
                .getBoolean("SHOW_TOOLBAR_BACK_BUTTON_LONG_CLICK_TOOLTIP", true));
        assertEquals(MainActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    /** The password screen titles its toolbar by its state; a tap on the title goes back. */
    @Test
    public void passwordScreenTitleGoesBack() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(HoldStockPasswordChangeActivity.class,
                HoldStockPasswordChangeActivity.Companion.createIntent(app, 0)).setup().get();
        TextView title = screen.findViewById(R.id.toolbar_title_only_title_textview);
        assertEquals("비밀번호 설정", title.getText().toString());
        title.performClick();
        assertTrue(screen.isFinishing());
    }
}
