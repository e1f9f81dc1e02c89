package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.ContextUtils;

/** The light/dark choice the app preferences keep, applied from the start. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** A device in night mode with the stored light choice (the default): the screens and charts stay light. */
    @Test
    @Config(qualifiers = "night")
    public void storedLightModeWinsOverTheNightDevice() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Activity screen = Robolectric.buildActivity(TradingTrendsInvestorOverallDetailActivity.class).setup().get();
        assertFalse(ContextUtils.isDarkMode(screen));
    }
}
