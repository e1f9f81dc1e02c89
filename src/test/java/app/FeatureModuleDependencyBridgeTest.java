package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app component's feature bridge, which the web fragment's injector sets. */
@RunWith(RobolectricTestRunner.class)
public class FeatureModuleDependencyBridgeTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The bridge the web fragment's injector sets is the component's FeatureModuleDependencyBridgeImpl; building it
     * needs the favourites manager, whose API stops at the hidden host table the tree does not hold.
     */
    @Test
    public void theBridgeStopsAtTheHiddenHostTable() {
        try {
            KSApp.appComponent().featureModuleDependencyBridge();
            fail();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
    }
}
