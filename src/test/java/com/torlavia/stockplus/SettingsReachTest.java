package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.LockScreenTimeBottomSheet;
import binding.DialogBottomSheetLockscreenTimeBinding;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import shared.SettingItem;

/**
 * A choice made on the settings screen as the user makes it reaches what reads it, and the screen
 * shows it again when it is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsReachTest {

    /** The lock screen's hours (row 107): the sheet's choice is what the market-state receiver reads. */
    @Test
    public void lockTimeSheetChoiceIsStoredAndShownAgain() throws Exception {
        TestKeyStore.install();
        SettingPreferences settings = app().settingPreferences();
        settings.setEnableLockscreen(true);
        MoreSettingActivity screen = settingScreen(settings);
        MoreSettingViewModel model = new ViewModelProvider(screen).get(MoreSettingViewModel.class);
        click(screen, row(model, 107));
        shadowOf(Looper.getMainLooper()).idle();
        LockScreenTimeBottomSheet sheet = (LockScreenTimeBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("lockscreen_time");
        DialogBottomSheetLockscreenTimeBinding views = sheet.getBinding();
        views.hourPicker.setValue(10);
        views.minutePicker.setValue(15);
        views.endHourPicker.setValue(2);                    // 2 pm
        views.endMinutePicker.setValue(45);
        views.confirmButton.performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        assertEquals(10, prefs.getInt("setting_lock_time_start_hour", 9));   // the keys MarketStateReceiver reads
        assertEquals(14, prefs.getInt("setting_lock_time_end_hour", 15));
        assertEquals("10:15 ~ 14:45 KST", ((SettingItem.Value) row(model, 107)).getValue());
        assertEquals("10:15 ~ 14:45 KST", ((SettingItem.Value) row(viewModel(settings), 107)).getValue());
    }

    /** The screen past its injection's stop at the hidden host table, with its fields as the component gives them. */
    private static MoreSettingActivity settingScreen(SettingPreferences settings) {
        ActivityController<MoreSettingActivity> controller = Robolectric.buildActivity(MoreSettingActivity.class,
                MoreSettingActivity.Companion.newIntent(ApplicationProvider.getApplicationContext()));
        new ViewModelProvider(controller.get().getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModel(settings);
            }
        }).get(MoreSettingViewModel.class);
        try {
            controller.setup();
        } catch (IllegalStateException stop) {
            controller.start().resume();                    // setup stopped in onCreate's injection
        }
        MoreSettingActivity screen = controller.get();
        screen.setAmplitudeTracker(app().amplitudeTracker());
        screen.setAdditionalSettingDelegate(app().additionalSettingDelegate());
        screen.setDefaultPref(settings);
        return screen;
    }

    /** The screen's view model as the component builds it. */
    private static MoreSettingViewModel viewModel(SettingPreferences settings) {
        return new MoreSettingViewModel(settings, settings, new common.LockscreenPolicy(settings),
                app().appPermissionChecker(), app().userDataManager(), app().settingEventBus(),
                new common.LockGate(settings), new common.CustomInfoUpdater(), app().flowEventBus(),
                new SavedStateHandle());
    }

    /** The row once the model has built its list. */
    private static SettingItem row(MoreSettingViewModel model, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (SettingItem item : model.getState().getValue().getItems()) if (item.getId() == id) return item;
            Thread.sleep(5);
        }
        throw new AssertionError("no row " + id);
    }

    /** The screen's item click (internal: its name carries the module's). */
    private static void click(MoreSettingActivity screen, SettingItem item) throws Exception {
        for (java.lang.reflect.Method m : MoreSettingActivity.class.getMethods()) {
            if (m.getName().startsWith("onClickItem$")) {
                m.invoke(screen, item);
                return;
            }
        }
        throw new AssertionError("no onClickItem");
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }
}
