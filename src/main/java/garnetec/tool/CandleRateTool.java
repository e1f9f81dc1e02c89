/*
 * Draws a chart tool that measures the percentage move between two candles chosen by the current
 * and target touch points. draw resolves each touch x to a candle, falls back to the chart's last
 * value when no candle lies under it, puts the pair in left-to-right order, and paints a shaded
 * band between two vertical edge lines. drawLabel then reuses both anchors to mark the low and
 * high ends with dots, compute the rate, and paint a centered rate label plus a date tag under
 * each candle, so draw must run before drawLabel. The tool's key comes through dispatch2, and its
 * label from the RATE setting title.
 */
package garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.tool.ToolDrawInfo;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.ToolSettingKey;

import java.lang.reflect.Method;

public final class CandleRateTool extends ChartTool {
    /**
     * Not final because draw swaps the two anchors so that startPoint is always the left one.
     */
    private AnchorPoint startPoint = new AnchorPoint();
    private AnchorPoint endPoint = new AnchorPoint();
    /**
     * Full line height of the 10dp text, descent minus ascent; it sets the height of the rate box
     * and the baseline offset of every label.
     */
    private final float textHeight;
    private final float dotRadius;
    /**
     * Alpha 64 of 255 keeps the band between the anchors translucent, so candles stay visible
     * under it.
     */
    private static final int highlightColor;

    /**
     * Static, so every instance shares these counters, and each update keeps them modulo 128.
     */
    private static int stateA;
    private static int stateB = 1;

    static {
        stateB = (stateA + 5) % 128;
        highlightColor = Color.argb(64, 74, 184, 0);
    }

    /**
     * The text size must be set before textHeight is measured, because descent and ascent depend
     * on it.
     */
    public CandleRateTool(ChartView chartView) {
        super(chartView);
        textSetting.setTextSize(ChartCommon.dpToPx(this.chartView.getContext(), 10));
        textHeight = textSetting.descent() - textSetting.ascent();
        dotRadius = ChartCommon.dpToPx(this.chartView.getContext(), 2f);
        horizontal = true;
        scaled = true;
        completed = true;
        useAbsDistance = true;
    }

    @Override
    public final String getKey() {
        // The selector pair sums to 1 (480823166 - 480823165), so dispatch2 returns the RATE
        // setting key from getRateKey.
        return (String) dispatch2
                (new Object[]{this},
                        480823166, -480823165, System.identityHashCode(this));
    }

    @Override
    public final ChartTool copy() {
        return (ChartTool) dispatch2
                (new Object[]{this},
                        -1807225789, 1807225789, System.identityHashCode(this));
    }

    /**
     * Reads the key from ToolSettingKey.RATE; the array element is cast but not otherwise used.
     */
    private static Object getRateKey(Object[] objects) {
        CandleRateTool that = (CandleRateTool) objects[0];
        int b = stateA;
        stateB = ((b ^ 37) + ((b & 37) << 1)) % 128;
        Object rate = ToolSettingKey.RATE.getKey();
        int next = stateA + 93;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rate;
    }

    @Override
    public final String getLabel() {
        int b = stateA;
        int next = ((b | 87) << 1) - (b ^ 87);
        stateB = next % 128;
        Object title = ToolSettingKey.RATE.getTitle();
        if (next % 2 == 0) {
            throw null;
        }
        return (String) title;
    }

    /**
     * Pixel and data position of one picked candle: edgeX is the snapped touch x, centerX the
     * candle's column center, and highY and lowY are its high and low mapped to y.
     */
    static final class AnchorPoint {
        float edgeX;
        float highY;
        float lowY;
        int index;
        float centerX;
        ValueInfo valueInfo;
    }

