package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.kakao.sdk.user.UserApiClient;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity4;
import com.torlavia.stockplus.ui.setting.MoreSettingActivityLogoutAction;
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel;
import com.torlavia.stockplus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;

/** Sign-in and sign-out as the login and settings screens run them. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The settings screen past its injection (which stops at the hidden host table), with what the
     * app component would hand it.
     */
    private static MoreSettingActivity settingScreen(DaggerApplicationComponent.ApplicationComponentImpl app) throws Exception {
        SettingPreferences settings = app.settingPreferences();
        ActivityController<MoreSettingActivity> controller = Robolectric.buildActivity(MoreSettingActivity.class,
                MoreSettingActivity.Companion.newIntent(app.context()));
        MoreSettingActivity screen = controller.get();
        new ViewModelProvider(screen.getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new MoreSettingViewModel(settings, settings, new common.LockscreenPolicy(settings),
                        app.appPermissionChecker(), app.userDataManager(), app.settingEventBus(),
                        new common.LockGate(settings), new common.CustomInfoUpdater(), app.flowEventBus(),
                        new SavedStateHandle());
            }
        }).get(MoreSettingViewModel.class);
        screen.setAmplitudeTracker(app.amplitudeTracker());
        screen.setKakaoUserManager(new o.KakaoUserManager());
        screen.setAdditionalSettingDelegate(app.additionalSettingDelegate());
        screen.setDefaultPref(settings);
        java.lang.reflect.Field injected = o.HiltActivity.class.getDeclaredField("injected");
        injected.setAccessible(true);
        injected.set(screen, true);
        controller.setup();
        return screen;
    }

    /**
     * Logging out (row 903) or leaving the service (row 904) on the settings screen: the Kakao
     * sign-in and the stored user are gone and the app starts again from its launcher.
     */
    @Test
    public void settingsLogoutStartsTheAppAgainSignedOut() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        UserApiClient.getInstance().loginWithKakaoAccount(app.context(), (token, error) -> kotlin.Unit.INSTANCE);
        app.userSession().setUserId("42");
        MoreSettingActivity screen = settingScreen(app);

        new MoreSettingActivity4(screen).invoke();                  // the logout popup's confirm
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new o.KakaoUserManager().isLoggedIn());
        assertEquals("", app.userSession().getUserId());
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        new MoreSettingActivityLogoutAction(screen).invoke();       // the leave popup's confirm
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
