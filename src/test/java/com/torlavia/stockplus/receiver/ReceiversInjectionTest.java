package com.torlavia.stockplus.receiver;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/** The manifest's holdings import and protocol change receivers are injected from the app component. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversInjectionTest {

    @Test
    public void protocolChangeReceiverGetsTheAppTracker() {
        TestKeyStore.install();
        Context context = ApplicationProvider.getApplicationContext();
        ProtocolChangeReceiver receiver = new ProtocolChangeReceiver();
        receiver.onReceive(context, new Intent("some.other.ACTION"));
        DaggerApplicationComponent.ApplicationComponentImpl component = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
        assertSame(component.amplitudeTracker(), receiver.amplitudeTracker);
    }

    /** Its base accepts the app component; the action it answers is one of the hidden strings. */
    @Test
    public void holdingStockImportReceiverPassesItsBaseAndStopsAtTheHiddenAction() {
        TestKeyStore.install();
        try {
            new HoldingStockImportReceiver().onReceive(ApplicationProvider.getApplicationContext(),
                    new Intent("some.other.ACTION"));
            fail("the action is a hidden string");
        } catch (IllegalStateException | ExceptionInInitializerError e) {
            Throwable t = e;
            while (t.getCause() != null && !String.valueOf(t.getMessage()).contains("not in the tree")) {
                t = t.getCause();
            }
            assertTrue(String.valueOf(e), String.valueOf(t.getMessage()).contains("not in the tree"));
        }
    }
}
