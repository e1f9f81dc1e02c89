/*
 * Measures the percentage change and candle count between two touched points on the chart. onDraw
 * snaps each touch x to a candle, falling back to the last candle when the touch finds none,
 * stores the results in the two TouchPoint fields and shades the range between them. onDrawLabel
 * then reads those same fields, so it relies on onDraw having run first in the frame. The label
 * shows the rate from one candle's high or low to the other's, the inclusive candle count, and the
 * date of each end candle.
 */
package fcl.garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.view.StringDecoder;

public class RateTool extends AbsChartTool {
    public static final String SETTING_KEY = StringDecoder.decode("");
    /**
     * The default tool green at alpha 64, so candles stay visible under the shaded range.
     */
    private static final int rangeColor = Color.argb(64, 74, 184, 0);
    /**
     * Line height of the 10 dp label text, descent minus ascent, fixed in the constructor.
     */
    private final float textHeight;
    private final float circleRadius;

    @Override
    public String getTitle() {
        return ChartWord.TITLE_TOOL_RATE.get();
    }

    @Override
    public String getSettingKey() {
        return ValueTextDrawer.xorDecode("");
    }

    /**
     * Recomputed on every draw from startPoint and endPoint, so the swap below lasts only until
     * the next frame.
     */
    private TouchPoint firstPoint = new TouchPoint();
    private TouchPoint secondPoint = new TouchPoint();