    @Override
    public final void draw(Canvas canvas) {
        int b = stateB;
        stateA = ((b & 33) + (b | 33)) % 128;
        // The first visible index, used to turn absolute candle indices into on-screen positions.
        float leftIndex = chartView.getCurrentStartIndex();
        startPoint.edgeX = chartView.snapX(currentPoint.x);
        startPoint.valueInfo = chartView.valueInfoAt(currentPoint.x);
        // With no candle under the touch x, the anchor uses the chart's last value, so later reads
        // of valueInfo have data.
        if (startPoint.valueInfo == null) {
            int b2 = stateA;
            int next = ((b2 | 103) << 1) - (b2 ^ 103);
            stateB = next % 128;
            if (next % 2 == 0) {
                startPoint.valueInfo = chartView.getLastInfo();
                throw new ArithmeticException();
            }
            startPoint.valueInfo = chartView.getLastInfo();
            stateA = (stateB + 59) % 128;
        }

        // The absolute index is shifted by the first visible index before mapping; for example,
        // candle 120 with index 100 first on screen maps through indexToX(20).
        startPoint.centerX = chartView.indexToX(chartView.indexOf(startPoint.valueInfo) - leftIndex);
        startPoint.highY = chartView.valueToY(startPoint.valueInfo.high);
        startPoint.lowY = chartView.valueToY(startPoint.valueInfo.low);
        // The index is taken from the touch x, not from valueInfo, and only feeds the candle count
        // in drawLabel.
        startPoint.index = chartView.indexAt(currentPoint.x);

        endPoint.edgeX = chartView.snapX(targetPoint.x);
        endPoint.valueInfo = chartView.valueInfoAt(targetPoint.x);
        if (endPoint.valueInfo == null) {
            int next = stateA + 67;
            stateB = next % 128;
            if (next % 2 == 0) {
                endPoint.valueInfo = chartView.getLastInfo();
                throw null;
            }
            endPoint.valueInfo = chartView.getLastInfo();
        }
        endPoint.centerX = chartView.indexToX(chartView.indexOf(endPoint.valueInfo) - leftIndex);
        endPoint.highY = chartView.valueToY(endPoint.valueInfo.high);
        endPoint.lowY = chartView.valueToY(endPoint.valueInfo.low);
        endPoint.index = chartView.indexAt(targetPoint.x);

        RectF rect = chartView.getContentRect();
        // After this swap startPoint.edgeX is the left edge, so the band below is drawn from left
        // to right.
        if (startPoint.centerX > endPoint.centerX) {
            int b4 = stateA;
            int next = ((b4 | 85) << 1) - (b4 ^ 85);
            stateB = next % 128;
            AnchorPoint temp = this.endPoint;
            this.endPoint = startPoint;
            startPoint = temp;
            if (next % 2 == 0) {
                throw null;
            }
        }

        textSetting.setStyle(Paint.Style.FILL);
        ChartPaint.dispatch(new Object[]{textSetting, highlightColor},
                -817874329, 817874332, highlightColor);
        // The band spans the full content height between the two snapped edges.
        canvas.drawRect(startPoint.edgeX, rect.top, endPoint.edgeX, rect.bottom, textSetting);

        ChartPaint.dispatch(new Object[]{textSetting, ToolDrawInfo.DEFAULT_TOOL_COLOR},
                -817874329, 817874332, ToolDrawInfo.DEFAULT_TOOL_COLOR);
        textSetting.setStrokeWidth(ToolDrawInfo.DEFAULT_TOOL_LINE_WIDTH);
        // Both edge lines reuse the same paint, now set to the tool color and line width.
        canvas.drawLine(startPoint.edgeX, rect.top, startPoint.edgeX, rect.bottom, textSetting);
        canvas.drawLine(endPoint.edgeX, rect.top, endPoint.edgeX, rect.bottom, textSetting);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
        stateA = (stateB + 113) % 128;
        // The parent label is drawn first, so the dots and boxes below paint over it.
        super.drawLabel(canvas);
        RectF contentRect = chartView.getContentRect();
        RectF dateRect = chartView.getDateRect();
        double rate;
        int next;
        // Compares candle midpoints to choose the direction: rising measures from the start low to
        // the end high, falling from the start high to the end low.
        if ((startPoint.valueInfo.high + startPoint.valueInfo.low) / 2.0 <= (endPoint.valueInfo.high + endPoint.valueInfo.low) / 2.0) {
            int b2 = stateB;
            stateA = (((b2 | 115) << 1) - (b2 ^ 115)) % 128;
            canvas.drawCircle(startPoint.centerX, startPoint.lowY, dotRadius, textSetting);
            canvas.drawCircle(endPoint.centerX, endPoint.highY, dotRadius, textSetting);
            // Example: start low 10 and end high 12 give (12 - 10) / 10 * 100 = 20; a start low of
            // zero gives an infinite or NaN double instead of an exception.
            rate = (endPoint.valueInfo.high - startPoint.valueInfo.low) / startPoint.valueInfo.low * 100.0;
            next = stateB + 99;
        } else {
            canvas.drawCircle(startPoint.centerX, startPoint.highY, dotRadius, textSetting);
            canvas.drawCircle(endPoint.centerX, endPoint.lowY, dotRadius, textSetting);
            // Example: start high 20 and end low 15 give (15 - 20) / 20 * 100 = -25, so a falling
            // move shows a negative rate.
            rate = (endPoint.valueInfo.low - startPoint.valueInfo.high) / startPoint.valueInfo.high * 100.0;
            next = stateB + 33;
        }
        stateA = next % 128;

        // Center alignment makes each drawText x below the horizontal middle of its box.
        textSetting.setTextAlign(Paint.Align.CENTER);
        // candle count between the two anchors, both ends included
        StringBuilder rateBuilder = new StringBuilder()
                .append((String) ChartCommon.dispatch(
                        new Object[]{rate, 2}, -2016818735, 2016818739, 2))
                .append("% (")
                .append(Math.abs(startPoint.index - endPoint.index) + 1);
        // the unit text comes from a class resolved at runtime through the lookup table
        String unitText;
        try {
            // The holder is the static field cc of a class resolved through ReflectLookup.
            Object holder = ((Class<?>) ReflectLookup.resolveClass(
                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                    (char) (36774 - TextUtils.indexOf("", "")),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26)).getField("cc").get(null);
            try {
                // Method a is looked up once and kept in ReflectLookup.cache under a fixed key, so
                // later draws skip reflection.
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ReflectLookup.resolveClass(
                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                            (char) (36773 - TextUtils.lastIndexOf("", '0')),
                            27 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)))
                            .getMethod("a");
                    ReflectLookup.cache.put(232372929, method);
                }
                unitText = (String) ((Method) method).invoke(holder);
            } catch (Throwable thrown) {
                // Method.invoke wraps errors thrown by the called method, so the cause is rethrown
                // in place of the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable thrown) {
            // Any failure leaves drawLabel unchecked, so the rest of the label is not drawn.
            throw sneakyThrow(thrown);
        }
        String label = rateBuilder.append(unitText).append(")").toString();
        // Five extra pixels pad the box; with content from 0 to 400 and a 100 px label, the box
        // spans 150 to 250.
        float labelWidth = textSetting.measureText(label) + 5;
        ChartPaint.dispatch(new Object[]{textSetting, Color.rgb(0, 137, 25)},
                -817874329, 817874332, Color.rgb(0, 137, 25));
        textSetting.setStyle(Paint.Style.FILL);
        // The box top sits 10% of the content height below its top edge, and the box is exactly
        // one text line high.
        canvas.drawRect(
                (contentRect.left + contentRect.right - labelWidth) / 2.0f
                , contentRect.top + contentRect.height() * 0.1f
                , (contentRect.left + contentRect.right + labelWidth) / 2.0f
                , contentRect.top + contentRect.height() * 0.1f + textHeight
                , textSetting);

        ChartPaint.dispatch(new Object[]{textSetting, Color.WHITE},
                -817874329, 817874332, Color.WHITE);
        // The baseline is the box bottom minus descent, so descenders stay inside the box.
        canvas.drawText(label
                , (contentRect.left + contentRect.right) / 2
                , contentRect.top + contentRect.height() * 0.1f + textHeight - textSetting.descent()
                , textSetting);

        // Half the date width plus 2 px, so each date box is 4 px wider than its text and centered
        // on the candle column.
        float timeWidthHalf = textSetting.measureText(startPoint.valueInfo.dateString) / 2.0f + 2;
        ChartPaint.dispatch(new Object[]{textSetting, Color.rgb(0, 137, 25)},
                -817874329, 817874332, Color.rgb(0, 137, 25));
        textSetting.setStyle(Paint.Style.FILL);
        canvas.drawRect(startPoint.centerX - timeWidthHalf, dateRect.top, startPoint.centerX + timeWidthHalf, dateRect.bottom, textSetting);
        ChartPaint.dispatch(new Object[]{textSetting, Color.WHITE}, -817874329
        		, 817874332, Color.WHITE);
        // The 2 px offset pushes the date text down from the top of the date area.
        canvas.drawText(startPoint.valueInfo.dateString, startPoint.centerX, dateRect.top + 2 + textHeight - textSetting.descent(), textSetting);

        timeWidthHalf = textSetting.measureText(endPoint.valueInfo.dateString) / 2.0f + 2;
        ChartPaint.dispatch(new Object[]{textSetting, Color.rgb(0, 137, 25)}, -817874329
        		, 817874332, Color.rgb(0, 137, 25));
        textSetting.setStyle(Paint.Style.FILL);
        canvas.drawRect(endPoint.centerX - timeWidthHalf, dateRect.top, endPoint.centerX + timeWidthHalf, dateRect.bottom, textSetting);
        ChartPaint.dispatch(new Object[]{textSetting, Color.WHITE}, -817874329, 817874332, Color.WHITE);
        canvas.drawText(endPoint.valueInfo.dateString, endPoint.centerX, dateRect.top + 2 + textHeight - textSetting.descent(), textSetting);

        int counter = stateB + 11;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // only a selector pair summing to 1 yields the rate key; any other pair yields null
    public static Object dispatch2(Object[] par, int selector, int offset, int hash) {
        if (selector + offset != 1) {
            CandleRateTool that = (CandleRateTool) par[0];
            int next = (stateA + 89) % 128;
            stateB = next;
            stateA = ((next & 35) + (next | 35)) % 128;
            return null;
        }
        return getRateKey(par);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
