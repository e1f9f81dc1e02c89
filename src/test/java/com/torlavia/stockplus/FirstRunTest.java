package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import org.robolectric.android.controller.ActivityController;

import app.SplashSceneIntentKt;

/** The first run: the onboarding pages that the login screen shows once. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private static final String HIDDEN_HOST = "the hidden host table is not in the tree";

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private static Throwable root(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    /** Runs [step]; the login page it attaches stops at the hidden host of its agreement check. */
    private static void loginPageStopsAtTheHiddenHost(FragmentActivity activity, Runnable step) {
        Fragment[] attached = {null};
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                attached[0] = f;
            }
        }, false);
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
            fail("the login page came up past the hidden host");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(root(e)), String.valueOf(root(e).getMessage()).contains(HIDDEN_HOST));
        }
        assertTrue(String.valueOf(attached[0]), attached[0] instanceof LoginFragment);
    }

    /**
     * The splash sends a new user to the login screen: the permission info, then the onboarding,
     * whose next button saves the "seen" flag and goes on to the login page; the login screen
     * opened again (the next run) reads the flag and goes straight to the login page. That page's
     * agreement check is injected with the REST client, whose host is hidden: both stop there.
     */
    @Test
    public void onboardingNextIsSeenOnTheNextRun() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.Login,
                ApplicationProvider.getApplicationContext(), null);
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shown(login).requireView().findViewById(R.id.confirm_button).performClick();
        Fragment onboarding = shown(login);
        assertTrue(String.valueOf(onboarding), onboarding instanceof OnBoardingFragment);

        loginPageStopsAtTheHiddenHost(login,
                () -> onboarding.requireView().findViewById(R.id.next_button).performClick());

        ActivityController<LoginActivity> next = Robolectric.buildActivity(LoginActivity.class, intent).create();
        loginPageStopsAtTheHiddenHost(next.get(), () -> next.start().postCreate(null).resume().visible());
    }
}
