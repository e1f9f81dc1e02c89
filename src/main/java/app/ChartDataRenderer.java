package app;

import app.garnetec.library.ChartDataProvider;
import shared.ChartHighlight;
import o.ChartRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base class for renderers that draw chart data; the shared paints are set up once in the
 * constructor.
 */
public abstract class ChartDataRenderer extends ChartRenderer
{
    protected ChartDataProvider dataProvider;

    protected Paint bitmapPaint;

    /**
     * paint for drawing values (text representing values of chart-entries)
     */
    protected Paint valuePaint;

    protected Paint fillPaint;

    protected Paint highlightPaint;

    public ChartDataRenderer(final ChartDataProvider chart, final ChartViewport helper) {
        super(helper);
        dataProvider = chart;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // 9 is converted through DisplayUnits.toPixels, so the final pixel size depends on the
        // display.
        valuePaint.setTextSize(DisplayUnits.toPixels(9f));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * Checks whether the chart's entry count is below its visible limit scaled by the viewport.
     *
     * @param chart the chart to check
     * @return true if the entry count is below the limit
     */
    protected boolean isBelowLimit(final ChartSource chart) {
        // The visible limit grows with viewport.scale. For example, 100 entries with a limit of 50
        // at scale 3 gives 100 < 150, so this returns true.
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * viewport.scale;
    }

    /**
     * Applies the typeface and text size of the given style to the value paint.
     *
     * @param style the text style to apply
     */
    protected final void applyTextStyle(final TextStyle style) {
        valuePaint.setTypeface(style.getTypeface());
        valuePaint.setTextSize(style.getTextSize());
    }

    /**
     * Draws the formatted value at the provided x and y position.
     *
     * @param canvas        the canvas object
     * @param formatter     formatter used to process the text
     * @param valueText     the value to be drawn
     * @param entry         the entry the value belongs to
     * @param dataSetIndex  the index of the DataSet the drawn Entry belongs to
     * @param x             position in pixels
     * @param y             position in pixels
     * @param color         the color to use for drawing the text
     */
    public final void drawValue(final Canvas canvas, final ValueLabelFormatter formatter, final float valueText, final com.github.mikephil.charting.data.Entry entry, final int dataSetIndex, final float x, final float y, final int color) {
        // The paint is shared, so its color changes for every draw that follows, not only this
        // one.
        valuePaint.setColor(color);
        // The formatter receives the viewport, so the label text can depend on the current view
        // state.
        canvas.drawText(formatter.format(valueText, entry, dataSetIndex, viewport), x, y, valuePaint);
    }

    public abstract void drawDataSet(final Canvas canvas);

    public abstract void drawValues(final Canvas canvas);

    public abstract void drawExtras(final Canvas canvas);

    public abstract void drawIndices(final Canvas canvas, final ChartHighlight[] indices);

    public abstract void prepare();
}
