/*
 * Settings holder for a horizontal chart axis, mostly public fields that other code sets; it
 * starts with label sizes at 1, no rotation, edge clipping avoidance off and labels at TOP.
 */
package o;

import common.DimensionUtils;

public final class HorizontalAxis extends ChartAxis
{
    protected float labelRotation;
    public boolean avoidEdgeClipping;
    public Position position;
    public int rotatedLabelWidth;
    public int labelHeight;
    public int labelWidth;
    public int rotatedLabelHeight;
    
    public HorizontalAxis() {
        this.labelWidth = 1;
        this.labelHeight = 1;
        this.rotatedLabelWidth = 1;
        this.rotatedLabelHeight = 1;
        this.labelRotation = 0.0f;
        this.avoidEdgeClipping = false;
        this.position = Position.TOP;
        // The label offset is converted through DimensionUtils.toPixels rather than stored raw.
        this.offsetY = DimensionUtils.toPixels(4.0f);
    }
    
    public final float getLabelRotation() {
        return this.labelRotation;
    }
    
    public enum Position
    {
        TOP, 
        BOTTOM, 
        BOTH_SIDED, 
        TOP_INSIDE, 
        BOTTOM_INSIDE;
    }
}
