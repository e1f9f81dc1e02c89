/*
 * Vertical chart axis settings that also compute label space and the axis bounds.
 * getRequiredWidthSpace and getRequiredHeightSpace size the longest label with the caller's paint,
 * and calculate turns a data min and max into axisMinimum, axisMaximum and axisRange, honouring
 * custom limits and the top and bottom spacing.
 */
package o;

import android.graphics.Paint;

public class VerticalAxis extends ChartAxis
{
    public boolean drawEdgeLabels;
    public Side side;
    protected boolean inverted;
    protected boolean drawBaseLine;
    protected int baseLineColor;
    protected float baseLineWidth;
    /**
     * spaceTop and spaceBottom are percentages of the data range that calculate adds above and
     * below it.
     */
    protected float spaceTop;
    protected float spaceBottom;
    public LabelPlacement labelPlacement;
    /**
     * minWidth and maxWidth are in dp and converted to pixels only when positive and finite; 0 and
     * infinity leave the width unbounded.
     */
    protected float minWidth;
    protected float maxWidth;
    
    public VerticalAxis() {
        this.drawEdgeLabels = true;
        this.inverted = false;
        this.drawBaseLine = false;
        this.baseLineColor = -7829368;
        // This default stays at 1 unconverted, while resetBaseLineWidth uses 1 dp in pixels.
        this.baseLineWidth = 1.0f;
        this.spaceTop = 10.0f;
        this.spaceBottom = 10.0f;
        this.labelPlacement = LabelPlacement.OUTSIDE_CHART;
        this.minWidth = 0.0f;
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.side = Side.LEFT;
        this.verticalOffset = 0.0f;
    }
    
    public VerticalAxis(final Side side) {
        this.drawEdgeLabels = true;
        this.inverted = false;
        this.drawBaseLine = false;
        this.baseLineColor = -7829368;
        this.baseLineWidth = 1.0f;
        this.spaceTop = 10.0f;
        this.spaceBottom = 10.0f;
        this.labelPlacement = LabelPlacement.OUTSIDE_CHART;
        this.minWidth = 0.0f;
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.side = side;
        this.verticalOffset = 0.0f;
    }
    
    public final boolean isInverted() {
        return this.inverted;
    }
    
    public final void resetSpaceBottom() {
        this.spaceBottom = 0.0f;
    }
    
    public final boolean isDrawBaseLine() {
        return this.drawBaseLine;
    }
    
    public final void setDrawBaseLine(final boolean drawBaseLine) {
        this.drawBaseLine = drawBaseLine;
    }
    
    public final int getBaseLineColor() {
        return this.baseLineColor;
    }
    
    public final void setBaseLineColor(final int baseLineColor) {
        this.baseLineColor = baseLineColor;
    }
    
    public final float getBaseLineWidth() {
        return this.baseLineWidth;
    }
    
    public final void resetBaseLineWidth() {
        this.baseLineWidth = MeasureUtils.dpToPx(1.0f);
    }
    
    public final float getRequiredWidthSpace(final Paint paint) {
        // Sets the text size on the passed paint, so the caller's paint keeps this size
        // afterwards.
        paint.setTextSize(this.textSize);
        // Example: a 40 px longest label with 5 px padding gives 50, kept as is with the default
        // min of 0 and the unbounded max.
        final float width = MeasureUtils.measureTextWidth(paint, this.getLongestLabel()) + this.getHorizontalPadding() * 2.0f;
        float lowerBound = this.minWidth;
        float upperBound = this.maxWidth;
        if (lowerBound > 0.0f) {
            lowerBound = MeasureUtils.dpToPx(lowerBound);
        }
        if (upperBound > 0.0f && upperBound != Float.POSITIVE_INFINITY) {
            upperBound = MeasureUtils.dpToPx(upperBound);
        }
        // A non-positive upper bound means the width is not capped.
        return Math.max(lowerBound, Math.min(width, !(upperBound > 0.0) ? width : upperBound));
    }
    
    public final float getRequiredHeightSpace(final Paint paint) {
        paint.setTextSize(this.textSize);
        return this.getVerticalPadding() * 2.0f + MeasureUtils.measureTextHeight(paint, this.getLongestLabel());
    }
    
    @Override
    public final void calculate(float min, float max) {
        // Custom limits replace the inputs before the range is measured, so the spacing is based
        // on them.
        if (this.customMinimum) {
            min = this.axisMinimum;
        }
        if (this.customMaximum) {
            max = this.axisMaximum;
        }
        // Range is taken before the zero-range widening, so for min = max = 5 the axis becomes 4
        // to 6 with no extra spacing.
        final float range = Math.abs(max - min);
        if (range == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        if (!this.customMinimum) {
            // With min 0, max 100 and both spaces 10, this gives axisMinimum -10, axisMaximum 110
            // and axisRange 120.
            this.axisMinimum = min - range / 100.0f * this.spaceBottom;
        }
        if (!this.customMaximum) {
            this.axisMaximum = max + range / 100.0f * this.spaceTop;
        }
        this.axisRange = Math.abs(this.axisMaximum - this.axisMinimum);
    }
    
    public enum LabelPlacement
    {
        OUTSIDE_CHART, 
        INSIDE_CHART;
    }
    
    public enum Side
    {
        LEFT, 
        RIGHT;
    }
}
