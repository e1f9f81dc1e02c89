package com.tnkfactory.ad.pub.ui;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The edge colour BaseAdLayout takes from an ad picture to fill the space beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    @Test
    public void readingTheEdgeOfAOnePixelWidePictureLeavesThePictureUsable() {
        Bitmap picture = Bitmap.createBitmap(new int[] {Color.RED, Color.RED, Color.RED}, 1, 3, Bitmap.Config.ARGB_8888);

        ViewUtils.getEdgeColor(picture, 2, 1);

        assertFalse(picture.isRecycled());
    }
}
