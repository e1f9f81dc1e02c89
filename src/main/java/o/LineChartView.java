/*
 * Custom view that draws one of two charts. Without series mode, setDataAndRefresh turns a list of
 * candles into points scaled to 0..1, with x by candle index and y by price within a padded range.
 * It also inserts extra points where the path crosses a reference price, and onDraw strokes the
 * points over a filled background with a thin border. Once setData, reset or setNoDataText
 * switches series mode on, onDraw lays out the axes from LineChartData, maps values to pixels
 * through one transformer per y axis, and draws grid, lines, circles, values, the highlight and
 * labels. Touches select the nearest entry in series mode only and report it to the listener.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import shared.BaseLineDataSet;
import shared.ChartComponent;
import shared.ChartHighlight;
import shared.ChartTransformer;
import shared.ChartValueSelectedListener;
import shared.ChartViewPortHandler;
import shared.ChartXAxis;
import shared.ChartYAxis;
import shared.CustomXAxisRenderer;
import shared.CustomYAxisRenderer;
import shared.LineChartData;
import shared.LineSeriesDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View implements SummaryChart {
    private Paint paint = new Paint();
    /**
     * Polyline vertices in unit space: x runs from 0 at the left edge to 1 at the right, and y
     * from 0 at the bottom to 1 at the top; setDataAndRefresh rebuilds them.
     */
    private List<Point> points;
    /**
     * Reference price scaled into the same 0..1 range as the points' y values.
     */
    private float baseline;
    private int fillColor;
    private List<Candle> items;
    /**
     * The value -1 means unset, and onDraw then uses its built-in line color.
     */
    private int lineStrokeColor = -1;
    /**
     * Divisor for the x step between candles; setDataAndRefresh sets it to the candle count, so
     * the last close lands at x = 1.
     */
    private int shownCandleCount;
    private int strokeColor;

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors share this setup. It also builds the series chart's axes, transformers and
     * renderers, so they exist before any caller configures them.
     */
    private void init() {
        items = new ArrayList<>();
        points = new ArrayList<>();
        shownCandleCount = 20;
        strokeColor = -1776412;
        fillColor = -592138;
        initSeriesChart();
    }

    /**
     * Zero or negative values fall back to 20, which keeps the step 1/shownCandleCount finite;
     * setDataAndRefresh overwrites the value with the data size.
     */
    public void setShownCandleCount(int shownCandleCount) {
        if (shownCandleCount <= 0) {
            shownCandleCount = 20;
        }

        this.shownCandleCount = shownCandleCount;
    }

    /**
     * Null or empty input is ignored and the previous points stay. The reference price is the open
     * of a lone candle, or the close of the last candle when there are several.
     */
    public void setDataAndRefresh(List<Candle> data) {
        if (data != null && data.size() != 0) {
            items.clear();
            items.addAll(data);
            shownCandleCount = data.size();
            int size = items.size();
            if (size != 0) {
                points.clear();
                float base;
                if (size == 1) {
                    base = items.get(0).open;
                } else {
                    base = items.get(size - 1).close;
                }

                // The range starts at the reference price so that price always lies inside it,
                // then widens to every open and close.
                float min = base;
                float max = min;

                for (Candle candle : items) {
                    max = Math.max(max, Math.max(candle.open, candle.close));
                    min = Math.min(min, Math.min(candle.open, candle.close));
                }

                // Pads the range by 20% of its half-width on each side: min 90 and max 110 give
                // midpoint 100 and a padded range of 88 to 112.
                float baseline = (max + min) / 2.0F;
                max = max + (max - baseline) * 0.2F;
                min = min - (baseline - min) * 0.2F;
                // If all prices are equal the padding adds nothing and max - min would be zero;
                // widening by one on each side places the flat line at y = 0.5.
                if (max == min) {
                    max++;
                    min--;
                }

                // The first vertex is the first candle's open, at the left edge.
                Point point = new Point();
                point.x = 0.0F;
                float startPrice = items.get(0).open;
                point.y = (startPrice - min) / (max - min);
                points.add(point);

                // The close of candle i sits at x = (i+1)/shownCandleCount; with 4 candles the
                // closes land at 0.25, 0.5, 0.75 and 1.
                for (int i = 0; i < size; i++) {
                    Point p = new Point();
                    p.x = (float) (i + 1) / shownCandleCount;
                    float currentPrice = items.get(i).close;
                    p.y = (currentPrice - min) / (max - min);
                    points.add(p);
                }

                // Scaled the same way as the points, so the crossing check below compares like
                // with like.
                this.baseline = (base - min) / (max - min);

                // Insert a point on the baseline where a segment crosses it
                for (int i = 0; i < points.size() - 1; i = i + 2) {
                    // True only when the two ends lie strictly on opposite sides of the baseline;
                    // an end exactly on it adds nothing. The index advances by two, so after an
                    // insert it lands on the far end of the split segment.
                    if ((!(points.get(i).y >= this.baseline) || !(points.get(i + 1).y >= this.baseline)) && (!(points.get(i).y <= this.baseline) || !(points.get(i + 1).y <= this.baseline))) {
                        Point insertPoint = new Point();
                        // Linear interpolation: the share of the vertical gap down to the
                        // baseline, times one x step. For y going from 0.6 to 0.4 with baseline
                        // 0.5 and 10 candles, the share is 0.5, so the crossing sits 0.05 right of
                        // the first end.
                        float crossX = points.get(i).x + Math.abs(points.get(i).y - this.baseline) / Math.abs(points.get(i).y - points.get(i + 1).y) / shownCandleCount;
                        insertPoint.x = crossX;
                        insertPoint.y = this.baseline;
                        // The list grows here; the loop bound reads points.size() again on every
                        // pass.
                        points.add(i + 1, insertPoint);
                    }
                }

                invalidate();
            }
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getLineStrokeColor() {
        return lineStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setLineStrokeColor(int lineStrokeColor) {
        this.lineStrokeColor = lineStrokeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In series mode the whole view belongs to the series chart; otherwise the sparkline's
        // unit coordinates are scaled to the current size.
        super.onDraw(canvas);
        if (seriesMode) {
            drawSeries(canvas);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, and setFlags replaces any flags set earlier.
        paint.setFlags(1);
        paint.setColor(fillColor);
        canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
        // drawLine ignores the paint style, so the segments below use this 1dp width even though
        // the style is FILL.
        paint.setStrokeWidth(Dimens.dpToPx(1.0F));

        for (int i = 0; i < points.size() - 1; i++) {
            Point p1 = points.get(i);
            Point p2 = points.get(i + 1);
            paint.setColor(lineStrokeColor == -1 ? -53760 : this.lineStrokeColor);
            // y is flipped with 1 - y because canvas y grows downward, so a point at y = 1 lands
            // on the top edge.
            canvas.drawLine(p1.x * (float) getWidth(), (1.0F - p1.y) * (float) getHeight(), p2.x * (float) getWidth(), (1.0F - p2.y) * (float) getHeight(), paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dimens.dpToPx(0.67F));
        paint.setColor(strokeColor);
        // The outline is drawn last so it sits over the segments.
        canvas.drawRect(0.67F, 0.67F, getWidth() - 0.67F, getHeight() - 0.67F, paint);
    }

    // The series chart: line series with their own y axes, an x axis with labels and a touch
    // selection. It is used once setData or setNoDataText is called; until then the view draws
    // the candle sparkline above.
    private boolean seriesMode;
    /**
     * Null after reset; drawSeries then shows noDataText in its place.
     */
    private LineChartData lineData;
    private String noDataText = "";
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private boolean scaleEnabled = true;
    private ChartYAxis axisLeft;
    private ChartYAxis axisRight;
    private ChartXAxis xAxis;
    private ChartComponent legend;
    private ChartComponent description;
    /**
     * Holds the content rectangle left inside the margins; both transformers are built on it.
     */
    private ChartViewPortHandler viewPortHandler;
    /**
     * One transformer per y axis, each mapping x and that axis's y values to pixels;
     * computeSeriesLayout prepares both on every series draw.
     */
    private ChartTransformer leftTransformer;
    private ChartTransformer rightTransformer;
    private CustomYAxisRenderer rendererLeftYAxis;
    private CustomYAxisRenderer rendererRightYAxis;
    private CustomXAxisRenderer rendererXAxis;
    private ChartValueSelectedListener selectedListener;
    /**
     * The selected entry's x, its y and its series index, or null when nothing is selected.
     */
    private ChartHighlight highlight;
    /**
     * Used only by series drawing, and anti-aliased from construction.
     */
    private final Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Fixed margins around the data area (left, top, right, bottom), or null to fit the labels. */
    private float[] viewPortOffsets;
    private boolean drawBorders;
    private int borderColor = 0xFF000000;
    private boolean touchEnabled = true;

    private void initSeriesChart() {
        axisLeft = new ChartYAxis(ChartYAxis.AxisDependency.LEFT);
        axisRight = new ChartYAxis(ChartYAxis.AxisDependency.RIGHT);
        xAxis = new ChartXAxis();
        legend = new ChartComponent();
        description = new ChartComponent();
        viewPortHandler = new ChartViewPortHandler();
        leftTransformer = new ChartTransformer(viewPortHandler);
        rightTransformer = new ChartTransformer(viewPortHandler);
        rendererLeftYAxis = new CustomYAxisRenderer(viewPortHandler, axisLeft, leftTransformer);
        rendererRightYAxis = new CustomYAxisRenderer(viewPortHandler, axisRight, rightTransformer);
        rendererXAxis = new CustomXAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    }

    @Override
    public LineChartData getData() {
        return lineData;
    }

    /** Shows these series; the selection is cleared. */
    public void setData(LineChartData data) {
        // No method in this class sets seriesMode back to false, so after this the sparkline no
        // longer draws.
        seriesMode = true;
        lineData = data;
        highlight = null;
        invalidate();
    }

    /** Drops the series and the selection; the no-data text shows. */
    public void reset() {
        seriesMode = true;
        lineData = null;
        highlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        // Unlike setData, this does not call invalidate, so new text shows on the next redraw.
        seriesMode = true;
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public ChartComponent getLegend() {
        return legend;
    }

    public ChartComponent getDescription() {
        return description;
    }

    /** Null removes the description. */
    public void setDescription(ChartComponent description) {
        // A null argument is replaced by a fresh, disabled component, so getDescription does not
        // return null.
        this.description = description == null ? new ChartComponent() : description;
        if (description == null) {
            this.description.setEnabled(false);
        }
    }

    /** Fixes the data area's margins, in pixels, instead of fitting them to the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // Nothing resets this array to null, so once set the margins stay fixed.
        viewPortOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** With touch off, touches neither select values nor reach the chart. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public ChartYAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartYAxis getAxisRight() {
        return axisRight;
    }

    /** The right axis for RIGHT, the left axis otherwise. */
    public ChartYAxis getAxis(ChartYAxis.AxisDependency dependency) {
        return dependency == ChartYAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    public ChartXAxis getXAxis() {
        return xAxis;
    }

    public ChartViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartTransformer getTransformer(ChartYAxis.AxisDependency dependency) {
        // Same rule as getAxis: anything other than RIGHT maps to the left transformer.
        return dependency == ChartYAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setRendererLeftYAxis(CustomYAxisRenderer renderer) {
        // The renderer is used as given; the view does not give it this view's handler, axis or
        // transformer.
        rendererLeftYAxis = renderer;
    }

    public void setRendererRightYAxis(CustomYAxisRenderer renderer) {
        rendererRightYAxis = renderer;
    }

    public void setXAxisRenderer(CustomXAxisRenderer renderer) {
        rendererXAxis = renderer;
    }

    public CustomXAxisRenderer getRendererXAxis() {
        return rendererXAxis;
    }

    public void setOnChartValueSelectedListener(ChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public ChartHighlight getHighlight() {
        return highlight;
    }

    /** Axis ranges from the data, then the margins the labels need, then the value mapping. */
    private void computeSeriesLayout() {
        // Needs lineData to be non-null; drawSeries calls this only after checking that.
        float[] xBounds = lineData.getXBounds();
        xAxis.calculate(xBounds[0], xBounds[1]);
        // Each y axis gets its range and label entries before the margins are sized, since the
        // renderers' required widths and height are read after this.
        for (ChartYAxis.AxisDependency dependency : ChartYAxis.AxisDependency.values()) {
            float[] yBounds = lineData.getYBounds(dependency);
            ChartYAxis axis = getAxis(dependency);
            if (yBounds == null) {
                // An axis with no series takes the other axis's range, so its labels still mean
                // something.
                yBounds = lineData.getYBounds(dependency == ChartYAxis.AxisDependency.LEFT
                        ? ChartYAxis.AxisDependency.RIGHT : ChartYAxis.AxisDependency.LEFT);
            }
            axis.calculate(yBounds[0], yBounds[1]);
            axis.computeEntries();
        }
        xAxis.computeEntries();
        // The full view size goes in first, and restrainViewPort then takes the margins off it.
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        float xHeight = rendererXAxis.getRequiredHeight();
        // Any x label position other than BOTTOM puts the label height into the top margin. For
        // example, a 40px left label width and 20px bottom labels give margins of 5dp+40 on the
        // left, 5dp at the top and 5dp+20 at the bottom.
        boolean bottom = xAxis.position == ChartXAxis.XAxisPosition.BOTTOM;
        float pad = Dimens.dpToPx(5.0F);
        if (viewPortOffsets != null) {
            // Fixed offsets are used as they are, with no pad and no label sizes added.
            viewPortHandler.restrainViewPort(viewPortOffsets[0], viewPortOffsets[1], viewPortOffsets[2], viewPortOffsets[3]);
        } else {
            viewPortHandler.restrainViewPort(
                    pad + rendererLeftYAxis.getRequiredWidth(),
                    pad + (bottom ? 0f : xHeight),
                    pad + rendererRightYAxis.getRequiredWidth(),
                    pad + (bottom ? xHeight : 0f));
        }
        for (ChartYAxis axis : new ChartYAxis[] {axisLeft, axisRight}) {
            // Both y axes learn how far the content area sits from the top and bottom edges.
            axis.mOffsetTop = viewPortHandler.contentTop();
            axis.mOffsetBottom = getHeight() - viewPortHandler.contentBottom();
        }
        // Both matrices use the same x range and differ only in their y range, so a pixel x maps
        // to the same value on either; onTouchEvent relies on this by always using the left
        // transformer.
        leftTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange, axisLeft.axisMinimum, axisLeft.axisRange);
        rightTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange, axisRight.axisMinimum, axisRight.axisRange);
    }

    private void drawSeries(Canvas canvas) {
        // Missing or empty data shows noDataText centered, or nothing at all when that text is
        // null or empty.
        if (lineData == null || lineData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                seriesPaint.setStyle(Paint.Style.FILL);
                seriesPaint.setColor(0xFF3F3F3F);
                seriesPaint.setTextAlign(Paint.Align.CENTER);
                seriesPaint.setTextSize(Dimens.dpToPx(12.0F));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, seriesPaint);
            }
            return;
        }
        // The layout is recomputed on every draw, so size or data changes only need invalidate.
        // Layers go from back to front: background, grid, axis lines, series, highlight, border,
        // then labels on top.
        computeSeriesLayout();
        if (drawGridBackground) {
            seriesPaint.setStyle(Paint.Style.FILL);
            seriesPaint.setColor(gridBackgroundColor);
            canvas.drawRect(viewPortHandler.getContentRect(), seriesPaint);
        }
        rendererXAxis.renderGridLines(canvas);
        rendererLeftYAxis.renderGridLines(canvas);
        rendererRightYAxis.renderGridLines(canvas);
        rendererXAxis.renderAxisLine(canvas);
        rendererLeftYAxis.renderAxisLine(canvas);
        rendererRightYAxis.renderAxisLine(canvas);
        for (BaseLineDataSet set : lineData.getLineDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        if (drawBorders) {
            seriesPaint.setStyle(Paint.Style.STROKE);
            seriesPaint.setColor(borderColor);
            seriesPaint.setStrokeWidth(1f);
            canvas.drawRect(viewPortHandler.getContentRect(), seriesPaint);
        }
        rendererXAxis.renderAxisLabels(canvas);
        rendererLeftYAxis.renderAxisLabels(canvas);
        rendererRightYAxis.renderAxisLabels(canvas);
    }

    private void drawDataSet(Canvas canvas, BaseLineDataSet set) {
        ChartTransformer transformer = getTransformer(set.getAxisDependency());
        seriesPaint.setStyle(Paint.Style.STROKE);
        seriesPaint.setColor(set.getColor());
        seriesPaint.setStrokeWidth(set.getLineWidth());
        List<Entry> entries = set.getEntries();
        // A line joins each pair of neighboring entries in list order, so a set with fewer than
        // two entries draws no line.
        for (int i = 0; i < entries.size() - 1; i++) {
            Entry a = entries.get(i);
            Entry b = entries.get(i + 1);
            canvas.drawLine(transformer.xToPixel(a.getX()), transformer.yToPixel(a.getY()),
                    transformer.xToPixel(b.getX()), transformer.yToPixel(b.getY()), seriesPaint);
        }
        // Circles and value labels exist only for LineSeriesDataSet; other sets stop after the
        // line.
        if (!(set instanceof LineSeriesDataSet)) {
            return;
        }
        LineSeriesDataSet series = (LineSeriesDataSet) set;
        seriesPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = transformer.xToPixel(e.getX());
            float y = transformer.yToPixel(e.getY());
            if (series.drawCircles) {
                seriesPaint.setColor(series.getCircleColor(i));
                canvas.drawCircle(x, y, series.circleRadius, seriesPaint);
                // The hole is painted over the circle only when it is smaller, which leaves a ring
                // in the circle color.
                if (series.drawCircleHole && series.circleHoleRadius < series.circleRadius) {
                    seriesPaint.setColor(series.circleHoleColor);
                    canvas.drawCircle(x, y, series.circleHoleRadius, seriesPaint);
                }
            }
            if (series.drawValues) {
                seriesPaint.setColor(series.getColor());
                seriesPaint.setTextAlign(Paint.Align.CENTER);
                seriesPaint.setTextSize(Dimens.dpToPx(9.0F));
                // Values of every set use the left axis's label format, and sit 2dp above the top
                // of the circle.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - series.circleRadius - Dimens.dpToPx(2.0F), seriesPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        // The index check drops a highlight whose series is no longer in the data.
        if (highlight == null || highlight.getDataSetIndex() >= lineData.getLineDataSets().size()) {
            return;
        }
        BaseLineDataSet set = lineData.getLineDataSets().get(highlight.getDataSetIndex());
        if (!set.highlightEnabled) {
            return;
        }
        ChartTransformer transformer = getTransformer(set.getAxisDependency());
        // Drawn at the stored x and y, which are not read again from the data.
        float x = transformer.xToPixel(highlight.getX());
        float y = transformer.yToPixel(highlight.getY());
        seriesPaint.setStyle(Paint.Style.STROKE);
        seriesPaint.setColor(set.getHighLightColor());
        seriesPaint.setStrokeWidth(set.highlightLineWidth);
        if (set.drawVerticalHighlightIndicator) {
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), seriesPaint);
        }
        if (set.drawHorizontalHighlightIndicator) {
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, seriesPaint);
        }
    }

    /** A touch selects the point nearest to it in x, of the first series that has points. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seriesMode) {
            // Outside series mode, touches get the default View handling.
            return super.onTouchEvent(event);
        }
        if (!touchEnabled) {
            return false;
        }
        int action = event.getAction();
        // Only down and move select; up, cancel and other actions are consumed without changing
        // the selection.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        Entry selected = null;
        int setIndex = -1;
        // A touch outside the content area's x range selects nothing, which clears any existing
        // selection.
        if (lineData != null && viewPortHandler.isInBoundsX(event.getX())) {
            float x = leftTransformer.pixelToX(event.getX());
            List<BaseLineDataSet> sets = lineData.getLineDataSets();
            // Stops at the first set that returns an entry, and setIndex keeps that set's index.
            for (int i = 0; i < sets.size() && selected == null; i++) {
                selected = sets.get(i).getEntryClosestTo(x);
                setIndex = i;
            }
        }
        if (selected == null) {
            if (highlight != null) {
                highlight = null;
                invalidate();
                if (selectedListener != null) {
                    selectedListener.onNothingSelected();
                }
            }
            return true;
        }
        // A new highlight and callback happen only when the entry's x or set changes, so dragging
        // within one point does not repeat them.
        if (highlight == null || highlight.getX() != selected.getX() || highlight.getDataSetIndex() != setIndex) {
            highlight = new ChartHighlight(selected.getX(), selected.getY(), setIndex);
            invalidate();
            if (selectedListener != null) {
                selectedListener.onValueSelected(selected, highlight);
            }
        }
        if (getParent() != null) {
            // Stops a scrolling parent from taking over the drag while a value is selected.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * A vertex in the 0..1 unit space the sparkline uses.
     */
    static final class Point {
        public float y;
        public float x;
    }
}
