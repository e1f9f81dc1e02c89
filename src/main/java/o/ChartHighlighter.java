/*
 * Turns a touch point into the highlight of the nearest plotted entry. getHighlight converts the
 * touch pixel to a chart x-value through the left-axis transformer, and buildHighlights collects
 * one Highlight per entry at that x (or at the nearest x) from every visible data set.
 * getClosestHighlight then picks the axis whose highlights sit vertically nearest the touch. On
 * that axis it returns the highlight closest in pixel distance, limited by the chart's max
 * highlight distance. highlightList is cleared and refilled on each build, so a list returned
 * earlier changes on the next call.
 */
package o;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChartHighlighter<T extends ChartProvider> implements Highlighter {
    /**
     * Shared buffer returned by buildHighlights; callers must not keep it across calls, since the
     * next build clears it.
     */
    protected List<Highlight> highlightList = new ArrayList<>();
    protected T chart;

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        PointTransformer transformer = this.chart.getTransformer(ChartAxis.AxisDependency.LEFT);
        MPPointD pt = MPPointD.getInstance(0, 0);
        // Only pt.x (the data x under the finger) is used; the raw pixel y is kept for the
        // distance checks.
        transformer.getValuesByTouchPoint(x, y, pt);
        float xVal = (float) pt.x;
        // The pooled point goes back once x is read, unlike getValuesForTouch, which leaves the
        // point with the caller.
        MPPointD.recycleInstance(pt);
        return getClosestHighlight(xVal, x, y);
    }

    /**
     * The caller owns the returned point, since it is not recycled here.
     */
    protected final MPPointD getValuesForTouch(float x, float y) {
        PointTransformer transformer = this.chart.getTransformer(ChartAxis.AxisDependency.LEFT);
        MPPointD pt = MPPointD.getInstance(0, 0);
        transformer.getValuesByTouchPoint(x, y, pt);
        return pt;
    }

    protected final Highlight getClosestHighlight(float xVal, float x, float y) {
        List<Highlight> allHighlights = buildHighlights(xVal, x, y);
        if (allHighlights.isEmpty()) {
            return null;
        }
        // Picks the axis by vertical closeness: left min 12 px vs right min 30 px gives LEFT; a
        // tie, or no left highlights (MAX_VALUE), gives RIGHT because the test is strict.
        return findClosest(allHighlights, x, y,
                getMinDistance(allHighlights, y, ChartAxis.AxisDependency.LEFT) < getMinDistance(allHighlights, y, ChartAxis.AxisDependency.RIGHT) ?
                        ChartAxis.AxisDependency.LEFT : ChartAxis.AxisDependency.RIGHT,
                this.chart.getMaxHighlightDistance()
        );
    }

    /**
     * Gives Float.MAX_VALUE when no highlight belongs to the axis.
     */
    private static float getMinDistance(List<Highlight> highlights, float y, ChartAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight high = highlights.get(i);
            if (high.axis != axis) {
                continue;
            }
            float dist = Math.abs(high.pixelY - y);
            if (dist < min) {
                min = dist;
            }
        }
        return min;
    }

    protected List<Highlight> buildHighlights(float xVal, float x, float y) {
        this.highlightList.clear();
        ChartData data = getChartData();
        if (data == null) {
            return this.highlightList;
        }
        int dataCount = data.getDataSetCount();
        // The loop index is passed as the data set index even when earlier sets are skipped as
        // invisible, so indexes match the chart data.
        for (int i = 0; i < dataCount; i++) {
            IDataSet dataSet = data.getDataSetByIndex(i);
            if (dataSet.isVisible()) {
                this.highlightList.addAll(buildHighlightsForDataSet(dataSet, i, xVal, ChartDataSet.Rounding.CLOSEST));
            }
        }
        return this.highlightList;
    }

    protected List<Highlight> buildHighlightsForDataSet(IDataSet dataSet, int dataSetIndex, float xVal, ChartDataSet.Rounding rounding) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        List entries = dataSet.getEntriesForXValue(xVal);
        // With no entry exactly at xVal, the nearest entry by the given rounding is found, then
        // every entry sharing its x. With CLOSEST, xVal 3.4 and entries at 3 and 4, the entries at
        // x=3 are used.
        if (entries.size() == 0) {
            Entry closestEntry = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closestEntry != null) {
                entries = dataSet.getEntriesForXValue(closestEntry.getX());
            }
        }
        if (entries.size() == 0) {
            return highlights;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            // Pixels come from the data set's own axis transformer, not the left one used for the
            // touch.
            MPPointD pixels = this.chart.getTransformer(dataSet.getAxisDependency())
                    .getPixelForValues(entry.getX(), entry.getY());
            highlights.add(new Highlight(
                    entry.getX(), entry.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, dataSet.getAxisDependency()
            ));
        }
        return highlights;
    }

    /**
     * minDistance starts as the limit, so only highlights strictly closer than it qualify, and
     * null comes back if none do. For a limit of 50 and distances 60, 20, 30, the 20 px one wins.
     * A null axis accepts every highlight.
     */
    private Highlight findClosest(List<Highlight> highlights, float x, float y, ChartAxis.AxisDependency axis, float minDistance) {
        Highlight closest = null;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight high = highlights.get(i);
            if (axis == null || high.axis == axis) {
                float dist = getDistance(x, y, high.pixelX, high.pixelY);
                if (dist < minDistance) {
                    closest = high;
                    minDistance = dist;
                }
            }
        }
        return closest;
    }

    /**
     * Straight-line pixel distance; subclasses may override it to weigh axes differently.
     */
    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected BarLineChartData getChartData() {
        return this.chart.getData();
    }
}
