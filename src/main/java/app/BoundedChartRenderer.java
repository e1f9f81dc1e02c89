package app;

import o.ChartViewPort;

import com.github.mikephil.charting.data.Entry;

public abstract class BoundedChartRenderer extends ChartRendererBase {

    protected VisibleRange bounds = new VisibleRange();

    public BoundedChartRenderer(ChartAnimationState animator, ChartViewPort chartView) {
        super(animator, chartView);
    }

    // Whether the entry's index lies within the part of the data set reached by the animation phase
    protected final boolean isInRange(Entry e, ChartDataSet trans) {
        if (e == null) {
            return false;
        } else {
            float low = trans.indexOf(e);
            return e != null && !(low >= trans.getEntryCount() * animation.getPhase());
        }
    }

    // Index range of the entries between the visible x bounds, scaled by the animation phase
    public final class VisibleRange {

        public int lower;

        public int upper;

        public int delta;

        protected VisibleRange() {
        }

        public final void update(VisibleRangeProvider chart,
                                 ChartDataSet trans) {

            float phaseX = Math.max(0f, Math.min(1f, animation.getPhase()));

            float xMin = chart.getVisibleMinX();
            float xMax = chart.getVisibleMaxX();

            Entry entryFrom = trans.findEntry(xMin, Float.NaN, EntryLookup.Direction.DOWN);
            Entry entryTo = trans.findEntry(xMax, Float.NaN, EntryLookup.Direction.UP);

            this.lower = entryFrom == null ? 0 : trans.indexOf(entryFrom);
            this.upper = entryTo == null ? 0 : trans.indexOf(entryTo);
            this.delta = (int) ((upper - lower) * phaseX);
        }
    }
}
