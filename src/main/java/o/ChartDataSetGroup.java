/*
 * Holds a list of chart series and caches bounds over them: overall x and y extremes, plus
 * separate y extremes for left-axis and right-axis series. calculateBounds rebuilds every cached
 * bound from the current series, and addDataSet widens them step by step through includeBounds.
 * The getters only read the cache, so the bounds stay stale after a series changes until refresh
 * or calcYRange runs. Helper methods find a series by index, by highlight or by entry, and sum or
 * compare entry counts.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartDataSetGroup<T extends ChartSeries<? extends com.github.mikephil.charting.data.Entry>> {
    protected java.util.List<T> dataSets;
    /**
     * Each maximum starts at -Float.MAX_VALUE and each minimum at Float.MAX_VALUE, so the first
     * series compared replaces it; a value still equal to its start means no series contributed.
     */
    protected float yMax = -3.4028235E38f;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -3.4028235E38f;
    protected float xMin = Float.MAX_VALUE;
    protected float leftYMax = -3.4028235E38f;
    protected float leftYMin = Float.MAX_VALUE;
    protected float rightYMax = -3.4028235E38f;
    protected float rightYMin = Float.MAX_VALUE;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up here,
     * but not in the bounds until refresh is called.
     */
    public ChartDataSetGroup(java.util.List<T> list) {
        this.dataSets = list;
        refresh();
    }

    /**
     * Copies the array into a new ArrayList that addDataSet can append to, then computes the
     * bounds.
     */
    public ChartDataSetGroup(T... dataSetArr) {
        java.util.List arrayList = new ArrayList();
        for (Object dataSet : dataSetArr) {
            arrayList.add(dataSet);
        }
        this.dataSets = arrayList;
        refresh();
    }

    /**
     * Leaves every bound at its starting value; series added through addDataSet widen them one at
     * a time.
     */
    public ChartDataSetGroup() {
        this.dataSets = new ArrayList();
    }

    public void refresh() {
        calculateBounds();
    }

    /**
     * Each series first recomputes its own y range for the given window; the group bounds are
     * rebuilt afterwards because they read those per-series values.
     */
    public final void calcYRange(float f, float f2) {
        for (ChartSeries dataSet : this.dataSets) {
            dataSet.calcYRange(f, f2);
        }
        calculateBounds();
    }

    /**
     * A null list leaves all bounds as they were.
     */
    protected void calculateBounds() {
        if (this.dataSets != null) {
            this.yMax = -3.4028235E38f;
            this.yMin = Float.MAX_VALUE;
            this.xMax = -3.4028235E38f;
            this.xMin = Float.MAX_VALUE;
            for (T dataSet : this.dataSets) {
                includeBounds(dataSet);
            }
            // includeBounds also set the per-axis fields in the loop above; they are reset here so
            // that only the two scans below decide them.
            this.leftYMax = -3.4028235E38f;
            this.leftYMin = Float.MAX_VALUE;
            this.rightYMax = -3.4028235E38f;
            this.rightYMin = Float.MAX_VALUE;
            // the first data set on each axis seeds that axis' range
            Iterator it = this.dataSets.iterator();
            // Ends as null when no series is on the left axis, which leaves leftYMin and leftYMax
            // at their starting values.
            ChartSeries firstLeft;
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    firstLeft = null;
                    break;
                }
                firstLeft = (ChartSeries) it.next();
                if (firstLeft.getAxisSide() == ValueAxis.Side.LEFT) {
                    break;
                }
            }
            if (firstLeft != null) {
                this.leftYMax = firstLeft.getYMax();
                this.leftYMin = firstLeft.getYMin();
                for (ChartSeries dataSet : this.dataSets) {
                    if (dataSet.getAxisSide() == ValueAxis.Side.LEFT) {
                        if (dataSet.getYMin() < this.leftYMin) {
                            this.leftYMin = dataSet.getYMin();
                        }
                        if (dataSet.getYMax() > this.leftYMax) {
                            this.leftYMax = dataSet.getYMax();
                        }
                    }
                }
            }
            Iterator it2 = this.dataSets.iterator();
            // Mirrors the left-axis scan: the first RIGHT series seeds the range, then each RIGHT
            // series can widen it.
            ChartSeries firstRight = null;
            while (true) {
                boolean hasNext2 = it2.hasNext();
                if (!hasNext2) {
                    break;
                }
                ChartSeries candidate = (ChartSeries) it2.next();
                if (candidate.getAxisSide() == ValueAxis.Side.RIGHT) {
                    firstRight = candidate;
                    break;
                }
            }
            if (firstRight != null) {
                this.rightYMax = firstRight.getYMax();
                this.rightYMin = firstRight.getYMin();
                for (ChartSeries dataSet : this.dataSets) {
                    if (dataSet.getAxisSide() == ValueAxis.Side.RIGHT) {
                        if (dataSet.getYMin() < this.rightYMin) {
                            this.rightYMin = dataSet.getYMin();
                        }
                        if (dataSet.getYMax() > this.rightYMax) {
                            this.rightYMax = dataSet.getYMax();
                        }
                    }
                }
            }
        }
    }

    public final int getDataSetCount() {
        if (this.dataSets == null) {
            return 0;
        }
        return this.dataSets.size();
    }

    public final float getYMin() {
        return this.yMin;
    }

    // falls back to the other axis when this axis has no data
    public final float getYMin(ValueAxis.Side side) {
        // With only left series and leftYMin 2, a RIGHT query finds rightYMin still at
        // Float.MAX_VALUE and returns 2; with no series on either axis it returns Float.MAX_VALUE.
        if (side == ValueAxis.Side.LEFT) {
            return this.leftYMin == Float.MAX_VALUE ? this.rightYMin : this.leftYMin;
        } else {
            return this.rightYMin == Float.MAX_VALUE ? this.leftYMin : this.rightYMin;
        }
    }

    public final float getYMax() {
        return this.yMax;
    }

    // falls back to the other axis when this axis has no data
    public final float getYMax(ValueAxis.Side side) {
        // Same fallback as getYMin(side), with -Float.MAX_VALUE marking an axis that has no data.
        if (side == ValueAxis.Side.LEFT) {
            return this.leftYMax == -3.4028235E38f ? this.rightYMax : this.leftYMax;
        } else {
            return this.rightYMax == -3.4028235E38f ? this.leftYMax : this.rightYMax;
        }
    }

    public final float getXMin() {
        return this.xMin;
    }

    public final float getXMax() {
        return this.xMax;
    }

    public final java.util.List<T> getDataSets() {
        return this.dataSets;
    }

    public com.github.mikephil.charting.data.Entry getEntryForHighlight(ChartHighlight highlight) {
        // An index at or past the list size gives null; otherwise the chosen series looks up its
        // entry at the highlight's x and y.
        if (highlight.dataSetIndex >= this.dataSets.size()) {
            return null;
        }
        return ((ChartSeries) this.dataSets.get(highlight.dataSetIndex)).getEntryForXValue(highlight.x, highlight.y);
    }

    public T getDataSetByIndex(int i) {
        java.util.List<T> list = this.dataSets;
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return this.dataSets.get(i);
    }

    /**
     * Widens the cached bounds by the new series before appending it, so no full recompute is
     * needed; the list must accept additions.
     */
    public final void addDataSet(T t) {
        includeBounds(t);
        this.dataSets.add(t);
    }

    /**
     * Only widens: a bound moves when the series goes past it and never moves back. Any series
     * whose side is not LEFT counts toward the right-axis range.
     */
    private void includeBounds(T t) {
        if (this.yMax < t.getYMax()) {
            this.yMax = t.getYMax();
        }
        if (this.yMin > t.getYMin()) {
            this.yMin = t.getYMin();
        }
        if (this.xMax < t.getXMax()) {
            this.xMax = t.getXMax();
        }
        if (this.xMin > t.getXMin()) {
            this.xMin = t.getXMin();
        }
        if (t.getAxisSide() == ValueAxis.Side.LEFT) {
            if (this.leftYMax < t.getYMax()) {
                this.leftYMax = t.getYMax();
            }
            if (this.leftYMin > t.getYMin()) {
                this.leftYMin = t.getYMin();
            }
        } else {
            if (this.rightYMax < t.getYMax()) {
                this.rightYMax = t.getYMax();
            }
            if (this.rightYMin > t.getYMin()) {
                this.rightYMin = t.getYMin();
            }
        }
    }

    public final T getDataSetForEntry(com.github.mikephil.charting.data.Entry entry) {
        if (entry == null) {
            return null;
        }
        // Scans series in list order and returns the first match. A series with no entries is
        // skipped because the inner loop never runs.
        for (int i = 0; i < this.dataSets.size(); i++) {
            ChartSeries dataSet = (ChartSeries) this.dataSets.get(i);
            for (int i2 = 0; i2 < dataSet.getEntryCount(); i2++) {
                com.github.mikephil.charting.data.Entry match = dataSet.getEntryForXValue(entry.getX(), entry.getY());
                // same data object and both coordinates within EPSILON of each other
                if (match != null && match.data == entry.data && !(Math.abs(match.x - entry.x) > ChartUtils.EPSILON) && !(Math.abs(match.getY() - entry.getY()) > ChartUtils.EPSILON)) {
                    return (T) dataSet;
                }
            }
        }
        return null;
    }

    public final void setValueFormatter(ChartValueFormatter formatter) {
        for (ChartSeries dataSet : this.dataSets) {
            dataSet.setValueFormatter(formatter);
        }
    }

    public final int getEntryCount() {
        // Sums the counts over all series; an empty list gives 0.
        int i = 0;
        for (ChartSeries dataSet : this.dataSets) {
            i += dataSet.getEntryCount();
        }
        return i;
    }

    public final T getMaxEntryCountSet() {
        java.util.List<T> list = this.dataSets;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Starts from the first series and switches only on a strictly larger count, so ties go to
        // the earliest series; with counts 4, 7, 7 the second series is returned.
        ChartSeries maxSet = (ChartSeries) this.dataSets.get(0);
        for (ChartSeries dataSet : this.dataSets) {
            if (dataSet.getEntryCount() > maxSet.getEntryCount()) {
                maxSet = dataSet;
            }
        }
        return (T) maxSet;
    }
}
