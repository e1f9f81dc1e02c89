/*
 * Draws one horizontal baseline across the chart's content area at the pixel height of the data
 * origin, using the line style's colour and width.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

public final class BottomLineDrawable extends ChartRenderer {
    public BottomLineDrawable(ChartLayout layout, ChartTheme theme, ChartAxis axis) {
        super(layout, theme, axis);
    }

    @Override // o.ChartRenderer
    public final void onDraw(Canvas canvas) {
        // Restoring to the saved count leaves the canvas state as the caller had it.
        int saveCount = canvas.save();
        ChartPoint origin = coordinateMapper.toPixel(0.0f, 0.0f);
        linePaint.setColor(lineStyle.lineColor());
        linePaint.setStrokeWidth(lineStyle.lineWidth());
        linePath.reset();
        // Horizontal line across the content, one pixel above the zero point.
        linePath.moveTo(contentBounds.left(), (float) origin.y - 1.0f);
        linePath.lineTo(contentBounds.right(), (float) origin.y - 1.0f);
        canvas.drawPath(linePath, linePaint);
        canvas.restoreToCount(saveCount);
    }
}
