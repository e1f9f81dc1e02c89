package com.tnkfactory.ad.pub;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tnkfactory.ad.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The error an ad response reports to NativeAdController, FeedAdLayout and InterstitialAdController.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdResponseTest {

    @Test
    public void aResponseThatGotNoStatusIsASystemError() {
        // parseResponse leaves status null when the server reply has no status field.
        assertEquals(AdError.FAIL_SYSTEM, new AdResponse().getError());
    }
}
