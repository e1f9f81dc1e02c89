/*
 * Converts a value range into axis tick positions: computeRange may swap the given range for the
 * values visible in the zoomed viewport, then computeTicks writes entries, centeredEntries,
 * entryCount and decimals into the shared axis, reusing its arrays across calls.
 */
package o;

import android.graphics.Paint;

public abstract class BaseChartRenderer extends ChartRenderer {
    protected ChartTransformer transformer;
    protected ChartAxis axis;
    protected Paint fillPaint;
    protected Paint gridPaint;
    protected Paint axisPaint;
    protected Paint tickPaint;

    public BaseChartRenderer(ChartViewport viewport, ChartTransformer transformer, ChartAxis axis) {
        super(viewport);
        this.transformer = transformer;
        this.axis = axis;
        // If the viewport set by the superclass is null, no paints are made and getFillPaint
        // returns null.
        if (this.viewport != null) {
            this.fillPaint = new Paint(1);
            Paint paint = new Paint();
            this.gridPaint = paint;
            paint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            Paint paint2 = new Paint();
            this.axisPaint = paint2;
            paint2.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(Paint.Style.STROKE);
            Paint paint3 = new Paint(1);
            this.tickPaint = paint3;
            paint3.setStyle(Paint.Style.STROKE);
        }
    }

    public final Paint getFillPaint() {
        return this.fillPaint;
    }

    /**
     * When z is true, the content top's value becomes the range start and the bottom's value the
     * end; otherwise the reverse.
     */
    public void computeRange(float f, float f2, boolean z) {
        float f3 = f2;
        float f4 = f;
        // When zoomed in, the range is taken from the visible content area instead
        if (this.viewport != null && this.viewport.contentWidth() > 10.0f && (this.viewport.scale > this.viewport.minScale || this.viewport.minScale > 1.0f)) {
            // Both points are read at the content's left edge, so only their y values are used
            // before each is recycled.
            ChartPoint topPoint = ChartPoint.obtain(0.0d, 0.0d);
            this.transformer.valuesAtPixel(this.viewport.contentLeft(), this.viewport.contentTop(), topPoint);
            ChartPoint bottomPoint = ChartPoint.obtain(0.0d, 0.0d);
            this.transformer.valuesAtPixel(this.viewport.contentLeft(), this.viewport.contentBottom(), bottomPoint);
            f4 = (float) (z ? topPoint.y : bottomPoint.y);
            f3 = (float) (z ? bottomPoint.y : topPoint.y);
            ChartPoint.recycle(topPoint);
            ChartPoint.recycle(bottomPoint);
        }
        computeTicks(f4, f3);
    }

    protected void computeTicks(float f, float f2) {
        int i = this.axis.labelCount;
        double d = Math.abs(f2 - f);
        // A zero label count, or a zero or infinite range, clears the entries and leaves decimals
        // unchanged.
        if (i == 0 || d <= 0.0d || Double.isInfinite(d)) {
            this.axis.entries = new float[0];
            this.axis.centeredEntries = new float[0];
            this.axis.entryCount = 0;
            return;
        }
        double interval = ChartMath.roundToSignificant(d / i);
        if (this.axis.isGranularityEnabled() && interval < this.axis.getGranularity()) {
            interval = this.axis.getGranularity();
        }
        // Steps whose leading digit exceeds 5 snap up a power of ten: with magnitude 10, a step of
        // 70 gives 7, so the step becomes 100.
        double magnitude = ChartMath.roundToSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
        if (((int) (interval / magnitude)) > 5) {
            interval = Math.floor(magnitude * 10.0d);
        }
        int i2 = this.axis.isCenterLabelsEnabled() ? 1 : 0;
        int i3;
        if (this.axis.isForceLabelCount()) {
            // A forced count spreads exactly labelCount entries evenly, e.g. 0 to 100 with 5
            // labels gives 0, 25, 50, 75, 100.
            interval = (float) d / (i - 1);
            this.axis.entryCount = i;
            if (this.axis.entries.length < i) {
                this.axis.entries = new float[i];
            }
            for (int i4 = 0; i4 < i; i4++) {
                this.axis.entries[i4] = f;
                f = (float) (f + interval);
            }
            i3 = i;
        } else {
            double first;
            if (interval == 0.0d) {
                first = 0.0d;
            } else {
                // Entries are the step's multiples within the range: 3 to 47 with step 10 and no
                // centered labels runs from 10 to 40, four entries.
                first = Math.ceil(f / interval) * interval;
            }
            // Centered labels add one entry below the range start, matching the count that began
            // at 1.
            if (this.axis.isCenterLabelsEnabled()) {
                first -= interval;
            }
            double last = interval == 0.0d ? 0.0d : ChartMath.nextUp(Math.floor(f2 / interval) * interval);
            if (interval != 0.0d) {
                for (double value = first; value <= last; value += interval) {
                    i2++;
                }
            }
            this.axis.entryCount = i2;
            // Arrays only grow, so they may be longer than entryCount; readers must stop at
            // entryCount.
            if (this.axis.entries.length < i2) {
                this.axis.entries = new float[i2];
            }
            double d2 = first;
            for (int i6 = 0; i6 < i2; i6++) {
                // turns -0.0 into 0.0
                if (d2 == 0.0d) {
                    d2 = 0.0d;
                }
                this.axis.entries[i6] = (float) d2;
                d2 += interval;
            }
            i3 = i2;
        }
        // A step of 0.05 gives ceil(1.30) = 2 decimals; any step of 1 or more gives 0.
        if (interval < 1.0d) {
            this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.decimals = 0;
        }
        if (this.axis.isCenterLabelsEnabled()) {
            if (this.axis.centeredEntries.length < i3) {
                this.axis.centeredEntries = new float[i3];
            }
            // Each centered entry sits half a step after its tick: ticks 10 and 20 with step 10
            // give 15 and 25.
            float f3 = ((float) interval) / 2.0f;
            for (int i7 = 0; i7 < i3; i7++) {
                this.axis.centeredEntries[i7] = this.axis.entries[i7] + f3;
            }
        }
    }
}
