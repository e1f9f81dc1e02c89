package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app component's feature bridge, which the web fragment's injector sets. */
@RunWith(RobolectricTestRunner.class)
public class FeatureModuleDependencyBridgeTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The bridge the web fragment's injector sets is the component's FeatureModuleDependencyBridgeImpl,
     * built over the app's favourites manager (whose API is built on its first call); it takes the
     * user to the main screen.
     */
    @Test
    public void theBridgeTakesTheUserToTheMainScreen() {
        Context app = ApplicationProvider.getApplicationContext();
        KSApp.appComponent().featureModuleDependencyBridge().show(app);
        Intent started = Shadows.shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
