/*
 * Formats chart values with thousands grouping and the fixed number of decimal places set by
 * setDecimalPlaces; both formatting methods return the same text and ignore the entry, data-set
 * index and viewport.
 */
package o;

import java.text.DecimalFormat;

public final class DecimalFormatter implements ChartValueFormatter {
    protected DecimalFormat decimalFormat;
    protected int decimalPlaces;

    public DecimalFormatter(int i) {
        setDecimalPlaces(i);
    }

    public final void setDecimalPlaces(int places) {
        this.decimalPlaces = places;
        StringBuffer stringBuffer = new StringBuffer();
        // For 2 places this builds ".00", which gives the pattern "###,###,###,##0.00", so 1234.5f
        // prints as 1,234.50; zero or negative places leave the suffix empty, and values print as
        // whole numbers.
        for (int i = 0; i < places; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    @Override // o.ChartValueFormatter
    public final String getFormattedValue(float f, com.github.mikephil.charting.data.Entry entry, int i, ChartViewPort viewPort) {
        return this.decimalFormat.format(f);
    }

    @Override // o.ChartValueFormatter
    public final String formatValue(float value, com.github.mikephil.charting.data.Entry entry, int dataSetIndex, ChartViewPort viewPort) {
        return getFormattedValue(value, entry, dataSetIndex, viewPort);
    }
}
