package o;

import com.github.mikephil.charting.data.Entry;

public interface ChartValueFormatter {
    /**
     * Returns the text shown for a chart value; dataSetIndex identifies the source data set.
     */
    String formatValue(float value, Entry entry, int dataSetIndex, ChartViewPort viewPortHandler);
}
