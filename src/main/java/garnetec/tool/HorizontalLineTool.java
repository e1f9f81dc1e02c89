/*
 * Draws a horizontal line tool at a fixed value (toolInfo.endValue) across the chart area and
 * hit-tests touches against it. When idle, draw renders a solid line with its formatted value at
 * the left edge, but only if the line lies inside the area bounds. While the line is being dragged
 * it follows targetPoint.y with a dash effect, and a value label is drawn in the chart's value
 * area. containsPoint and getLabel go through the static dispatch, which picks the implementation
 * from the sum of its first two int arguments.
 */
package garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.tool.ToolDrawInfo;
import app.garnetec.library.TextRenderer;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.ToolSettingKey;

public final class HorizontalLineTool extends ChartTool {

    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Path path = new Path();
    private final ChartPaint paint;
    /**
     * These initializers read chartView, which the superclass constructor must have set; Java runs
     * field initializers only after super(view) returns.
     */
    private final float padding = ChartCommon.dpToPx(chartView.getContext(), 10.0F);
    private TextRenderer valueRenderer = new TextRenderer(chartView.getContext());

    // Routes to the implementation selected by a + b.
    public static Object dispatch(Object[] s, int a, int b, int c) {
        // Example: containsPoint passes -922885255 + 922885255 = 0, which goes to
        // containsPointInternal. getLabel passes -168821577 + 168821578 = 1, which goes to
        // getTitleInternal.
        return a + b != 1 ? containsPointInternal(s) : getTitleInternal(s);
    }

    public HorizontalLineTool(ChartView view) {
        super(view);
        // Placed with a single click: one point, no second handle (not horizontal).
        this.horizontal = false;
        this.paint = new ChartPaint(null, this, view);
    }

    @Override
    public final String getKey() {
        int next = sequenceB + 59;
        sequenceA = next % 128;
        String key = ToolSettingKey.HLINE.getKey();
        if (next % 2 == 0) {
            throw null;
        }
        return key;
    }

    private static Object getTitleInternal(Object[] s) {
        HorizontalLineTool tool = (HorizontalLineTool) s[0];
        int next = sequenceA + 5;
        sequenceB = next % 128;
        ToolSettingKey key = ToolSettingKey.HLINE;
        if (next % 2 != 0) {
            key.getTitle();
            throw null;
        }
        String title = key.getTitle();
        sequenceA = (sequenceB + 107) % 128;
        return title;
    }

