package com.tnkfactory.ad.pub.mraid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mraid commands an ad page sends through its URLs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MraidViewTest {

    @Test
    public void aCommandWithAParameterWithoutValueIsStillAnswered() {
        MraidView view = new MraidView(ApplicationProvider.getApplicationContext(), false);

        assertTrue(view.handleUrl("mraid://expand?fullscreen"));

        assertTrue(shadowOf(view).getLastLoadedUrl().contains("mraid.fireErrorEvent"));
    }
}
