/*
 * Draws a horizontal price line across a chart and tests touches against it. onDraw has two modes:
 * while the tool is being placed (started) it draws a dashed line at the touch y with a live value
 * label; once placed it converts drawInfo.endValue to a y position and draws a solid line with the
 * formatted price at its left end. checkContainsPoint uses the same endValue-to-y conversion, so
 * the band it tests matches the placed line.
 */
package fcl.garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.library.ValueTextDrawer;

public class HLineTool extends AbsChartTool {

    @Override
    public String getTitle() {
        return ChartWord.TITLE_TOOL_HORIZONTAL_LINE.get();
    }

    @Override
    public String getSettingKey() {
        return LibraryKeyLookup.decode("");
    }

    /**
     * Reused for every draw and reset before each use, so one frame's segment never carries into
     * the next.
     */
    private final Path linePath = new Path();
    public static final String SETTING_KEY = CrosshairInfo.decode("");
    /**
     * Half the height, in pixels, of the band around the line that counts as a hit; set to 10 dp
     * in the constructor.
     */
    private final float touchSlop;
    private ValueTextDrawer valueTextDrawer;

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn unless the chart is attached and usable and shows the same chart type
        // the line was created on.
        if (currentChart == null || !currentChart.isAdded() || !currentChart.isAvailable()) {
            return;
        }
        if (chartView.getChartType() != drawInfo.chartType) {
            return;
        }

        RectF chartRect = currentChart.getChartRectForDrawing();
        if (started) {
            // While editing, follow the touch point with a dashed line and its value label
            if (!chartView.layoutSetting.hideValueLayout) {
                // A non-NaN endValueOverride wins over the value read back from the touch y.
                final double value = Double.isNaN(endValueOverride) ?
                        chartView.getValueByYPosition(endPoint.y) : endValueOverride;
                final String currentValueText = formatValue(value);
                valueTextDrawer.drawCurrentValue(canvas, drawInfo.lineColor, chartView.getEntirePriceAreaRect(), currentValueText, endPoint.y);
            }
            paint.setSubChartColor(drawInfo.lineColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(getDashEffect());
            paint.setStrokeWidth(drawInfo.lineWidth);
            linePath.reset();
            linePath.moveTo(chartRect.left, endPoint.y);
            linePath.lineTo(chartRect.right, endPoint.y);
            canvas.drawPath(linePath, paint);
        } else {
            float yPos = currentChart.getYPositionByValue(drawInfo.endValue);
            // A price whose y falls above or below the drawing rectangle is skipped entirely,
            // label included.
            if (chartRect.top > yPos || chartRect.bottom < yPos) {
                return;
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setSubChartColor(drawInfo.lineColor);
            // A baseline at yPos minus descent keeps the price text just above the line, 5 px in
            // from the left edge.
            canvas.drawText(chartView.getOverlayFormattedNumber(drawInfo.endValue, true), chartRect.left + 5,
                    yPos - paint.descent(), paint);

            paint.setStyle(Paint.Style.STROKE);
            // Clears the dash effect that the editing branch may have left on the shared paint, so
            // the placed line is solid.
            paint.setPathEffect(null);
            paint.setStrokeWidth(drawInfo.lineWidth);
            linePath.reset();
            linePath.moveTo(chartRect.left, yPos);
            linePath.lineTo(chartRect.right, yPos);
            canvas.drawPath(linePath, paint);
        }
    }

    @Override
    public boolean checkContainsPoint(final float x, final float y) {
        if (currentChart == null || !currentChart.isAdded() || !currentChart.isAvailable()) {
            return false;
        }
        if (chartView.getChartType() != drawInfo.chartType) {
            return false;
        }

        RectF chartRect = currentChart.getChartRectForDrawing();
        float yPos = currentChart.getYPositionByValue(drawInfo.endValue);
        final RectF rectF = new RectF();
        rectF.left = chartRect.left;
        rectF.top = yPos;
        rectF.right = chartRect.right;
        rectF.bottom = yPos;
        // Grows the zero-height rectangle by touchSlop up and down: with touchSlop 20 px and the
        // line at y 300, touches from y 280 up to, but not including, 320 hit.
        rectF.inset(0, -touchSlop);
        return rectF.contains(x, y);
    }

    public HLineTool(final ChartView view) {
        super(view);
        this.touchSlop = ChartCommon.dipToPixels(chartView.getContext(), 10);
        fixedPosition = true;
        valueTextDrawer = new ValueTextDrawer(chartView.getContext());
    }

    @Override
    public AbsChartTool copiedTool() {
        final AbsChartTool tool = new HLineTool(chartView);
        // Copies drawInfo first, so the copy gets its own ToolDrawInfo rather than this tool's
        // object.
        final ToolDrawInfo info = new ToolDrawInfo(drawInfo);
        tool.applyDrawInfo(currentChart, info);
        return tool;
    }

}
