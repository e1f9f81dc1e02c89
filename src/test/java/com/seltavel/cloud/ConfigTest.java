package com.seltavel.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud settings read from the host app's manifest meta-data, each with a default.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConfigTest {

    @Test
    public void aHostWithoutMetaDataGetsTheDefaults() {
        Context app = ApplicationProvider.getApplicationContext();
        PackageInfo host = new PackageInfo();
        host.packageName = "com.example.host";
        host.applicationInfo = new ApplicationInfo();
        host.applicationInfo.packageName = host.packageName;
        shadowOf(app.getPackageManager()).installPackage(host);

        Config config = new Config(new ContextWrapper(app) {
            @Override public String getPackageName() { return "com.example.host"; }
        }, true);

        assertEquals(Const.CloudNPKIServerHost, config.serverHost);
        assertEquals(8500, config.serverPort);
        assertEquals(30, config.cacheCertificateListLifeCycle);
    }
}
