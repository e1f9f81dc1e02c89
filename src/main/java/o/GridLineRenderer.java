/*
 * Draws a vertical line at x and a horizontal line at y across the full chart bounds, using the
 * style's colour, stroke width and dash effect; either line can be switched off by the style.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends ChartRendererBase {

  /**
   * One Path is reused, and reset before each line clears the previous segment so the two lines
   * stay separate.
   */
  private Path linePath = new Path();

  public GridLineRenderer(ChartViewport chartLayout,
                          ChartTransform chartTransform) {
    super(chartLayout, chartTransform);
  }

  protected final void drawGridLines(Canvas canvas, float x, float y, GridLineStyle gridLineStyle) {
    paint.setColor(gridLineStyle.getColor());
    paint.setStrokeWidth(gridLineStyle.getStrokeWidth());
    paint.setPathEffect(gridLineStyle.getDashPathEffect());
    if (gridLineStyle.isVerticalEnabled()) {
      linePath.reset();
      linePath.moveTo(x, bounds.top());
      linePath.lineTo(x, bounds.bottom());
      canvas.drawPath(linePath, paint);
    }

    if (gridLineStyle.isHorizontalEnabled()) {
      linePath.reset();
      linePath.moveTo(bounds.left(), y);
      linePath.lineTo(bounds.right(), y);
      canvas.drawPath(linePath, paint);
    }
  }
}
