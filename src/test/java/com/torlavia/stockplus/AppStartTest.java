package com.torlavia.stockplus;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: the manifest's Application (KSApp) comes up, and the launcher activity is
 * created over it and injected from the app's component, up to the first REST client, whose server
 * host is one of the app's hidden strings (common.ApiHosts): the start stops there, naming it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndTheLauncherRunsUntilTheHiddenHostTable() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof KSApp);
        assertSame(app, KSApp.instance);
        try {
            Robolectric.buildActivity(SplashActivity.class).create();
            fail("the launcher needs a server host from the hidden table");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("ApiHosts."));
        }
    }
}
