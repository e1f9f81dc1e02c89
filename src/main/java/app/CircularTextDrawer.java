/*
 * Draws the text labels around a radial chart and draws no limit lines. There is one label per
 * entry of the largest data set. Each label sits just outside the value axis radius, at its slice
 * angle plus the chart rotation.
 */
package app;

import shared.AxisValueFormatter;

import o.ChartViewPort;

import android.graphics.Canvas;

public final class CircularTextDrawer extends AxisLabelRenderer {
    private RadialChart mConfig;

    public CircularTextDrawer(ChartViewPort viewPort, LabelAxis axis, RadialChart chart) {
        super(viewPort, axis, null);
        mConfig = chart;
    }

    @Override // app.AxisLabelRenderer
    public final void renderAxisLabels(Canvas canvas) {
        if (labelAxis.isEnabled() && labelAxis.isDrawLabelsEnabled()) {
            float labelRotationAngle = labelAxis.getLabelRotationAngle();
            // Anchor fractions passed to drawLabel for every label: 0.5 horizontally and 0.25
            // vertically.
            ChartPointF drawOffset = ChartPointF.obtain(0.5f, 0.25f);
            labelPaint.setTypeface(labelAxis.getTypeface());
            labelPaint.setTextSize(labelAxis.getTextSize());
            labelPaint.setColor(labelAxis.getTextColor());
            float sliceAngle = mConfig.getSliceAngle();
            float factor = mConfig.getFactor();
            ChartPointF center = mConfig.getCenterOffsets();
            ChartPointF labelPosition = ChartPointF.obtain(0.0f, 0.0f);
            // The count comes from the data set with the most entries, so every slice gets a label
            // even when other sets are shorter.
            for (int i = 0; i < mConfig.getChartData().getMaxEntryCountSet().getEntryCount(); i++) {
                AxisValueFormatter formatter = labelAxis.getValueFormatter();
                float index = i;
                String label = formatter.getFormattedValue(index, labelAxis);
                // Example: with 5 entries the slice angle is 72; at rotation 300, entry 2 lies at
                // (144 + 300) % 360 = 84 degrees.
                float rotation = mConfig.rotationAngle;
                // Place the label on the outer circle at this slice's angle.
                ChartGeometry.getPosition(center, mConfig.valueAxis.axisRange * factor + labelAxis.labelRotatedWidth / 2.0f, (index * sliceAngle + rotation) % 360.0f, labelPosition);
                // The y position is raised by half the rotated label height. The radius above adds
                // half the rotated width, so the label clears the circle.
                drawLabel(canvas, label, labelPosition.x, labelPosition.y - (labelAxis.labelRotatedHeight / 2.0f), drawOffset, labelRotationAngle);
            }
            // All three pooled points are returned only after the loop and must not be used
            // afterwards.
            ChartPointF.recycle(center);
            ChartPointF.recycle(labelPosition);
            ChartPointF.recycle(drawOffset);
        }
    }

    @Override // app.AxisLabelRenderer
    public final void renderLimitLines(Canvas canvas) {
    }
}
