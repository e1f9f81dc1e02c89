/*
 * Formats a chart value by delegating to the shared ValueFormats.formatter; the entry, index and
 * context arguments are ignored.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public final class ValueTextFormatter implements ChartValueFormatter {
	@Override
	public final String format(final float value, final Entry entry, final int index, final ChartValueContext chartHighlighter) {
		return ValueFormats.formatter.formatValue(value);
	}
}
