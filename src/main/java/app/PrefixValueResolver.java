/*
 * Builds chart value labels with an optional prefix by passing the flag, prefix, value and entry
 * to ChartValueLabels.format.
 */
package app;

import com.github.mikephil.charting.data.Entry;

public final class PrefixValueResolver implements ValueResolver {

    public final boolean hasCustomPrefix;
    public final String prefix;

    public PrefixValueResolver(boolean hasCustomPrefix, String prefix) {
        this.hasCustomPrefix = hasCustomPrefix;
        this.prefix = prefix;
    }

    @Override
    public final String resolve(float value, Entry entry, int dataSetIndex, ChartContext chartContext) {
        // dataSetIndex and chartContext are ignored, so only the flag, prefix, value and entry
        // affect the label.
        boolean localHasCustomPrefix = this.hasCustomPrefix;
        return ChartValueLabels.format(localHasCustomPrefix, this.prefix, value, entry);
    }
}
