package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.TradeSecuritiesSettings;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;

/**
 * The local stores written behind the first commit's repositories keep their values where the
 * first commit's settings store (SettingPreferences) reads them: the parts as the app component
 * builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFaultsTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /** The firms the trade settings screen saves are the ones SettingPreferences holds as the user's last firms. */
    @Test
    public void tradeFirmsSavedOnTheSettingsScreenAreTheSettingsLastFirms() {
        // The screen's store, as the component hands it to TradeSecuritiesSettingActivityViewModel.
        TradeSecuritiesSettings screenStore = new TradeSecuritiesSettings(app.context());
        screenStore.saveKorea("kiwoom");                         // TradeSecuritiesSettingActivity's save
        screenStore.saveUsa("nhqv");
        screenStore.saveSimulated("sim");
        SettingPreferences settings = app.settingPreferences();
        assertEquals("kiwoom", settings.getLastSecuritiesFirmsKey());
        assertEquals("nhqv", settings.getLastUsaKey());
        assertEquals("sim", settings.getLastSimulatedInvestKey());
        assertFalse(settings.shouldShowFirstScreenSetting());
    }

    /** The search screen's add position (DefaultPreferences) is SettingPreferences' favourite add position. */
    @Test
    public void searchAddPositionIsTheSettingsFavouriteAddPosition() {
        // DefaultPreferences works on the default file opened once per process; the reader opens that file through it.
        Context context = ApplicationProvider.getApplicationContext();
        SettingPreferences settings = new SettingPreferences(new ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return name.equals(getPackageName() + "_preferences")
                        ? realtime.AppPreferences.getPreferences() : super.getSharedPreferences(name, mode);
            }
        });
        realtime.DefaultPreferences search = new realtime.DefaultPreferences();   // SearchActivity's store
        settings.setAddFavoritePositionToTop(true);
        assertTrue(search.isAddToTop());
        search.setAddToTop(false);                               // the search screen's position picker
        assertFalse(settings.isAddFavoritePositionToTop());
    }
}
