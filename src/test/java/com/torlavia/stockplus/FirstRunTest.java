package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.intro.OnBoardingFragment;
import com.torlavia.stockplus.ui.login.LoginActivity;
import com.torlavia.stockplus.ui.login.LoginFragment;
import com.torlavia.stockplus.ui.splash.SplashNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.SplashSceneIntentKt;

/** The first run: the onboarding pages that the login screen shows once. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {


    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    /**
     * The splash sends a new user to the login screen: the permission info, then the onboarding,
     * whose next button saves the "seen" flag and goes on to the login page; the login screen
     * opened again (the next run) reads the flag and goes straight to the login page.
     */
    @Test
    public void onboardingNextIsSeenOnTheNextRun() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.Login,
                ApplicationProvider.getApplicationContext(), null);
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shown(login).requireView().findViewById(R.id.confirm_button).performClick();
        Fragment onboarding = shown(login);
        assertTrue(String.valueOf(onboarding), onboarding instanceof OnBoardingFragment);

        onboarding.requireView().findViewById(R.id.next_button).performClick();
        assertTrue(String.valueOf(shown(login)), shown(login) instanceof LoginFragment);

        FragmentActivity next = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue(String.valueOf(shown(next)), shown(next) instanceof LoginFragment);
    }
}
