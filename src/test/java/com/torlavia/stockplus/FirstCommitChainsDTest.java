package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import com.torlavia.stockplus.ui.cs.CallCenterMenuHandler;
import com.torlavia.stockplus.ui.cs.CallCenterViewModelItemsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import common.Item;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * Hosts that now use the first commit's own plain piece in place of the stand-in written for them:
 * the call center's service terms row (openServiceTerms) and youth policy row (YouthPolicyOpener),
 * which had both gone to the privacy page opener.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCommitChainsDTest {

    /** The service terms row reads the remote config's terms page through the first commit's opener. */
    @Test
    public void callCenterTermsRowOpensTheTermsPage() {
        Throwable stop = rowStop(1003, "com.torlavia.stockplus.ui.cs.OpenServiceTermsKt");
        assertWebScreenStop(stop);
    }

    /** The youth policy row reads the remote config's youth page through the first commit's opener. */
    @Test
    public void callCenterYouthRowOpensTheYouthPolicyPage() {
        Throwable stop = rowStop(1004, "com.torlavia.stockplus.ui.cs.YouthPolicyOpener");
        assertWebScreenStop(stop);
    }

    /**
     * The call center stops at the hidden host while its members are injected; its menu handler is
     * given the row [id] as the screen's list hands it on. Returns what the row's work threw from
     * within [opener] (null when it threw nothing there).
     */
    private static Throwable rowStop(int id, String opener) {
        TestKeyStore.install();
        ActivityController<CallCenterActivity> controller = Robolectric.buildActivity(CallCenterActivity.class,
                CallCenterActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        try {
            controller.create();
            throw new AssertionError("the call center was injected");
        } catch (IllegalStateException stop) {
            assertTrue(String.valueOf(stop.getMessage()), String.valueOf(stop.getMessage()).contains("ApiHosts"));
        }
        CallCenterActivity screen = controller.get();
        screen.setAmplitudeTracker(app().amplitudeTracker());
        screen.setRemoteConfigRepository$stockplus(app().remoteConfigDataSource());
        Item row = null;
        for (Item item : CallCenterViewModelItemsKt.buildItems()) {
            if (item instanceof Item.Menu && item.getId() == id) row = item;
        }
        assertNotNull(row);
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] thrown = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> {
            // The app's own start-up work fails at the hidden host too; only the row's is kept.
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith(opener)) thrown[0] = e;
            }
        });
        try {
            new CallCenterMenuHandler(screen).handleMenuItem(row);
            for (int i = 0; i < 100 && thrown[0] == null && ShadowToast.getTextOfLatestToast() == null; i++) {
                idle();
                if (thrown[0] == null) sleep(50);
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The remote config's page was found (no failure toast).
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        return thrown[0];
    }

    /** The web screen's intent stops in its own decoder of the hidden extra names. */
    private static void assertWebScreenStop(Throwable stop) {
        assertNotNull(stop);
        StackTraceElement decoder = null;
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().startsWith("app.WebViewActivity")) {
                decoder = frame;
                break;
            }
        }
        assertNotNull(String.valueOf(stop), decoder);
        assertEquals("decodePairs", decoder.getMethodName());
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
