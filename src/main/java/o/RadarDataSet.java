/*
 * Read-only styling contract for a radar chart data set: fill, line width, highlight and colors.
 */
package o;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSet extends EntryDataSet<RadarEntry> {
    int getFillColor();

    float getFillAlpha();

    float getLineWidth();

    boolean isHorizontalLineEnabled();

    float getHighlightLineWidth();

    int getHighlightColor();

    int getColor();
}
