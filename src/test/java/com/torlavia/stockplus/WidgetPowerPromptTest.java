package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The widget's refresh button in power-save mode with background data restricted. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPowerPromptTest {

    /** It opens the restrict-mode screen, whose prompt to allow background data stops at the hidden class table. */
    @Test
    public void refreshTapOpensTheRestrictModeScreen() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        shadowOf(app.getSystemService(ConnectivityManager.class))
                .setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        new StockPlusAppWidget().onReceive(app, new Intent("com.torlavia.stockplus.app_widget.REFRESH")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7).putExtra("widget_button_click", true));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(o.RestrictModeActivity.class.getName(), started.getComponent().getClassName());

        // The screen's prompt is a TwoButtonDialogFragment, whose arguments' keys are hidden strings: it stops there.
        try {
            Robolectric.buildActivity(o.RestrictModeActivity.class, started).setup();
            fail("the prompt needs the hidden class table");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden class table is not in the tree"));
        }
    }
}
