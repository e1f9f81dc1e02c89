/*
 * Chart value formatter returning StringsKt__StringNumberConversionsKt.isValidPerfMetric(value);
 * the entry, index and viewport handler are ignored.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public final class FloatValueFormatter implements ChartValueFormatter {
    @Override
    public final String formatValue(float value, Entry entry, int i, ChartViewPortHandler viewPortHandler) {
        return StringsKt__StringNumberConversionsKt.isValidPerfMetric(value);
    }
}
