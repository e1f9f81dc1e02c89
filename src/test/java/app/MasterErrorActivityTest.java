package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The master data error screen is registered in the manifest and comes up with its exit button
 * wired (the button ends the process, so it is not pressed here).
 */
@RunWith(RobolectricTestRunner.class)
public class MasterErrorActivityTest {

    @Test
    public void isRegisteredAndBindsItsExitButton() throws PackageManager.NameNotFoundException {
        TestKeyStore.install();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app, MasterErrorActivity.class), 0));
        MasterErrorActivity activity = Robolectric.buildActivity(MasterErrorActivity.class).create().get();
        assertTrue(activity.findViewById(com.torlavia.stockplus.R.id.exit_button).hasOnClickListeners());
    }
}
