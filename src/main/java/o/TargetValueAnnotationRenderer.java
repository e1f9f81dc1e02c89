/*
 * Draws axis labels at pixel x positions converted from entry values by the transformer, skipping
 * positions outside the viewport. Setting onlyEdgeLabels limits drawing to the first and last
 * entries.
 */
package o;

import android.graphics.Canvas;

public final class TargetValueAnnotationRenderer extends AxisLabelRenderer {
    public boolean onlyEdgeLabels = false;

    public TargetValueAnnotationRenderer(ChartRegressionUtil utilLinearRegression, ChartValueFormatter customValueFormatter, ChartViewPortHandler viewPortHandler) {
        super(utilLinearRegression, customValueFormatter, viewPortHandler);
    }

    @Override
    public final void drawText(Canvas canvas, float f, AnchorPoint pointF2) {
        float labelAngle = axis.getLabelAngle();
        boolean labelCentered = axis.isLabelCentered();
        // Values go at the even indices of an interleaved array of size entryCount * 2, with the
        // odd slots left at zero; for 3 entries the array has 6 slots and x indices 0, 2 and 4.
        int i = axis.entryCount * 2;
        float[] fArr = new float[i];
        for (int i2 = 0; i2 < i; i2 += 2) {
            float f2 = labelCentered ? axis.centeredEntries[i2 / 2] : axis.entries[i2 / 2];
            float[] fArr2 = fArr;
            fArr2[i2] = f2;
        }
        transformer.valuesToPixels(fArr);
        for (int i3 = 0; i3 < i; i3 += 2) {
            float f3 = fArr[i3];
            if (viewPort.containsX(f3)) {
                // The label text always comes from entries, even when positions come from
                // centeredEntries.
                String label = axis.getValueFormatter().getFormattedValue(axis.entries[i3 / 2], axis);
                if (axis.avoidEdgeClipping) {
                    // Shift the first and last labels inwards by half their width
                    float measureTextWidth = ChartTextUtils.measureTextWidth(labelPaint, label);
                    // With a single entry, i - 2 equals 0, so that label is shifted left, not
                    // right.
                    if (i3 == i - 2) {
                        f3 -= measureTextWidth / 2.0f;
                    } else if (i3 == 0) {
                        f3 += measureTextWidth / 2.0f;
                    }
                }
                if (!this.onlyEdgeLabels) {
                    drawLabel(canvas, label, f3, f, pointF2, labelAngle);
                } else if (i3 == 0 || i3 == i - 2) {
                    drawLabel(canvas, label, f3, f, pointF2, labelAngle);
                }
            }
        }
    }
}
