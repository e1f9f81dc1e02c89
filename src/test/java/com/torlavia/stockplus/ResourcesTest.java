package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The packaged resources: the numeric ids that the code names keep their values and types, and
 * the launcher's layout inflates. (A plain Application: KSApp is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void numericIdsInTheCodePointAtResourcesOfTheirType() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        assertEquals("layout", res.getResourceTypeName(o.R.layout.BuiltInFictitiousFunctionClassFactory));
        assertEquals("layout", res.getResourceTypeName(o.R.layout.isValidPerfMetric));
        assertEquals("drawable", res.getResourceTypeName(o.R.drawable.BuiltInFictitiousFunctionClassFactory));
    }

    @Test
    public void launcherLayoutInflatesWithItsDataBindingTag() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertNotNull(root);
        assertEquals("layout/activity_splash_0", root.getTag());
    }
}
