/*
 * Bar data container for BarSeries with a shared bar width, 0.85 by default, that can move entry x
 * values so each entry index forms a group of adjacent bars. groupBars works index by index,
 * stepping across the series and then padding to a fixed group width before calling refresh.
 */
package o;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public final class GroupableBarData extends DataSetContainer<BarSeries>
{
    public float barWidth;
    
    public GroupableBarData() {
        this.barWidth = 0.85f;
    }
    
    public GroupableBarData(final List<BarSeries> list) {
        super(list);
        this.barWidth = 0.85f;
    }
    
    public GroupableBarData(final BarSeries... array) {
        super(array);
        this.barWidth = 0.85f;
    }
    
    // Lays the bars of every data set side by side, one group per entry index.
    public final void groupBars(final float start) {
        // Grouping needs two or more data sets, so zero or one throws.
        if (this.dataSets.size() <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        final int entryCount = this.getLargestDataSet().getEntryCount();
        final float halfBarWidth = this.barWidth / 2.0f;
        // With barWidth 0.85 and two sets this is 2 × 0.9333 + 1.8333 = 3.7, exactly the side
        // padding plus each bar's slot, so the correction below only absorbs float drift.
        final float groupWidth = this.dataSets.size() * (this.barWidth + 0.083333336f) + 1.8333334f;
        float groupStart = start;
        for (int i = 0; i < entryCount; ++i) {
            float position = groupStart + 0.9166667f;
            for (final BarSeries series : this.dataSets) {
                final float center = position + 0.041666668f + halfBarWidth;
                // Shorter series and null entries are skipped, but their slot is still reserved,
                // so bars of later series keep their places.
                if (i < series.getEntryCount()) {
                    final BarEntry barEntry = (BarEntry)series.getEntryAt(i);
                    if (barEntry != null) {
                        barEntry.setX(center);
                    }
                }
                position = center + halfBarWidth + 0.041666668f;
            }
            float groupEnd = position + 0.9166667f;
            final float difference = groupWidth - (groupEnd - groupStart);
            if (difference > 0.0f || difference < 0.0f) {
                groupEnd += difference;
            }
            groupStart = groupEnd;
        }
        this.refresh();
    }
}
