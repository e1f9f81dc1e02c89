/*
 * Exposes the properties of a bar-entry data set: color and entry counts, labels, stack size,
 * thickness and highlighting.
 */
package o;

public interface BarChartDataSet extends SocialErrorEntity<com.github.mikephil.charting.data.BarEntry> {
    int getColorCount();

    int getEntryCount();

    String[] getLabels();

    int getMaxVisibleCount();

    int getStackSize();

    float getThickness();

    boolean isHighlightEnabled();
}
