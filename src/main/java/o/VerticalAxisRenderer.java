/*
 * Draws a vertical chart axis on an Android Canvas: value labels, the axis line, horizontal grid
 * lines, an optional zero baseline and labelled separator lines. Axis values are written as (x, y)
 * pairs into float arrays, converted in place to pixels by the inherited transformer, and then
 * placed against the inherited viewport's content edges. Each clipped step saves the canvas and
 * clips to the content rect widened vertically by half the line width. It then draws and restores
 * to the saved count. Paths, rects and arrays are fields that are reset and reused on every call.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class VerticalAxisRenderer extends BaseAxisRenderer {
    protected RectF baselineClipRect;
    protected Paint baselinePaint;
    protected Path baselinePath = new Path();
    /**
     * Scratch (x, y) pair for separators; only index 1 is set per separator before conversion to
     * pixels.
     */
    protected float[] separatorPoint = new float[2];
    protected Path gridPath = new Path();
    /**
     * Grid pairs in pixel space after computeGridValues: 2 floats per axis entry, y in odd slots.
     */
    protected float[] gridPositions = new float[2];
    protected RectF gridClipRect = new RectF();
    protected RectF separatorClipRect = new RectF();
    protected Path separatorPath = new Path();
    protected VerticalAxis verticalAxis;

    public VerticalAxisRenderer(ViewportBounds viewportBounds, VerticalAxis verticalAxis, ValueTransformer valueTransformer) {
        super(viewportBounds, valueTransformer, verticalAxis);
        this.baselineClipRect = new RectF();
        this.verticalAxis = verticalAxis;
        // Paint setup only happens when the inherited viewport is non-null; otherwise
        // baselinePaint stays null.
        if (viewport != null) {
            // Opaque black text at 10dp, converted to pixels by ChartUtils.dpToPx.
            this.labelPaint.setColor(-16777216);
            this.labelPaint.setTextSize(ChartUtils.dpToPx(10.0f));
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; the baseline is drawn as a 1px gray stroke.
            Paint paint = new Paint(1);
            this.baselinePaint = paint;
            paint.setColor(-7829368);
            this.baselinePaint.setStrokeWidth(1.0f);
            this.baselinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void drawAxisLabels(Canvas canvas) {
        VerticalAxis currentAxis = this.verticalAxis;
        if (!currentAxis.isEnabled() || !this.verticalAxis.labelsEnabled()) {
            return;
        }
        float[] computeGridValues = computeGridValues();
        this.labelPaint.setTypeface(this.verticalAxis.getTypeface());
        this.labelPaint.setTextSize(this.verticalAxis.getTextSize());
        this.labelPaint.setColor(this.verticalAxis.getTextColor());
        float xOffset = this.verticalAxis.getXOffset();
        // A fraction of a capital letter's height moves each label's baseline down to roughly
        // center the text on its grid y; if "A" measures 10px the shift is 4px, plus the axis
        // yOffset.
        float measureTextHeight = ChartUtils.measureTextHeight(this.labelPaint, "A") / 2.5f;
        float yOffset = this.verticalAxis.getYOffset();
        VerticalAxis.Side side = this.verticalAxis.side;
        VerticalAxis.LabelPosition labelPosition = this.verticalAxis.labelPosition;
        float labelX;
        // LEFT outside labels end xOffset left of the content, and LEFT inside labels start
        // xOffset right of it; alignment is chosen so the text always grows away from the anchor
        // x.
        if (side == VerticalAxis.Side.LEFT) {
            if (labelPosition == VerticalAxis.LabelPosition.OUTSIDE_CHART) {
                this.labelPaint.setTextAlign(Paint.Align.RIGHT);
                labelX = viewport.offsetLeft() - xOffset;
            } else {
                this.labelPaint.setTextAlign(Paint.Align.LEFT);
                labelX = viewport.offsetLeft() + xOffset;
            }
        } else if (labelPosition != VerticalAxis.LabelPosition.OUTSIDE_CHART) {
            this.labelPaint.setTextAlign(Paint.Align.RIGHT);
            labelX = viewport.contentRight() - xOffset;
        } else {
            this.labelPaint.setTextAlign(Paint.Align.LEFT);
            labelX = viewport.contentRight() + xOffset;
        }
        drawLabelsAt(canvas, labelX, computeGridValues, measureTextHeight + yOffset);
    }

    public void drawAxisLine(Canvas canvas) {
        VerticalAxis currentAxis = this.verticalAxis;
        if (!currentAxis.isEnabled() || !this.verticalAxis.axisLineEnabled()) {
            return;
        }
        this.axisLinePaint.setColor(this.verticalAxis.axisLineColor);
        this.axisLinePaint.setStrokeWidth(this.verticalAxis.axisLineWidth);
        // Only LEFT draws at the left content edge; any other side draws at the right edge.
        if (this.verticalAxis.side == VerticalAxis.Side.LEFT) {
            canvas.drawLine(viewport.contentLeft(), viewport.contentTop(), viewport.contentLeft(), viewport.contentBottom(), this.axisLinePaint);
            return;
        }
        canvas.drawLine(viewport.contentRight(), viewport.contentTop(), viewport.contentRight(), viewport.contentBottom(), this.axisLinePaint);
    }

    /**
     * Draws entryCount labels at x = f, with y taken from the odd slots of fArr plus f2; fArr must
     * hold at least 2 * entryCount values.
     */
    protected void drawLabelsAt(Canvas canvas, float f, float[] fArr, float f2) {
        for (int i = 0; i < this.verticalAxis.entryCount; i++) {
            String label = this.verticalAxis.getLabel(i);
            // The last label is only drawn when enabled on the axis
            if (this.verticalAxis.lastLabelEnabled || i < this.verticalAxis.entryCount - 1) {
                canvas.drawText(label, f, fArr[(i * 2) + 1] + f2, this.labelPaint);
            } else {
                return;
            }
        }
    }

    /**
     * Grid lines are clipped and restored on their own; the baseline is then drawn with its own
     * clip, even when grid lines are off.
     */
    public final void drawGridLines(Canvas canvas) {
        if (!this.verticalAxis.isEnabled()) {
            return;
        }
        if (this.verticalAxis.gridLinesEnabled()) {
            int save = canvas.save();
            canvas.clipRect(getClipRect());
            float[] computeGridValues = computeGridValues();
            this.gridPaint.setColor(this.verticalAxis.gridColor);
            this.gridPaint.setStrokeWidth(this.verticalAxis.gridLineWidth);
            this.gridPaint.setPathEffect(this.verticalAxis.gridDashEffect);
            Path path = this.gridPath;
            path.reset();
            // Steps by 2 over the (x, y) pairs, so one horizontal line is drawn per axis entry.
            for (int i = 0; i < computeGridValues.length; i += 2) {
                canvas.drawPath(buildGridPath(path, i, computeGridValues), this.gridPaint);
                // Each line gets its own drawPath call, so the shared path is cleared right after
                // use.
                path.reset();
            }
            canvas.restoreToCount(save);
        }
        if (this.verticalAxis.baselineEnabled()) {
            drawBaseline(canvas);
        }
    }

    public RectF getClipRect() {
        this.gridClipRect.set(viewport.getContentRect());
        // A negative inset grows the rect, so lines at the top or bottom edge are not half
        // clipped; a gridLineWidth of 2 adds 1px above and below.
        this.gridClipRect.inset(0.0f, -this.axis.gridLineWidth / 2.0f);
        return this.gridClipRect;
    }

    protected Path buildGridPath(Path path, int i, float[] fArr) {
        // Lines start at the viewport's left offset and run to the right content edge, at the
        // entry's pixel y.
        path.moveTo(viewport.offsetLeft(), fArr[i + 1]);
        path.lineTo(viewport.contentRight(), fArr[i + 1]);
        return path;
    }

    protected float[] computeGridValues() {
        float[] fArr = this.gridPositions;
        // Two coordinates per entry; only the y values are filled in
        if (fArr.length != this.verticalAxis.entryCount * 2) {
            this.gridPositions = new float[this.verticalAxis.entryCount * 2];
            fArr = this.gridPositions;
        }
        for (int i = 0; i < fArr.length; i += 2) {
            // Entry i goes to slot 2i+1; for entries {0, 50, 100} the array becomes [x, 0, x, 50,
            // x, 100] before conversion.
            fArr[i + 1] = this.verticalAxis.entries[i / 2];
        }
        // valuesToPixels converts the array in place; the same array is returned and stays owned
        // by this renderer.
        this.transformer.valuesToPixels(fArr);
        return fArr;
    }

    protected void drawBaseline(Canvas canvas) {
        int save = canvas.save();
        this.baselineClipRect.set(viewport.getContentRect());
        this.baselineClipRect.inset(0.0f, -this.verticalAxis.getBaselineWidth() / 2.0f);
        canvas.clipRect(this.baselineClipRect);
        // Takes the pixel position of the value 0 from the transformer, so the baseline follows
        // the zero line as the chart scales.
        PixelPoint basePoint = this.transformer.pixelForValues(0.0f, 0.0f);
        this.baselinePaint.setColor(this.verticalAxis.getBaselineColor());
        this.baselinePaint.setStrokeWidth(this.verticalAxis.getBaselineWidth());
        Path path = this.baselinePath;
        path.reset();
        // The line is drawn 1px above the zero position.
        path.moveTo(viewport.contentLeft(), (float) basePoint.y - 1.0f);
        path.lineTo(viewport.contentRight(), (float) basePoint.y - 1.0f);
        canvas.drawPath(path, this.baselinePaint);
        canvas.restoreToCount(save);
    }

    public void drawSeparators(Canvas canvas) {
        java.util.List<SeparatorLine> separators = this.verticalAxis.getSeparators();
        if (separators != null && separators.size() > 0) {
            float[] fArr = this.separatorPoint;
            // Reset once before the loop; fArr[1] is then overwritten per separator before each
            // conversion.
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            Path path = this.separatorPath;
            path.reset();
            for (int i = 0; i < separators.size(); i++) {
                SeparatorLine separatorLine = separators.get(i);
                // Disabled separators are skipped without touching the canvas.
                if (separatorLine.isEnabled()) {
                    // Saved and clipped per separator because each clip depends on that
                    // separator's own line width.
                    int save = canvas.save();
                    this.separatorClipRect.set(viewport.getContentRect());
                    this.separatorClipRect.inset(0.0f, -separatorLine.lineWidth / 2.0f);
                    canvas.clipRect(this.separatorClipRect);
                    this.separatorPaint.setStyle(Paint.Style.STROKE);
                    this.separatorPaint.setColor(separatorLine.lineColor);
                    this.separatorPaint.setStrokeWidth(separatorLine.lineWidth);
                    this.separatorPaint.setPathEffect(separatorLine.dashEffect);
                    fArr[1] = separatorLine.position;
                    this.transformer.valuesToPixels(fArr);
                    path.moveTo(viewport.contentLeft(), fArr[1]);
                    path.lineTo(viewport.contentRight(), fArr[1]);
                    canvas.drawPath(path, this.separatorPaint);
                    path.reset();
                    String label = separatorLine.label;
                    // Null and empty labels both skip all text drawing.
                    if (label != null && !label.equals("")) {
                        // Paint settings are switched from line styling to text styling; the dash
                        // effect is cleared so it does not affect the text.
                        this.separatorPaint.setStyle(separatorLine.textStyle);
                        this.separatorPaint.setPathEffect(null);
                        this.separatorPaint.setColor(separatorLine.getTextColor());
                        this.separatorPaint.setTypeface(separatorLine.getTypeface());
                        this.separatorPaint.setStrokeWidth(0.5f);
                        this.separatorPaint.setTextSize(separatorLine.getTextSize());
                        float measureTextHeight = ChartUtils.measureTextHeight(this.separatorPaint, label);
                        // Labels are inset 4dp plus the separator's own xOffset from the chosen
                        // content edge.
                        float labelXOffset = ChartUtils.dpToPx(4.0f) + separatorLine.getXOffset();
                        // With line y 100, width 1, text height 10 and yOffset 0, top labels get
                        // baseline 100 - 11 + 10 = 99, above the line, and bottom labels get 111,
                        // below it.
                        float labelYOffset = separatorLine.lineWidth + measureTextHeight + separatorLine.getYOffset();
                        SeparatorLine.LabelPosition position = separatorLine.labelPosition;
                        if (position == SeparatorLine.LabelPosition.RIGHT_TOP) {
                            this.separatorPaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, viewport.contentRight() - labelXOffset, fArr[1] - labelYOffset + measureTextHeight, this.separatorPaint);
                        } else {
                            if (position == SeparatorLine.LabelPosition.RIGHT_BOTTOM) {
                                this.separatorPaint.setTextAlign(Paint.Align.RIGHT);
                                canvas.drawText(label, viewport.contentRight() - labelXOffset, fArr[1] + labelYOffset, this.separatorPaint);
                            } else {
                                if (position == SeparatorLine.LabelPosition.LEFT_TOP) {
                                    this.separatorPaint.setTextAlign(Paint.Align.LEFT);
                                    canvas.drawText(label, viewport.contentLeft() + labelXOffset, fArr[1] - labelYOffset + measureTextHeight, this.separatorPaint);
                                } else {
                                    // Covers LEFT_BOTTOM and any other position, placing the label
                                    // below the line and anchored at the viewport's left offset.
                                    this.separatorPaint.setTextAlign(Paint.Align.LEFT);
                                    canvas.drawText(label, viewport.offsetLeft() + labelXOffset, fArr[1] + labelYOffset, this.separatorPaint);
                                }
                            }
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
