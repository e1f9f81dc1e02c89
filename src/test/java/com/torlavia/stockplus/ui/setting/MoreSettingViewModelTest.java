package com.torlavia.stockplus.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import shared.SettingItem;

/**
 * The More > settings screen's list, built as HiltSubcomponents builds its view model over the app
 * component's settings file: the rows follow the stored settings, a toggle writes its setting, and
 * the lockscreen's two time restrictions exclude each other.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingViewModelTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;
    private SettingPreferences settings;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
        settings = app.settingPreferences();
        prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    }

    private MoreSettingViewModel viewModel(SavedStateHandle handle) throws InterruptedException {
        MoreSettingViewModel model = new MoreSettingViewModel(settings, settings, new common.LockscreenPolicy(settings),
                app.appPermissionChecker(), app.userDataManager(), app.settingEventBus(),
                new common.LockGate(settings), new common.CustomInfoUpdater(), app.flowEventBus(), handle);
        for (int i = 0; i < 200 && model.getState().getValue().getItems().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();            // the list is built after the gate's read
            Thread.sleep(5);
        }
        return model;
    }

    private static SettingItem row(MoreSettingViewModel model, int id) {
        for (SettingItem item : model.getState().getValue().getItems()) {
            if (item.getId() == id) return item;
        }
        return null;
    }

    private static boolean checked(MoreSettingViewModel model, int id) {
        return ((SettingItem.Toggle) row(model, id)).isChecked();
    }

    @Test
    public void lockscreenTimeRestrictionsExcludeEachOtherAndTheRowsFollowTheLockscreenSetting() throws Exception {
        settings.setEnableLockscreen(true);
        MoreSettingViewModel model = viewModel(new SavedStateHandle());
        assertFalse(checked(model, 104));
        assertEquals("09:00 ~ 15:30 KST", ((SettingItem.Value) row(model, 107)).getValue());
        assertFalse(((SettingItem.Value) row(model, 107)).isEnabled());
        assertEquals("미입력", ((SettingItem.Value) row(model, 410)).getValue());   // no fee rate set

        model.onMarketTimeToggled();
        assertTrue(checked(model, 104));
        assertTrue(prefs.getBoolean("enable_lockscreen_only_in_market_time", false));

        model.onSpecificTimeToggled();                  // turns the market-time restriction off
        assertTrue(checked(model, 106));
        assertTrue(((SettingItem.Value) row(model, 107)).isEnabled());
        assertFalse(checked(model, 104));
        assertFalse(prefs.getBoolean("enable_lockscreen_only_in_market_time", true));
        assertTrue(prefs.getBoolean("enable_lockscreen_only_specific_time", false));

        model.toggleRealtimeWifiOnly();
        assertEquals(checked(model, 105), settings.isEnableLockscreenOnlyWithWifi());

        settings.setEnableLockscreen(false);
        model.reloadSettings();
        assertNull(row(model, 104));                    // the lockscreen's rows go with it
        assertNull(row(model, 108));
        assertTrue(row(model, 1103) instanceof SettingItem.Toggle);
    }

    @Test
    public void aHoldingsPasswordHidesTheHoldingGroupOnTheLockscreenAndTheScrollTargetIsUsedOnce() throws Exception {
        settings.setEnableLockscreen(true);
        settings.setEnableLockscreenHoldStock(true);
        settings.setSettingFirmCharge(0.015f);
        Map<String, Object> saved = new HashMap<>();
        saved.put("force_scroll_to_setting_id", 403);
        SavedStateHandle handle = new SavedStateHandle(saved);
        MoreSettingViewModel model = viewModel(handle);
        assertEquals(403, model.getState().getValue().getScrollToId());
        assertFalse(handle.contains("force_scroll_to_setting_id"));
        assertEquals("0.015%", ((SettingItem.Value) row(model, 410)).getValue());
        assertTrue(checked(model, 402));
        assertFalse(((SettingItem.Value) row(model, 404)).isEnabled());

        model.updatePrivacyEnabled(true);
        assertTrue(checked(model, 403));
        assertTrue(settings.isUsePasswordInHoldStockGroup());
        assertFalse(checked(model, 402));
        assertFalse(settings.isEnableLockscreenHoldStock());
        assertTrue(((SettingItem.Value) row(model, 404)).isEnabled());
    }
}
