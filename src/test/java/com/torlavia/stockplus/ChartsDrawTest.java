package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import com.torlavia.stockplus.ui.chart.MiniChartView;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.primary.LineChart;
import fcl.garnetec.setting.ToolSettingKey;
import fcl.garnetec.setting.view.ToolBoxPopup;
import garnetec.tool.ChartTool;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the charts draw from the candles they are given. */
@RunWith(RobolectricTestRunner.class)
public class ChartsDrawTest {

    /**
     * A mini chart's price line (linked with the main chart) runs through the candles' closes; only
     * its base line comes from a custom value. The chart view hands its candles to the line chart
     * with setValues (applyMiniChartData stops first at the chart theme's hidden lookup).
     */
    @Test
    public void miniChartPriceLineRunsThroughTheCloses() {
        MiniChartView chart = new MiniChartView(ApplicationProvider.getApplicationContext());
        List<ValueInfo> candles = Arrays.asList(new ValueInfo(70_000.0, 0L), new ValueInfo(70_500.0, 300_000L));
        for (ValueInfo candle : candles) {
            candle.getCustomValueMap().put("기준가", 70_000.0);
        }
        chart.customLine.setValues(candles);
        List<LegendItem> rows = chart.customLine.getPoints(1);
        assertEquals("종가", rows.get(1).title);
        assertEquals("70,500", rows.get(1).value);
    }

    /** A flat price chart whose last candle traded is drawn across the middle rather than nowhere. */
    @Test
    public void flatPricesWithVolumeSitInTheMiddle() {
        LineChart chart = new LineChart(new ChartView(ApplicationProvider.getApplicationContext()));
        chart.onStartChart(Arrays.asList(new ValueInfo(100.0, 500.0, 0L), new ValueInfo(100.0, 300.0, 60_000L)));
        chart.updateMaxMinValue(0, 1, 0f);
        chart.onCalcXY(new RectF(0f, 0f, 200f, 100f));
        assertEquals(50f, chart.getYPositionByValue(100.0), 0f);
    }

    /**
     * A chart's list of tools at a touch point shows one button per tool that has an icon there:
     * a rate tool after a line tool adds no second copy of the line tool's button.
     */
    @Test
    public void toolListAddsNoCopyOfThePreviousToolsButton() throws Exception {
        ChartView chart = new ChartView(ApplicationProvider.getApplicationContext());
        ChartTool line = tool(chart, ToolSettingKey.LINE.getKey());
        ChartTool rate = tool(chart, ToolSettingKey.RATE.getKey());
        ToolBoxPopup popup = new ToolBoxPopup(chart.getContext(), Arrays.asList(line, rate), null);
        Field content = ToolBoxPopup.class.getDeclaredField("contentView");
        content.setAccessible(true);
        ViewGroup row = ((View) content.get(popup)).findViewById(fcl.garnetec.R.id.layout_tool_box_empty);
        assertEquals(1, row.getChildCount());
        assertSame(line, row.getChildAt(0).getTag());
    }

    private static ChartTool tool(ChartView chart, String key) {
        return new ChartTool(chart) {
            @Override
            public void draw(Canvas canvas) {
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public String getLabel() {
                return key;
            }

            @Override
            public ChartTool copy() {
                return this;
            }
        };
    }
}