    @Override
    public final ChartTool copy() {
        // The copy uses the same view and area but is bound to a new ToolDrawInfo built from this
        // tool's toolInfo.
        ChartTool copy = new HorizontalLineTool(chartView);
        ToolDrawInfo info = new ToolDrawInfo(toolInfo);
        copy.bindArea(area, info);
        int next = sequenceB + 57;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Expects s as {tool, x, y}. The result is false unless the area is set, loaded and enabled
     * and the chart type matches the one stored for the tool.
     */
    private static Object containsPointInternal(Object[] s) {
        Boolean result = Boolean.FALSE;
        HorizontalLineTool tool = (HorizontalLineTool) s[0];
        float x = ((Number) s[1]).floatValue();
        float y = ((Number) s[2]).floatValue();
        sequenceB = (sequenceA + 23) % 128;
        if (tool.area != null) {
            sequenceA = (sequenceB + 41) % 128;
            if (tool.area.getLoaded()) {
                int next = sequenceB + 45;
                sequenceA = next % 128;
                if (next % 2 == 0) {
                    tool.area.isEnabled();
                    throw null;
                }
                if (tool.area.isEnabled()) {
                    if (tool.chartView.getChartType() != tool.toolInfo.chartType) {
                        sequenceA = (sequenceB + 67) % 128;
                        return result;
                    }
                    RectF bounds = tool.area.getBounds();
                    float tempY = tool.area.getPixel(tool.toolInfo.endValue);

                    RectF rect = new RectF();
                    rect.left = bounds.left;
                    rect.top = tempY;
                    rect.right = bounds.right;
                    rect.bottom = tempY;

                    // Grows the zero-height rectangle by padding above and below. Example: with
                    // the line at y = 200 and padding 20 px, a touch hits for 180 <= y < 220 and x
                    // within the area's left and right edges.
                    rect.inset(0.0F, -tool.padding);
                    boolean contains = rect.contains(x, y);
                    int after = sequenceB + 123;
                    sequenceA = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return contains;
                }
            }
        }
        int hash = System.identityHashCode(tool);
        int notHash = ~hash;
        int leftBase = (notHash | 0xfffffd5f) * -369 + 0xa4557ab2;
        int leftTerm = (~(notHash | 0x117162a8) | 0x197f744a) * -369;
        int leftMixed = ~(hash | 0xee8e9d57) | 0x11716008;
        int leftMask = ~(notHash | 0x117162a8 | 0x197f744a);
        int hash2 = System.identityHashCode(tool);
        int rightTerm = (~(0xfed7d57d | ~hash2) | ~(0xdfbd7f9a | hash2)) * -272;
        int rightMask = ~(0x4db82b9a | hash2);
        if (leftBase + leftTerm + (leftMixed | leftMask) * 369
                <= rightTerm + 0x143d939c
                + (~(0xb247d465 | hash2) | 0x4c900118) * -272
                + (0x932d7e82 | rightMask) * 272) {
            throw null;
        }
        return result;
    }

    @Override
    public final void draw(Canvas canvas) {
        sequenceA = (sequenceB + 111) % 128;
        // Nothing is drawn unless the area is set, loaded and enabled and the chart type matches
        // the tool's.
        if (area != null && area.getLoaded() && area.isEnabled()) {
            if (chartView.getChartType() != toolInfo.chartType) {
                return;
            }
            RectF bounds = area.getBounds();
            if (!dragging) {
                float lineY = area.getPixel(toolInfo.endValue);
                // Skips drawing when the value's pixel falls above the top or below the bottom of
                // the area; a line exactly on an edge is still drawn.
                if (!(bounds.top > lineY)) {
                    sequenceB = (sequenceA + 73) % 128;
                    if (!(bounds.bottom < lineY)) {
                        paint.setStyle(Paint.Style.FILL);
                        int lineColor = toolInfo.lineColor;
                        ChartPaint.dispatch(new Object[]{paint, lineColor}, -817874329, 817874332, lineColor);
                        // The text baseline sits the paint's descent above the line, so descenders
                        // rest on the line, 5 px in from the left edge.
                        canvas.drawText(chartView.formatValue(toolInfo.endValue, true), bounds.left + 5.0F, lineY - paint.descent(), paint);
                        paint.setStyle(Paint.Style.STROKE);
                        // Clears any dash effect left from a drag, so the idle line is solid.
                        paint.setPathEffect(null);
                        paint.setStrokeWidth(toolInfo.lineWidth);
                        path.reset();
                        path.moveTo(bounds.left, lineY);
                        path.lineTo(bounds.right, lineY);
                        canvas.drawPath(path, paint);
                        int next = sequenceA + 43;
                        sequenceB = next % 128;
                        if (next % 2 != 0) {
                            throw new ArithmeticException();
                        }
                        return;
                    }
                }
                sequenceB = (sequenceA + 123) % 128;
                return;
            }
            if (!chartView.layoutSetting.hideValueLayout) {
                double value;
                // A NaN cache means no value was stored during the drag, so the value is read back
                // from the current touch y.
                if (Double.isNaN(endValueCache)) {
                    int next = sequenceA + 11;
                    sequenceB = next % 128;
                    if (next % 2 != 0) {
                        chartView.getValueAt(targetPoint.y);
                        throw null;
                    }
                    value = chartView.getValueAt(targetPoint.y);
                } else {
                    value = endValueCache;
                    sequenceB = (sequenceA + 35) % 128;
                }
                String text = formatValue(value);
                // The drag label goes in the chart's value area at the touch y, in the line's
                // color.
                valueRenderer.drawTextInRect(canvas, toolInfo.lineColor, chartView.getValueArea(), text, targetPoint.y);
            }
            int lineColor = toolInfo.lineColor;
            ChartPaint.dispatch(new Object[]{paint, lineColor}, -817874329, 817874332, lineColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(getDashEffect());
            paint.setStrokeWidth(toolInfo.lineWidth);
            path.reset();
            // While dragging, the line follows the touch point without the bounds check used for
            // the idle line.
            path.moveTo(bounds.left, targetPoint.y);
            path.lineTo(bounds.right, targetPoint.y);
            canvas.drawPath(path, paint);
            return;
        }
        int next = sequenceA + 35;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        return (Boolean) dispatch(new Object[]{this, x, y}, -922885255, 922885255, System.identityHashCode(this));
    }

    @Override
    public final String getLabel() {
        return (String) dispatch(new Object[]{this}, -168821577, 168821578, System.identityHashCode(this));
    }
}
