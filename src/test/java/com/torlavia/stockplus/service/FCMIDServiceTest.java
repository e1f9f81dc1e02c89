package com.torlavia.stockplus.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The push token service (manifest: FCMIDService): its onCreate injects it from the app's service
 * component, which hands it the app's one FCMManager.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMIDServiceTest {

    @Test
    public void onCreateInjectsTheAppWidePushTokenManager() {
        TestKeyStore.install();
        FCMIDService first = Robolectric.buildService(FCMIDService.class).create().get();
        FCMIDService second = Robolectric.buildService(FCMIDService.class).create().get();
        assertNotNull(first.fcmManager);
        assertSame(first.fcmManager, second.fcmManager);
        GeneratedComponentProvider app = ApplicationProvider.getApplicationContext();
        assertSame(((DaggerApplicationComponent.ApplicationComponentImpl) app.generatedComponent()).fcmManager(),
                first.fcmManager);
    }
}
