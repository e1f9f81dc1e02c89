package fcl.garnetec.setting;

import android.graphics.Paint;

import fcl.garnetec.ChartView;
import fcl.garnetec.SubChart;
import fcl.garnetec.tool.AbsChartTool;

/**
 * The paint of a classic chart (or tool): colours set through it take the alpha the chart view
 * gives that chart, so charts other than the focused one are drawn fainter.
 */
public class SubChartPaint extends Paint {
    private final SubChart chart;
    private final AbsChartTool tool;
    private final ChartView chartView;

    public SubChartPaint(SubChart chart, AbsChartTool tool, ChartView chartView) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.chart = chart;
        this.tool = tool;
        this.chartView = chartView;
    }

    public void setSubChartColor(int color) {
        setColor(color);
        setAlpha(this.chartView.resolveAlpha(color, this.chart, 0));
    }

    public void setSubChartAlpha(int alpha) {
        setAlpha(this.chartView.resolveAlpha(alpha, this.chart, 0));
    }
}
