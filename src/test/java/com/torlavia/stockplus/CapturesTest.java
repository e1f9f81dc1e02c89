package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import o.CaptureChartContract;

/** Screen captures written to files that the app hands on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapturesTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The chart capture screen, opened as the asset chooser's CaptureChartContract opens it, comes
     * up with its chart (the chart layout's services are built on their first call). Its confirm
     * (the header's "확인") hands the screen's view to the app's media manager, which writes the
     * drawn pixels as a PNG into the cache's media_temp folder; the screen's result intent carries
     * that file's path ("path").
     */
    @Test
    public void theChartCaptureWritesTheDrawnViewAsAPngInTheCache() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureChartActivity screen = Robolectric.buildActivity(CaptureChartActivity.class,
                new CaptureChartContract().createIntent(app, "005930")).setup().get();
        View root = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        root.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 120, 80);

        screen.onClickConfirm$stockplus();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the capture returned", screen.isFinishing());
        String path = shadowOf(screen).getResultIntent().getStringExtra("path");

        File file = new File(path);
        assertEquals(new File(app.getCacheDir(), "media_temp"), file.getParentFile());
        assertTrue(path, file.getName().endsWith(".png") && file.length() > 0);
        Bitmap written;
        try (FileInputStream in = new FileInputStream(file)) {
            written = BitmapFactory.decodeStream(in);
        }
        assertEquals(120, written.getWidth());
        assertEquals(80, written.getHeight());
    }
}
