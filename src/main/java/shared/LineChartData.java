package shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.SummaryChartData;
import o.SummaryDataSet;

/** The line series a line chart draws, with their bounds per y axis. */
public class LineChartData implements SummaryChartData {
    private final List<BaseLineDataSet> sets;

    public LineChartData(List<? extends BaseLineDataSet> sets) {
        this.sets = new ArrayList<>(sets);
    }

    @Override
    public List<SummaryDataSet> getDataSets() {
        return Collections.unmodifiableList(sets);
    }

    public List<BaseLineDataSet> getLineDataSets() {
        return sets;
    }

    /** Drops every series. */
    public void clearValues() {
        sets.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (BaseLineDataSet set : sets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** {min, max} of the y values of the sets on that axis, or null when it has none. */
    public float[] getYBounds(ChartYAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (BaseLineDataSet set : sets) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        return min > max ? null : new float[] {min, max};
    }

    /** {min, max} of the x values of all sets, or null when there are no entries. */
    public float[] getXBounds() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (BaseLineDataSet set : sets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
                max = Math.max(max, set.getXMax());
            }
        }
        return min > max ? null : new float[] {min, max};
    }
}
