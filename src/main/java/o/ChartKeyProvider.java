/*
 * Supplies a string key from the chart capture view model's key module, either statically or
 * through the provider-style get method.
 */
package o;

import com.torlavia.stockplus.ui.post.chart.CaptureChartViewModel_HiltModules;

/**
 * Provide used Key name in Chart
 *
 */
public final class ChartKeyProvider implements KeyguardUtilsApi16Impl {
    public static String chartKey() {
        String key = CaptureChartViewModel_HiltModules.KeyModule.provide();
        // A null key fails at once with a NullPointerException, so neither method ever returns
        // null.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        return chartKey();
    }
}
