package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity7;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity8;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity9;
import com.torlavia.stockplus.ui.setting.MoreSettingActivityLogoutAction;
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import shared.SettingItem;

/**
 * The settings screen's caution popups whose buttons are the first commit's own actions
 * (MoreSettingActivity3..9, MoreSettingActivityRealtimeWifiAction, MoreSettingActivityLogoutAction)
 * in place of the inline handlers written for them. The screen stops at the hidden host table when
 * it is injected, so its fields and view model are given here as the app component builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCommitChainsFTest {

    /** The screen as far as it comes up, with what its injection would hand it. */
    private static MoreSettingActivity settingScreen(SettingPreferences settings) {
        ActivityController<MoreSettingActivity> controller = Robolectric.buildActivity(MoreSettingActivity.class,
                MoreSettingActivity.Companion.newIntent(ApplicationProvider.getApplicationContext()));
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        new ViewModelProvider(controller.get().getViewModelStore(), factory(() -> new MoreSettingViewModel(settings, settings,
                new common.LockscreenPolicy(settings), app.appPermissionChecker(), app.userDataManager(),
                app.settingEventBus(), new common.LockGate(settings), new common.CustomInfoUpdater(), app.flowEventBus(),
                new SavedStateHandle()))).get(MoreSettingViewModel.class);
        try {
            controller.setup();
        } catch (IllegalStateException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("ApiHosts"));
        }
        MoreSettingActivity screen = controller.get();
        screen.setAmplitudeTracker(app.amplitudeTracker());
        screen.setKakaoUserManager(new o.KakaoUserManager());
        screen.setAdditionalSettingDelegate(app.additionalSettingDelegate());
        screen.setDefaultPref(settings);
        return screen;
    }

    /**
     * Leaving the service (row 904): the popup itself stops in its own decoder of hidden class
     * names, so its buttons' actions are run here on the screen: cancel keeps the session's
     * tokens, confirm drops them.
     */
    @Test
    public void withdrawConfirmDropsTheSessionAndCancelKeepsIt() {
        TestKeyStore.install();
        MoreSettingActivity screen = settingScreen(app().settingPreferences());
        o.TimeProvider.setTokens("access-4", "refresh-4");
        stopsAtPopup(screen, new SettingItem.Value(904, "서비스 탈퇴", null, true, false, true));
        new MoreSettingActivity9(screen).invoke();                    // the popup's cancel: logs only
        assertEquals("access-4", o.TimeProvider.INSTANCE.token());
        new MoreSettingActivityLogoutAction(screen).invoke();         // the popup's confirm
        assertEquals("", o.TimeProvider.INSTANCE.token());
        assertEquals("", o.TimeProvider.INSTANCE.getCachedRefreshToken());
    }

    /** Market hours only (row 104, off): past the popup's stop, its cancel leaves it off, its confirm turns it on. */
    @Test
    public void marketHoursConfirmTurnsTheOptionOn() throws Exception {
        TestKeyStore.install();
        SettingPreferences settings = app().settingPreferences();
        settings.setEnableLockscreen(true);
        MoreSettingActivity screen = settingScreen(settings);
        MoreSettingViewModel model = new ViewModelProvider(screen).get(MoreSettingViewModel.class);
        SettingItem row = null;
        for (int i = 0; i < 200 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (SettingItem item : model.getState().getValue().getItems()) if (item.getId() == 104) row = item;
            if (row == null) Thread.sleep(5);
        }
        assertNotNull(row);
        assertFalse(((SettingItem.Toggle) row).isChecked());
        stopsAtPopup(screen, row);
        new MoreSettingActivity8(screen).invoke();                    // the popup's cancel
        assertFalse(isChecked(model, 104));
        new MoreSettingActivity7(screen).invoke();                    // the popup's confirm
        assertTrue(isChecked(model, 104));
    }

    /** The screen's item click (internal: its name carries the module's) stops where its popup decodes. */
    private static void stopsAtPopup(MoreSettingActivity screen, SettingItem item) {
        try {
            for (java.lang.reflect.Method m : MoreSettingActivity.class.getMethods()) {
                if (m.getName().startsWith("onClickItem$")) {
                    m.invoke(screen, item);
                    throw new AssertionError("the popup was built");
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable stop = e.getCause();
            assertTrue(String.valueOf(stop), stop instanceof IllegalStateException);
            assertEquals("ReflectionCache.loadClass: the hidden class table is not in the tree", stop.getMessage());
            assertEquals(CommonPopupDialogFragment.Factory.class.getName(), stop.getStackTrace()[2].getClassName());
            return;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no onClickItem");
    }

    private static boolean isChecked(MoreSettingViewModel model, int id) {
        for (SettingItem item : model.getState().getValue().getItems()) {
            if (item.getId() == id) return ((SettingItem.Toggle) item).isChecked();
        }
        throw new AssertionError("no row " + id);
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }
}
