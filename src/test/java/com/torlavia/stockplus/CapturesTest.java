package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.media.MediaManager;
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
     * The chart capture screen, opened as the asset chooser's CaptureChartContract opens it, is
     * injected with the app's media manager and then stops where its chart layout's repository asks
     * for the hidden quotation host. Its capture (the header's button, confirm and back) hands a
     * view to that manager, which writes the drawn pixels as a PNG into the cache's media_temp
     * folder; the screen's result intent carries that file's path ("path").
     */
    @Test
    public void theChartCaptureWritesTheDrawnViewAsAPngInTheCache() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CaptureChartActivity> screen = Robolectric.buildActivity(CaptureChartActivity.class,
                new CaptureChartContract().createIntent(app, "005930"));
        try {
            screen.create();
            fail("the capture screen came up past the hidden quotation host");
        } catch (RuntimeException e) {
            Throwable root = e;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            assertEquals("ApiHosts.resolveHost: the hidden host table is not in the tree", root.getMessage());
        }
        MediaManager media = screen.get().mediaManager;
        assertNotNull(media);

        View chart = new View(app);
        chart.setBackgroundColor(Color.RED);
        chart.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 120, 80);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        String path;
        try {
            Future<Object> capture = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> {
                        try {
                            return media.captureView(chart, MediaManager.Format.PNG, 0, cont);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    }));
            for (int i = 0; i < 500 && !capture.isDone(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            path = (String) capture.get();
        } finally {
            worker.shutdown();
        }

        File file = new File(path);
        assertEquals(new File(app.getCacheDir(), "media_temp"), file.getParentFile());
        assertTrue(path, file.getName().endsWith(".png") && file.length() > 0);
        Bitmap written;
        try (FileInputStream in = new FileInputStream(file)) {
            written = BitmapFactory.decodeStream(in);
        }
        assertEquals(120, written.getWidth());
        assertEquals(80, written.getHeight());
        assertEquals(Color.RED, written.getPixel(60, 40));
    }
}
