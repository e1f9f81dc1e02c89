/*
 * Draws a value axis laid out horizontally: tick labels along the top or bottom edge of the
 * content area, the axis line, vertical grid lines, a vertical line at value zero and vertical
 * reference lines with optional labels. computeAxis must run first, since it works out the visible
 * value range (from the content edges when zoomed) and passes it to computeAxisValues, which fills
 * the axis entries that the drawing methods read. Entries become pixel x coordinates through the
 * shared PixelTransformer. The reusable paths, point array and position buffer are refilled on
 * each call rather than reallocated.
 */
package app;
import o.ChartMetrics;
import common.ChartPoint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class HorizontalValueAxisRenderer extends AxisRenderer {
   /**
    * Reused for the zero-value line and reset before each draw.
    */
   protected Path baselinePath = new Path();
   /**
    * Reused for every reference line and reset after each stroke, so earlier lines are not drawn
    * again.
    */
   protected Path separatorPath = new Path();
   /**
    * Holds x0, y0, x1, y1 for the current reference line; only the x slots carry meaning after the
    * transformer runs, and the y slots are then overwritten with content top and bottom.
    */
   protected float[] separatorPoints = new float[4];

   public HorizontalValueAxisRenderer(ChartViewport viewport, ValueAxis axis, PixelTransformer transformer) {
      super(viewport, axis, transformer);
      // Left alignment is only a starting value; drawSeparators sets the alignment again for every
      // label it draws.
      this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
   }

   @Override
   public final void computeAxis(float min, float max, boolean inverted) {
      // While zoomed in, the range is taken from the visible content area.
      if (this.viewport.contentHeight() > 10.0F) {
         ChartViewport viewport = this.viewport;
         float scaleX = viewport.scaleX;
         float minScaleX = viewport.minScaleX;
         // Edge values replace the caller's range only when the chart is scaled past its minimum,
         // or when the minimum scale itself exceeds 1; otherwise min and max pass through
         // unchanged, as they also do when the content height is 10 px or less.
         if (scaleX > minScaleX || minScaleX > 1.0F) {
            PixelTransformer transformer = this.transformer;
            float left = this.viewport.contentLeft();
            float top = this.viewport.contentTop();
            // Pooled points are obtained on each call and recycled at the end; only their x values
            // are used.
            ChartPoint leftPoint = ChartPoint.obtain(0.0D, 0.0D);
            transformer.pixelsToValues(left, top, leftPoint);
            transformer = this.transformer;
            float right = this.viewport.contentRight();
            top = this.viewport.contentTop();
            ChartPoint rightPoint = ChartPoint.obtain(0.0D, 0.0D);
            transformer.pixelsToValues(right, top, rightPoint);
            double maxValue;
            // Inverted axes map the left edge to the larger value, so the edges swap: with the
            // left edge at value 8 and the right edge at 2, min becomes 2 and max becomes 8.
            if (!inverted) {
               min = (float)leftPoint.x;
               maxValue = rightPoint.x;
            } else {
               min = (float)rightPoint.x;
               maxValue = leftPoint.x;
            }

            max = (float)maxValue;
            ChartPoint.recycle(leftPoint);
            ChartPoint.recycle(rightPoint);
         }
      }

      // Runs whether or not the range was replaced, so the entries match the min and max reached
      // here.
      this.computeAxisValues(min, max);
   }

   @Override
   public final void drawAxisLabels(Canvas canvas) {
      if (this.axis.isEnabled() && this.axis.isDrawLabelsEnabled()) {
         // Only the even (x) slots of the returned pairs are read when the labels are drawn.
         float[] positions = this.getTransformedPositions();
         this.labelPaint.setTypeface(this.axis.getTypeface());
         this.labelPaint.setTextSize(this.axis.getTextSize());
         this.labelPaint.setColor(this.axis.getTextColor());
         this.labelPaint.setTextAlign(Paint.Align.CENTER);
         // A 2.5 dp gap separates labels from the content edge, and the height of "Q" is used as
         // the text height.
         float offset = ChartMetrics.dpToPx(2.5F);
         float textHeight = ChartMetrics.measureTextHeight(this.labelPaint, "Q");
         ValueAxis.AxisSide side = this.axis.side;
         ValueAxis.LabelPosition labelPosition = this.axis.labelPosition;
         float y;
         // LEFT puts the baseline 2.5 dp above the content top; any other side puts it one text
         // height plus 2.5 dp below the content bottom, so the glyphs sit under the edge.
         if (side == ValueAxis.AxisSide.LEFT) {
            ValueAxis.LabelPosition outside = ValueAxis.LabelPosition.OUTSIDE_CHART;
            y = this.viewport.contentTop() - offset;
         } else {
            ValueAxis.LabelPosition outside = ValueAxis.LabelPosition.OUTSIDE_CHART;
            y = this.viewport.contentBottom() + textHeight + offset;
         }

         // The axis y offset is subtracted from y inside drawLabelsAt, so a positive offset lifts
         // the labels.
         this.drawLabelsAt(canvas, y, positions, this.axis.getYOffset());
      }

   }

   @Override
   public final void drawAxisLine(Canvas canvas) {
      if (this.axis.isEnabled() && this.axis.isDrawAxisLineEnabled()) {
         this.axisLinePaint.setColor(this.axis.axisLineColor);
         this.axisLinePaint.setStrokeWidth(this.axis.axisLineWidth);
         // LEFT puts the line along the content top and any other side along the content bottom,
         // matching where the labels go.
         if (this.axis.side == ValueAxis.AxisSide.LEFT) {
            canvas.drawLine(this.viewport.contentLeft(), this.viewport.contentTop(), this.viewport.contentRight(), this.viewport.contentTop(), this.axisLinePaint);
         } else {
            canvas.drawLine(this.viewport.contentLeft(), this.viewport.contentBottom(), this.viewport.contentRight(), this.viewport.contentBottom(), this.axisLinePaint);
         }
      }

   }

   @Override
   protected final void drawLabelsAt(Canvas canvas, float y, float[] positions, float offset) {
      // Repeats the paint setup so this method also works when called on its own; text alignment
      // is left as the caller set it.
      this.labelPaint.setTypeface(this.axis.getTypeface());
      this.labelPaint.setTextSize(this.axis.getTextSize());
      this.labelPaint.setColor(this.axis.getTextColor());

      for(int i = 0; i < this.axis.entryCount; i++) {
         String label = this.axis.getFormattedLabel(i);
         // With drawTopLabel off, the loop ends at the last entry, so the highest-index label is
         // skipped; with a single entry nothing is drawn.
         if (!this.axis.drawTopLabel && i >= this.axis.entryCount - 1) {
            return;
         }

         // positions holds x,y pairs, so entry i's pixel x is at index 2i; from drawAxisLabels the
         // text is centered on it.
         canvas.drawText(label, positions[i * 2], y - offset, this.labelPaint);
      }
   }

   @Override
   protected final float[] getTransformedPositions() {
      // The buffer is reallocated only when the entry count changes; otherwise it is reused and
      // only its x slots are rewritten.
      if (this.positionBuffer.length != this.axis.entryCount * 2) {
         this.positionBuffer = new float[this.axis.entryCount * 2];
      }

      float[] positions = this.positionBuffer;

      for(int i = 0; i < positions.length; i += 2) {
         positions[i] = this.axis.entries[i / 2];
      }

      // The pairs are converted in place and the same array is returned, so a caller must not keep
      // it across calls.
      this.transformer.valuesToPixels(positions);
      return positions;
   }

   @Override
   public final RectF getClipRect() {
      this.gridClippingRect.set(this.viewport.getContentRect());
      // Widens the content rect by half the grid line width on each side so lines on the left or
      // right edge are not cut in half; a width of 2 adds 1 px each way.
      this.gridClippingRect.inset(-this.baseAxis.gridLineWidth / 2.0F, 0.0F);
      return this.gridClippingRect;
   }

   @Override
   protected final Path buildGridPath(Path path, int index, float[] positions) {
      // index points at an x slot of positions; the line spans the full content height.
      path.moveTo(positions[index], this.viewport.contentTop());
      path.lineTo(positions[index], this.viewport.contentBottom());
      return path;
   }

   @Override
   protected final void drawBaseline(Canvas canvas) {
      // Saving and then restoring to this count keeps the widened clip from affecting later
      // drawing.
      int save = canvas.save();
      this.zeroLineClippingRect.set(this.viewport.getContentRect());
      this.zeroLineClippingRect.inset(-this.axis.getZeroLineWidth() / 2.0F, 0.0F);
      canvas.clipRect(this.zeroLineClippingRect);
      ChartPoint zeroPoint = this.transformer.getPixelForValues(0.0F, 0.0F);
      this.zeroLinePaint.setColor(this.axis.getZeroLineColor());
      this.zeroLinePaint.setStrokeWidth(this.axis.getZeroLineWidth());
      Path path = this.baselinePath;
      path.reset();
      // The line sits 1 px left of the pixel x for value zero and spans the full content height.
      path.moveTo((float)zeroPoint.x - 1.0F, this.viewport.contentTop());
      path.lineTo((float)zeroPoint.x - 1.0F, this.viewport.contentBottom());
      canvas.drawPath(path, this.zeroLinePaint);
      canvas.restoreToCount(save);
   }

   @Override
   public final void drawSeparators(Canvas canvas) {
      List<ReferenceLine> lines = this.axis.getReferenceLines();
      // A null or empty list draws nothing.
      if (lines != null && lines.size() > 0) {
         float[] points = this.separatorPoints;
         points[0] = 0.0F;
         points[1] = 0.0F;
         points[2] = 0.0F;
         points[3] = 0.0F;
         Path path = this.separatorPath;
         path.reset();

         for(int i = 0; i < lines.size(); ++i) {
            ReferenceLine line = lines.get(i);
            if (line.isEnabled()) {
               int save = canvas.save();
               // Each line gets its own clip, widened by half its own stroke width and restored at
               // the end of its iteration.
               this.limitLineClippingRect.set(this.viewport.getContentRect());
               this.limitLineClippingRect.inset(-line.lineWidth / 2.0F, 0.0F);
               canvas.clipRect(this.limitLineClippingRect);
               // Both ends use the line's value, so after transformation points[0] equals
               // points[2] and the line is vertical.
               points[0] = line.value;
               points[2] = line.value;
               this.transformer.valuesToPixels(points);
               points[1] = this.viewport.contentTop();
               points[3] = this.viewport.contentBottom();
               path.moveTo(points[0], points[1]);
               path.lineTo(points[2], points[3]);
               this.limitLinePaint.setStyle(Paint.Style.STROKE);
               this.limitLinePaint.setColor(line.lineColor);
               this.limitLinePaint.setPathEffect(line.dashPathEffect);
               this.limitLinePaint.setStrokeWidth(line.lineWidth);
               canvas.drawPath(path, this.limitLinePaint);
               // Reset right after drawing, or the next enabled line would stroke this one again.
               path.reset();
               String label = line.label;
               // A null or empty label skips the text, but the line has already been drawn.
               if (label != null && !label.equals("")) {
                  this.limitLinePaint.setStyle(line.textStyle);
                  this.limitLinePaint.setPathEffect(null);
                  this.limitLinePaint.setColor(line.getTextColor());
                  this.limitLinePaint.setTypeface(line.getTypeface());
                  this.limitLinePaint.setStrokeWidth(0.5F);
                  this.limitLinePaint.setTextSize(line.getTextSize());
                  // Text keeps clear of the stroke: horizontally by the line width plus the line's
                  // x offset, vertically by 2 dp plus its y offset.
                  float xOffset = line.lineWidth + line.getXOffset();
                  float yOffset = ChartMetrics.dpToPx(2.0F) + line.getYOffset();
                  ReferenceLine.LabelCorner corner = line.labelPosition;
                  // Top corners add the label height so the text hangs below the content top;
                  // bottom corners put the baseline yOffset above the content bottom.
                  if (corner == ((ReferenceLine.LabelCorner)null).RIGHT_TOP) {
                     float labelHeight = ChartMetrics.measureTextHeight(this.limitLinePaint, label);
                     this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                     canvas.drawText(label, points[0] + xOffset, this.viewport.contentTop() + yOffset + labelHeight, this.limitLinePaint);
                  } else if (corner == ((ReferenceLine.LabelCorner)null).RIGHT_BOTTOM) {
                     this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                     canvas.drawText(label, points[0] + xOffset, this.viewport.contentBottom() - yOffset, this.limitLinePaint);
                  } else if (corner == ((ReferenceLine.LabelCorner)null).LEFT_TOP) {
                     // Left corners right-align the text so it ends xOffset px left of the line.
                     this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                     float labelHeight = ChartMetrics.measureTextHeight(this.limitLinePaint, label);
                     canvas.drawText(label, points[0] - xOffset, this.viewport.contentTop() + yOffset + labelHeight, this.limitLinePaint);
                  } else {
                     // Any corner not matched above is drawn right-aligned at the bottom left.
                     this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                     canvas.drawText(label, points[0] - xOffset, this.viewport.contentBottom() - yOffset, this.limitLinePaint);
                  }
               }

               // Drops this line's clip before the next line.
               canvas.restoreToCount(save);
            }
         }
      }

   }
}