    @Override
    public void onDraw(Canvas canvas) {
        // Candle indexes are made relative to this start index before they are converted to x
        // positions.
        final float start = chartView.getCurrentStartIndex();
        firstPoint.touchCandleX = chartView.getCandleXPositionByTouchX(startPoint.x);
        firstPoint.valueInfo = chartView.getValueInfoByXPosition(startPoint.x);
        if (firstPoint.valueInfo == null) {
            // A touch past the data yields no candle; the last candle stands in so the fields
            // below have a value info to read.
            firstPoint.valueInfo = chartView.getLastInfo();
        }
        firstPoint.candleX = chartView.getCandleXPositionByIndex(chartView.getIndexOfValueInfo(firstPoint.valueInfo) - start);
        firstPoint.highY = chartView.getOverlayYPositionByValue(firstPoint.valueInfo.high);
        firstPoint.lowY = chartView.getOverlayYPositionByValue(firstPoint.valueInfo.low);
        firstPoint.candleIndex = chartView.getCandleIndexByX(startPoint.x);

        secondPoint.touchCandleX = chartView.getCandleXPositionByTouchX(endPoint.x);
        secondPoint.valueInfo = chartView.getValueInfoByXPosition(endPoint.x);
        if (secondPoint.valueInfo == null) {
            secondPoint.valueInfo = chartView.getLastInfo();
        }
        secondPoint.candleX = chartView.getCandleXPositionByIndex(chartView.getIndexOfValueInfo(secondPoint.valueInfo) - start);
        secondPoint.highY = chartView.getOverlayYPositionByValue(secondPoint.valueInfo.high);
        secondPoint.lowY = chartView.getOverlayYPositionByValue(secondPoint.valueInfo.low);
        secondPoint.candleIndex = chartView.getCandleIndexByX(endPoint.x);

        final RectF entire = chartView.getEntireChartRect();

        // Keep the left-most point first
        if (firstPoint.candleX > secondPoint.candleX) {
            TouchPoint temp = firstPoint;
            firstPoint = secondPoint;
            secondPoint = temp;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setSubChartColor(rangeColor);
        // The shading spans the x positions snapped from the touches, while circles and date
        // labels use each candle's own x.
        canvas.drawRect(firstPoint.touchCandleX, entire.top, secondPoint.touchCandleX, entire.bottom, paint);

        paint.setSubChartColor(ToolDrawInfo.DEFAULT_TOOL_COLOR);
        paint.setStrokeWidth(2);
        canvas.drawLine(firstPoint.touchCandleX, entire.top, firstPoint.touchCandleX, entire.bottom, paint);
        canvas.drawLine(secondPoint.touchCandleX, entire.top, secondPoint.touchCandleX, entire.bottom, paint);
    }

    @Override
    public void onDrawLabel(Canvas canvas) {
        super.onDrawLabel(canvas);
        final RectF entire = chartView.getEntireChartRect();
        final RectF dateRect = chartView.getDateLayout();

        double value1;

        double difference;
        // Measure from the high to the low when the first candle sits higher, otherwise from the low to the high
        if (!((firstPoint.valueInfo.high + firstPoint.valueInfo.low) / 2 <= (secondPoint.valueInfo.high + secondPoint.valueInfo.low) / 2)) {
            canvas.drawCircle(firstPoint.candleX, firstPoint.highY, circleRadius, paint);
            canvas.drawCircle(secondPoint.candleX, secondPoint.lowY, circleRadius, paint);
            value1 = firstPoint.valueInfo.high;
            difference = secondPoint.valueInfo.low - firstPoint.valueInfo.high;
        } else {
            canvas.drawCircle(firstPoint.candleX, firstPoint.lowY, circleRadius, paint);
            canvas.drawCircle(secondPoint.candleX, secondPoint.highY, circleRadius, paint);
            value1 = firstPoint.valueInfo.low;
            difference = secondPoint.valueInfo.high - firstPoint.valueInfo.low;
        }

        // Relative to the starting price: a first low of 100 and a second high of 110 give 10 /
        // 100 = 0.1, shown as 10 after the scaling below.
        final double rate = difference / value1;

        paint.setTextAlign(Paint.Align.CENTER);
        // The rate is scaled to percent and formatted with 2 passed as the digit count; the candle
        // count includes both ends, so indexes 3 and 7 give 5.
        final String message = ChartCommon.getFormattedNumber(rate * 100, 2) +
                StringDecoder.decode("") +
                (Math.abs(firstPoint.candleIndex - secondPoint.candleIndex) + 1) +
                ChartWord.UNIT_COUNT.get() +
                ValueTextDrawer.xorDecode("");

        float width = paint.measureText(message) + 5;
        paint.setSubChartColor(Color.rgb(0, 137, 25));
        paint.setStyle(Paint.Style.FILL);
        // A filled box centred horizontally, 5 px wider than the text and one text line tall, with
        // its top 10% of the chart height below the chart top.
        canvas.drawRect((entire.left + entire.right - width) / 2, entire.top + entire.height() * 0.1f,
                (entire.left + entire.right + width) / 2, entire.top + entire.height() * 0.1f + textHeight, paint);

        paint.setSubChartColor(Color.WHITE);
        // The centre alignment set above makes x the text's midpoint; the baseline sits one
        // descent above the box bottom.
        canvas.drawText(message, (entire.left + entire.right) / 2, entire.top + entire.height() * 0.1f + textHeight
                - paint.descent(), paint);

        // Each date gets a box in the date row centred on its candle, 2 px wider than the text on
        // each side.
        final float firstDateTextHalfWidth = paint.measureText(firstPoint.valueInfo.dateString) / 2 + 2;
        paint.setSubChartColor(Color.rgb(0, 137, 25));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(firstPoint.candleX - firstDateTextHalfWidth, dateRect.top,
                firstPoint.candleX + firstDateTextHalfWidth, dateRect.bottom, paint);

        paint.setSubChartColor(Color.WHITE);
        canvas.drawText(firstPoint.valueInfo.dateString, firstPoint.candleX, dateRect.top
                + 2 + textHeight - paint.descent(), paint);

        final float secondDateTextHalfWidth = paint.measureText(secondPoint.valueInfo.dateString) / 2 + 2;
        paint.setSubChartColor(Color.rgb(0, 137, 25));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(secondPoint.candleX - secondDateTextHalfWidth, dateRect.top,
                secondPoint.candleX + secondDateTextHalfWidth, dateRect.bottom, paint);

        paint.setSubChartColor(Color.WHITE);
        canvas.drawText(secondPoint.valueInfo.dateString, secondPoint.candleX, dateRect.top
                + 2 + textHeight - paint.descent(), paint);
    }

    public RateTool(final ChartView view) {
        super(view);
        paint.setTextSize(ChartCommon.dipToPixels(chartView.getContext(), 10));
        textHeight = paint.descent() - paint.ascent();
        circleRadius = ChartCommon.dipToPixels(chartView.getContext(), 2);
        twoPoint = true;
        useProcessedTouch = true;
        instant = true;
        horizontalOnly = true;
    }

    @Override
    public AbsChartTool copiedTool() {
        return null;
    }

    /** The candle a rate end point snaps to: its x positions, its bar and the bar's high/low y. */
    private static final class TouchPoint {
        /**
         * Snapped from the raw touch x; candleX below is the x of valueInfo's own candle.
         */
        float touchCandleX;
        float candleX;
        float highY;
        float lowY;
        /**
         * Taken straight from the touch x and used only for the candle count in the label.
         */
        int candleIndex;
        ValueInfo valueInfo;
    }
}
