/*
 * Pie chart data set contract over PieEntry values. It extends ChartDataSet with slice geometry,
 * selection shift, value-line lengths, two PieSliceOptions.Mode getters and a highlight flag.
 */
package o;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetContract extends ChartDataSet<PieEntry> {
    int getSliceCount();

    float getSelectionShift();

    float getSliceAngle();

    float getSliceSpace();

    PieSliceOptions.Mode getValueFormatter();

    PieSliceOptions.Mode getValueTypeface();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineVariableLength();

    boolean isHighlightEnabled();
}
