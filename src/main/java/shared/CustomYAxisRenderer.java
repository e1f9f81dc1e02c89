package shared;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a y axis: its grid lines, its zero line and its labels, inside the chart on the axis's
 * side.
 */
public class CustomYAxisRenderer {
    protected final ChartViewPortHandler viewPort;
    protected final ChartYAxis axis;
    protected final ChartTransformer transformer;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomYAxisRenderer(ChartViewPortHandler viewPort, ChartYAxis axis, ChartTransformer transformer) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.transformer = transformer;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public ChartYAxis getAxis() {
        return axis;
    }

    public ChartTransformer getTransformer() {
        return transformer;
    }

    /** The widest label's width plus its offset: the margin this axis needs beside the content. */
    public float getRequiredWidth() {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        labelPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (float value : axis.entries) {
            widest = Math.max(widest, ChartUtils.calcTextWidth(labelPaint, axis.getFormattedLabel(value)));
        }
        return widest == 0f ? 0f : widest + axis.xOffset * 2f;
    }

    public void renderGridLines(Canvas canvas) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawGridLinesEnabled()) {
            linePaint.setColor(axis.gridColor);
            linePaint.setStrokeWidth(axis.gridLineWidth);
            for (float value : axis.entries) {
                float y = transformer.yToPixel(value);
                canvas.drawLine(viewPort.contentLeft(), y, viewPort.contentRight(), y, linePaint);
            }
        }
        linePaint.setColor(axis.gridColor);
        linePaint.setStrokeWidth(axis.gridLineWidth);
        for (Float limit : axis.getLimitLines()) {
            float y = transformer.yToPixel(limit);
            canvas.drawLine(viewPort.contentLeft(), y, viewPort.contentRight(), y, linePaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.axisMinimum <= 0f && axis.axisMaximum >= 0f) {
            linePaint.setColor(axis.getZeroLineColor());
            linePaint.setStrokeWidth(axis.getZeroLineWidth());
            float y = transformer.yToPixel(0f);
            canvas.drawLine(viewPort.contentLeft(), y, viewPort.contentRight(), y, linePaint);
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        linePaint.setColor(axis.axisLineColor);
        linePaint.setStrokeWidth(axis.axisLineWidth);
        float x = axis.getAxisDependency() == ChartYAxis.AxisDependency.LEFT ? viewPort.contentLeft() : viewPort.contentRight();
        canvas.drawLine(x, viewPort.contentTop(), x, viewPort.contentBottom(), linePaint);
    }

    public void renderAxisLabels(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        boolean left = axis.getAxisDependency() == ChartYAxis.AxisDependency.LEFT;
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? viewPort.contentLeft() - axis.xOffset : viewPort.contentRight() + axis.xOffset;
        for (float value : axis.entries) {
            String label = axis.getFormattedLabel(value);
            float y = transformer.yToPixel(value) + ChartUtils.calcTextHeight(labelPaint, "A") / 2f;
            canvas.drawText(label, x, y, labelPaint);
        }
    }
}
