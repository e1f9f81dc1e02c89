package com.torlavia.stockplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.setting.MoreSettingViewModel;

import common.FavoriteSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;

/**
 * Values handed between parts under keys that meet: what the settings screen writes is what the
 * favourite and lock screen pages read (common.FavoriteSettings, as the app component builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class HandOverKeysTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;
    private SettingPreferences settings;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
        settings = app.settingPreferences();
    }

    /** The settings screen's view model, as HiltSubcomponents builds it, once its list is built. */
    private MoreSettingViewModel settingScreen() throws InterruptedException {
        MoreSettingViewModel model = new MoreSettingViewModel(settings, settings, new common.LockscreenPolicy(settings),
                app.appPermissionChecker(), app.userDataManager(), app.settingEventBus(),
                new common.LockGate(settings), new common.CustomInfoUpdater(), app.flowEventBus(), new SavedStateHandle());
        for (int i = 0; i < 200 && model.getState().getValue().getItems().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return model;
    }

    @Test
    public void lockScreenProfitToggleReachesTheLockScreenGroup() throws Exception {
        settings.setEnableLockscreen(true);
        FavoriteSettings favoriteSettings = new FavoriteSettings();
        assertTrue(favoriteSettings.isLockscreenProfitEnabled());
        settingScreen().toggleBalanceVisible();           // row 108 "잔고 및 수익률 표시"
        assertFalse(favoriteSettings.isLockscreenProfitEnabled());
    }

    @Test
    public void holdingQuantityToggleReachesTheFavouriteGroup() throws Exception {
        FavoriteSettings favoriteSettings = new FavoriteSettings();
        assertTrue(favoriteSettings.isShowHoldingInfo());
        settingScreen().toggleHoldingQuantityVisible();   // row 412 "보유 수량/매수 평균가 표시"
        assertFalse(favoriteSettings.isShowHoldingInfo());
    }

    @Test
    public void holdingProfitSettingReachesTheFavouriteGroup() {
        FavoriteSettings favoriteSettings = new FavoriteSettings();
        assertTrue(favoriteSettings.isShowProfit());
        settings.setDisplayFavoriteEarning(false);        // as MoreSettingActivity writes row 411
        assertFalse(favoriteSettings.isShowProfit());
    }
}
