package o;

import com.github.mikephil.charting.data.Entry;

public interface ChartValueFormatter {
    /**
     * Returns the text shown for a chart value; dataSetIndex identifies the source data set.
     */
    String formatValue(float value, Entry entry, int dataSetIndex, ChartViewPort viewPortHandler);

    /** The same text under the name some formatters override. */
    default String getFormattedValue(float value, Entry entry, int dataSetIndex, ChartViewPort viewPortHandler) {
        return formatValue(value, entry, dataSetIndex, viewPortHandler);
    }
}
