// Stand-in for MPAndroidChart (not served): the bar series a bar chart shows side by side, and
// the share of an x step that the bars of one x take.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /** The data set holding this entry, or null. */
    public BarDataSet getDataSetForEntry(Entry entry) {
        for (BarDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i) == entry) {
                    return set;
                }
            }
        }
        return null;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
