/*
 * Draws a combined chart by handing the work to one child renderer per series type, in the chart's
 * draw order. The constructor builds the child list from the chart's draw order and data, and each
 * drawing call forwards to every child in list order, so later children paint over earlier ones.
 * Highlight drawing also filters the highlight array for each child: a highlight's data index is
 * matched against the position of that child's series data in the combined data list. The chart is
 * held weakly, and if it is gone, building children and drawing indices do nothing.
 */
package o;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CompositeChartRenderer extends ChartDataRenderer {
    /**
     * Children in draw order; createRenderers clears and refills this list.
     */
    protected java.util.List<ChartDataRenderer> subRenderers = new ArrayList(5);
    /**
     * A weak reference does not keep the chart reachable, so every get() here can return null and
     * is checked before use.
     */
    protected WeakReference<CombinedDataSource> chartRef;
    /**
     * Scratch list reused for each child and each call in drawIndices instead of allocating a new
     * list every time.
     */
    protected java.util.List<ChartHighlight> highlightBuffer = new ArrayList();

    public CompositeChartRenderer(CombinedChartView chart, ChartAnimationController animator, ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);
        this.chartRef = new WeakReference<>(chart);
        createRenderers();
    }

    /**
     * The list reflects the chart's order and data only as of the last call. A series type whose
     * data is null at that moment gets no child, and a type listed twice in the draw order gets
     * two children.
     */
    public final void createRenderers() {
        this.subRenderers.clear();
        // The constructor stores a CombinedChartView in chartRef, so this cast holds for
        // references set by that constructor.
        CombinedChartView combinedChart = (CombinedChartView) this.chartRef.get();
        if (combinedChart == null) {
            return;
        }
        for (CombinedChartView.DrawOrder order : combinedChart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (combinedChart.getBarData() != null) {
                        this.subRenderers.add(new BarSeriesRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                case LINE:
                    if (combinedChart.getLineData() != null) {
                        this.subRenderers.add(new LineSeriesRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                case BUBBLE:
                    if (combinedChart.getBubbleData() != null) {
                        this.subRenderers.add(new BubbleSeriesRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                case CANDLE:
                    if (combinedChart.getCandleData() != null) {
                        this.subRenderers.add(new CandleSeriesRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                case SCATTER:
                    if (combinedChart.getScatterData() != null) {
                        this.subRenderers.add(new ScatterSeriesRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                // Draw order values with no case above add no renderer.
                default:
                    break;
            }
        }
    }

    @Override // o.ChartDataRenderer
    public final void initBuffers() {
        for (ChartDataRenderer renderer : this.subRenderers) {
            renderer.initBuffers();
        }
    }

    @Override // o.ChartDataRenderer
    public final void drawDataSet(Canvas canvas) {
        // Order matters: children draw in list order, so a series drawn later covers those drawn
        // before it.
        for (ChartDataRenderer renderer : this.subRenderers) {
            renderer.drawDataSet(canvas);
        }
    }

    @Override // o.ChartDataRenderer
    public final void drawValues(Canvas canvas) {
        for (ChartDataRenderer renderer : this.subRenderers) {
            renderer.drawValues(canvas);
        }
    }

    @Override // o.ChartDataRenderer
    public final void drawHighlighted(Canvas canvas) {
        for (ChartDataRenderer renderer : this.subRenderers) {
            renderer.drawHighlighted(canvas);
        }
    }

    @Override // o.ChartDataRenderer
    public final void drawIndices(Canvas canvas, ChartHighlight[] highlights) {
        CombinedDataSource combinedChart = this.chartRef.get();
        if (combinedChart == null) {
            return;
        }
        for (ChartDataRenderer renderer : this.subRenderers) {
            // Stays null for a renderer of a type not listed below, which then gets data index -1.
            SeriesData data = null;
            if (renderer instanceof BarSeriesRenderer) {
                data = ((BarSeriesRenderer) renderer).chart.getBarData();
            } else if (renderer instanceof LineSeriesRenderer) {
                data = ((LineSeriesRenderer) renderer).chart.getLineData();
            } else if (renderer instanceof CandleSeriesRenderer) {
                data = ((CandleSeriesRenderer) renderer).chart.getCandleData();
            } else if (renderer instanceof ScatterSeriesRenderer) {
                data = ((ScatterSeriesRenderer) renderer).chart.getScatterData();
            } else if (renderer instanceof BubbleSeriesRenderer) {
                data = ((BubbleSeriesRenderer) renderer).chart.getBubbleData();
            }
            // indexOf also gives -1 when the data is not in the list. For example, with a combined
            // list of [line, bar], the bar child gets index 1 and the line child gets index 0.
            int dataIndex = data == null ? -1 : ((CombinedChartData) combinedChart.getChartData()).getDataList().indexOf(data);
            this.highlightBuffer.clear();
            for (ChartHighlight highlight : highlights) {
                // A highlight with data index -1 goes to every child. With highlights of index 1
                // and -1, the bar child above gets both and the line child gets only the -1 one. A
                // child whose own index is -1 receives only the -1 highlights.
                if (highlight.dataIndex == dataIndex || highlight.dataIndex == -1) {
                    this.highlightBuffer.add(highlight);
                }
            }
            // The copy gives the child an array of its own, because the buffer is cleared again
            // for the next child.
            renderer.drawIndices(canvas, this.highlightBuffer.toArray(new ChartHighlight[this.highlightBuffer.size()]));
        }
    }
}
