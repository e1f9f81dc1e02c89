/*
 * Chart view that plots bar, bubble, line, candle and scatter data together. init sets the default
 * draw order, installs a CombinedChartHighlighter, turns on full-bar highlighting and creates a
 * CombinedChartRenderer. setData then replaces the highlighter and rebuilds the renderer's
 * sub-renderers and buffers for each new data set. The typed getters return the matching part of
 * the combined data, and the display flags are exposed through the CombinedChartDataProvider
 * methods.
 */
package app;

import shared.ChartHighlight;
import shared.LineChartData;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChartView
        extends BarLineChartView<CombinedChartData>
        implements CombinedChartDataProvider {
    private boolean drawValueAboveBar = true;
    protected boolean highlightFullBarEnabled = false;
    private boolean drawBarShadow = false;
    /**
     * Sequence of chart types, filled in init and replaceable only by a non-empty array.
     */
    protected CombinedChartView.DrawOrder[] drawOrder;

    public CombinedChartView(Context context) {
        super(context);
    }

    public CombinedChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init() {
        super.init();
        // Default order: BAR, BUBBLE, LINE, CANDLE, SCATTER.
        this.drawOrder = (new CombinedChartView.DrawOrder[]{CombinedChartView.DrawOrder.BAR, CombinedChartView.DrawOrder.BUBBLE, CombinedChartView.DrawOrder.LINE, CombinedChartView.DrawOrder.CANDLE, CombinedChartView.DrawOrder.SCATTER});
        setHighlighter(new CombinedChartHighlighter(this, this));
        setHighlightFullBarEnabled(true);
        renderer = new CombinedChartRenderer(this, animator, viewport);
    }

    @Override
    public final CombinedChartData getCombinedData() {
        return chartData;
    }

    @Override
    public void setData(CombinedChartData data) {
        super.setData(data);
        // Runs after the base class stores the data; the cast below assumes renderer is still the
        // CombinedChartRenderer from init, and any other renderer type throws ClassCastException
        // here.
        setHighlighter(new CombinedChartHighlighter(this, this));
        ((CombinedChartRenderer) renderer).createRenderers();
        renderer.initBuffers();
    }

    @Override
    public final ChartHighlight getHighlightAt(float x, float y) {
        if (chartData == null) {
            return null;
        }
        ChartHighlight highlight = getHighlighter().getHighlight(x, y);
        // With no hit, or full-bar highlighting off, the highlighter's result is returned as is;
        // otherwise a copy keeps the coordinates, pixel position, data set index and axis and puts
        // -1 in the remaining argument.
        if (highlight == null || !highlightFullBarEnabled) return highlight;
        else
            return new ChartHighlight(highlight.x, highlight.y, highlight.xPx, highlight.yPx, highlight.dataSetIndex, -1, highlight.axis);
    }

    @Override
    public final LineChartData getLineData() {
        // Each typed getter returns null when no data has been set, rather than failing on the
        // cast.
        if (chartData == null) {
            return null;
        }
        return ((CombinedChartData) chartData).lineData;
    }

    @Override
    public final BarChartData getBarData() {
        if (chartData == null) {
            return null;
        }
        return ((CombinedChartData) chartData).barData;
    }

    @Override
    public final ScatterChartData getScatterData() {
        if (chartData == null) {
            return null;
        }
        return ((CombinedChartData) chartData).scatterData;
    }

    @Override
    public final CandleChartData getCandleData() {
        if (chartData == null) {
            return null;
        }
        return ((CombinedChartData) chartData).candleData;
    }

    @Override
    public final BubbleChartData getBubbleData() {
        if (chartData == null) {
            return null;
        }
        return ((CombinedChartData) chartData).bubbleData;
    }

    @Override
    public final boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    public final boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    @Override
    public final boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /**
     * Returns the stored array itself, so editing it changes the order this view holds.
     */
    public final CombinedChartView.DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(CombinedChartView.DrawOrder drawOrder[]) {
        // Null or empty input is ignored and the previous order kept; a valid array is stored
        // without copying, so later edits by the caller affect this view.
        if (drawOrder == null || drawOrder.length <= 0)
            return;
        this.drawOrder = drawOrder;
    }

    public static enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER;
    }
}
