package shared;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws the x axis: its grid lines, its axis line and its labels, or only the edge labels. */
public class CustomXAxisRenderer {
    protected final ChartViewPortHandler viewPort;
    protected final ChartXAxis axis;
    protected final ChartTransformer transformer;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Only the first and the last label are drawn. */
    public boolean edgeLabelsOnly = false;

    public CustomXAxisRenderer(ChartViewPortHandler viewPort, ChartXAxis axis, ChartTransformer transformer) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.transformer = transformer;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** The label height plus its offset: the margin the axis needs below or above the content. */
    public float getRequiredHeight() {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        labelPaint.setTextSize(axis.getTextSize());
        return ChartUtils.calcTextHeight(labelPaint, "Q") + axis.yOffset * 2f;
    }

    private boolean atBottom() {
        return axis.position == ChartXAxis.XAxisPosition.BOTTOM || axis.position == ChartXAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    public void renderGridLines(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        linePaint.setColor(axis.gridColor);
        linePaint.setStrokeWidth(axis.gridLineWidth);
        for (float value : axis.entries) {
            float x = transformer.xToPixel(value);
            canvas.drawLine(x, viewPort.contentTop(), x, viewPort.contentBottom(), linePaint);
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        linePaint.setColor(axis.axisLineColor);
        linePaint.setStrokeWidth(axis.axisLineWidth);
        if (atBottom() || axis.position == ChartXAxis.XAxisPosition.BOTH_SIDED) {
            canvas.drawLine(viewPort.contentLeft(), viewPort.contentBottom(), viewPort.contentRight(), viewPort.contentBottom(), linePaint);
        }
        if (!atBottom()) {
            canvas.drawLine(viewPort.contentLeft(), viewPort.contentTop(), viewPort.contentRight(), viewPort.contentTop(), linePaint);
        }
    }

    public void renderAxisLabels(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        float textHeight = ChartUtils.calcTextHeight(labelPaint, "Q");
        float y = atBottom() ? viewPort.contentBottom() + axis.yOffset + textHeight : viewPort.contentTop() - axis.yOffset;
        float[] entries = axis.entries;
        for (int i = 0; i < entries.length; i++) {
            boolean edge = i == 0 || i == entries.length - 1;
            if (edgeLabelsOnly && !edge) {
                continue;
            }
            String label = axis.getFormattedLabel(entries[i]);
            float x = transformer.xToPixel(entries[i]);
            float width = ChartUtils.calcTextWidth(labelPaint, label);
            float left = x - width / 2f;
            if (axis.avoidFirstLastClipping && entries.length > 1) {
                // The first and last labels are pushed inside the content instead of being cut.
                if (i == 0) {
                    left = Math.max(left, viewPort.contentLeft());
                } else if (i == entries.length - 1) {
                    left = Math.min(left, viewPort.contentRight() - width);
                }
            }
            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, left, y, labelPaint);
        }
    }
}
