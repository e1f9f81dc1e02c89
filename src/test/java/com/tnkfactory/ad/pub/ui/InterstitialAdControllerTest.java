package com.tnkfactory.ad.pub.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.InterstitialAdItem;
import com.tnkfactory.ad.pub.AdResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Showing a full-screen ad that has been loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialAdControllerTest {

    @Test
    public void aLoadedAdThatCouldNotBeShownCanBeShownAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        InterstitialAdController controller =
                new InterstitialAdController(new InterstitialAdItem(context, "placement"), "placement");
        final List<AdError> errors = new ArrayList<>();
        controller.listener = new AdListener() {
            @Override
            public void onError(AdItem item, AdError error) {
                errors.add(error);
            }
        };
        AdResponse response = new AdResponse();
        response.enabled = true;
        controller.adData = response;
        controller.state = 2;

        // The overlay needs an activity, so it cannot be shown from the application context.
        controller.onAttach(context);
        controller.onAttach(context);

        assertEquals(2, errors.size());
        assertEquals(AdError.FAIL_FINISHED_ACTIVITY, errors.get(1));
    }
}
