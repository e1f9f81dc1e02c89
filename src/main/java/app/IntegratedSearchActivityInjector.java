/*
 * Static helpers that inject dependencies into an IntegratedSearchActivity by assigning its fields
 * directly.
 */
package app;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;
import o.Injector;
import o.AmplitudeTracker;

public final class IntegratedSearchActivityInjector implements Injector<IntegratedSearchActivity> {
    /**
     * Each method sets exactly one field to the value it is given, so the caller controls both the
     * value and when it is set.
     */
    public static void injectConnectivity(IntegratedSearchActivity integratedSearchActivity, Connectivity connectivity) {
        integratedSearchActivity.connectivity = connectivity;
    }

    public static void injectAmplitudeTracker(IntegratedSearchActivity integratedSearchActivity, AmplitudeTracker amplitudeTracker) {
        integratedSearchActivity.amplitudeTracker = amplitudeTracker;
    }
}
