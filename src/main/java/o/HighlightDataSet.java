/*
 * Chart data set that keeps the highlight-indicator settings read through
 * HighlightIndicatorDataSet: two on/off flags, a line width and a dash effect. The flags can be
 * set separately or together, and the width can be reset.
 */
package o;

import android.graphics.DashPathEffect;

import java.util.List;

public abstract class HighlightDataSet<T extends com.github.mikephil.charting.data.Entry> extends ChartDataSet<T> implements HighlightIndicatorDataSet<T> {
    protected boolean highlightEnabled;
    protected boolean drawHighlight;
    protected float lineWidth;
    protected DashPathEffect dashPathEffect;

    public HighlightDataSet(List<T> list, String s) {
        super(list, s);
        // Both flags start on, the dash effect starts null, and the width starts from 0.5
        // converted by ChartUtils.dpToPx.
        this.highlightEnabled = true;
        this.drawHighlight = true;
        this.dashPathEffect = null;
        this.lineWidth = ChartUtils.dpToPx(0.5f);
    }

    public final void setDrawHighlight(final boolean drawHighlight) {
        this.drawHighlight = drawHighlight;
    }

    public final void setHighlightEnabled(final boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public final boolean isHighlightIndicatorEnabled() {
        return this.highlightEnabled;
    }

    @Override
    public final boolean isDrawHighlightIndicatorEnabled() {
        return this.drawHighlight;
    }

    /**
     * Uses 1.0 as input, twice the constructor's 0.5, so after this call the width no longer
     * matches the starting value.
     */
    public final void resetLineWidth() {
        this.lineWidth = ChartUtils.dpToPx(1.0f);
    }

    @Override
    public final float getHighlightLineWidth() {
        return this.lineWidth;
    }

    @Override
    public final DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    /**
     * Writes one value to both flags, whereas the two single setters above change only one each.
     */
    public final void setHighlightEnabledAll(final boolean drawHighlight) {
        this.drawHighlight = drawHighlight;
        this.highlightEnabled = drawHighlight;
    }
}
