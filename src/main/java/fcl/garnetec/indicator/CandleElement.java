/*
 * Computes the Average True Range of a candle series and draws it as one line in its own chart
 * pane. rebuildPoints recomputes every point from the candles, while onRangeChanged trims old
 * points and appends or refreshes the newest ones, so atrValues stays aligned index-for-index with
 * values. setRange, layoutPoints, drawGrid and drawContent then read the cached points for the
 * visible window in that order. The single setting holds the period, which also marks where real
 * values start.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CandleElement extends BaseSeries {
    /**
     * One entry per candle; atr stays 0 below the period index, and trueRange stays 0 at index 0.
     */
    private ArrayList<AtrPoint> atrValues;
    /**
     * Preallocated screen points indexed from visibleStart, so a visible window can hold at most
     * 401 candles.
     */
    private PointF[] points = new PointF[401];

    public static final class AtrPoint {
        public double atr;
        public double trueRange;
    }

    public CandleElement(ChartView chart) {
        super(chart);
        for (int i = 0; i < points.length; ++i) points[i] = new PointF();
        setLoaded(true);
    }

    @Override
    public final String getSettingKey() {
        return FenvoZaKey.ATR.getKey();
    }

    @Override
    public final String getTitle() {
        return FenvoZaKey.ATR.getTitle();
    }

    @Override
    public final void applySettings(List<SettingInfo> settings) {
        super.applySettings(settings);
        // The period is divided by in fillAtr, so values below 1 are raised to 1 before use.
        if (settings.get(0).value < 1f) {
            settings.get(0).value = 1;
        }
    }

    @Override
    public final void rebuildPoints() {
        // Full recompute; the float setting is truncated, so 14.9 becomes period 14.
        atrValues = calculateAtr(values, (int) settings.get(0).value);
    }

    public static ArrayList<AtrPoint> calculateAtr(List<ValueInfo> values, int period) {
        ArrayList<AtrPoint> atrResult = new ArrayList<>();
        for (int i = 0; i < values.size(); ++i) {
            atrResult.add(new AtrPoint());
            fillAtr(values, atrResult, period, i);
        }
        return atrResult;
    }

    @Override
    public final void onRangeChanged(int addedCount, int removedCount) {
        // Incremental update that keeps earlier ATR values instead of recomputing all of them.
        fillRange(values, atrValues, (int) settings.get(0).value, addedCount, removedCount);
    }

    public static void fillRange(List<ValueInfo> values, ArrayList<AtrPoint> atrValues, int period, int newCount,
            int removedCount) {
        // Drops leading points; values must already have lost the same number of candles, because
        // fillAtr reads both lists by the same index.
        if (removedCount > 0) atrValues.subList(0, removedCount).clear();

        // With no new candles the loop still runs once, recomputing the last point in place for an
        // updated final candle.
        for (int i = 0; i < Math.max(newCount, 1); ++i) {
            if (newCount > 0)
                atrValues.add(new AtrPoint());

            fillAtr(values, atrValues, period, atrValues.size() - 1);
        }
    }

    /**
     * Each point depends on the point before it, so points must be filled in ascending index
     * order.
     */
    private static void fillAtr(List<ValueInfo> values, ArrayList<AtrPoint> atrValues, int period, int i) {
        AtrPoint result = atrValues.get(i);
        if (i > 0) {
            // True range is the largest of high minus low and the distances from the previous
            // close, so a gap counts toward volatility.
            result.trueRange = maxOf(values.get(i).high - values.get(i).low,
                    Math.abs(values.get(i).high - values.get(i - 1).close),
                    Math.abs(values.get(i).low - values.get(i - 1).close));
        }

        // With period 14 the seed at i = 14 averages the true ranges of indices 1 to 14, skipping
        // index 0, which has no previous close.
        if (i == period) { //sma for first time
            double sum = result.trueRange;
            for (int j = 1; j < period; ++j) sum += atrValues.get(i - j).trueRange;
            result.atr = sum / period;
        } else if (i > period) {
            // smoothed average of the previous value and the current true range
            AtrPoint prev = atrValues.get(i - 1);
            // Example with period 14, previous ATR 2.0 and true range 3.0: (2.0 * 13 + 3.0) / 14 =
            // 29 / 14, about 2.07.
            result.atr = (prev.atr * (period - 1) + result.trueRange) / period;
        }
    }

    private static double maxOf(double a, double b, double c) {
        return Math.max(Math.max(a, b), c);
    }

    @Override
    public final void setRange(int start, int end, float pointWidth) {
        super.setRange(start, end, pointWidth);
        for (int i = visibleStart; i <= visibleEnd; ++i) {
            // Points before the period hold atr 0 and would stretch the axis down to zero, so they
            // are left out.
            if (i < settings.get(0).value) continue;

            range.includeValue(atrValues.get(i).atr);
        }
    }

    public final int getPeriod() {
        return (int) settings.get(0).value;
    }

    @Override
    public final void layoutPoints(RectF bounds) {
        super.layoutPoints(bounds);
        for (int i = visibleStart; i <= visibleEnd; ++i) {
            AtrPoint point = atrValues.get(i);
            // Each candle is centred in its slot, shifted left by the fractional scroll offset.
            points[i - visibleStart].x = bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset);
            points[i - visibleStart].y = getPixel(point.atr);
        }
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        super.drawGrid(canvas);
        valuePaint.setStyle(Paint.Style.STROKE);
        ChartPaint.applyAlpha(valuePaint, settings.get(0).getColor());
        valuePaint.setStrokeWidth(settings.get(0).width);
        // Stops before visibleEnd because each segment joins point i to point i + 1.
        for (int i = visibleStart; i < visibleEnd; ++i) {
            if (i < settings.get(0).value) continue;

            float startX = points[i - visibleStart].x;
            float startY = points[i - visibleStart].y;
            float endX = points[i - visibleStart + 1].x;
            float endY = points[i - visibleStart + 1].y;
            canvas.drawLine(startX, startY, endX, endY, valuePaint);
        }
    }

    @Override
    public final void drawContent(Canvas canvas, RectF labelBounds) {
        super.drawContent(canvas, labelBounds);
        // Index of the last laid-out point, clamped to 0, so the value label sits at the height of
        // the newest visible ATR.
        int cursor = Math.max(visibleEnd - visibleStart, 0);
        legend.drawTextInRect(canvas, settings.get(0).getColor(), labelBounds, formatValue(atrValues.get(visibleEnd).atr), points[cursor].y);
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float x, float y) {
        try {
            CanvasTextBuilder builder = marker.start(canvas, x, y);
            // The crosshair label text comes from a static field read by reflection through
            // ReflectLookup.
            Object holder = ((Class<?>) ReflectLookup.resolve(0, (char) 36774, 26)).getField("N").get(null);
            String text;
            try {
                // The reflected getter is cached under the same key that defaultSettings uses, so
                // whichever runs first does the lookup.
                Object getter = ReflectLookup.cache.get(232372929);
                if (getter == null) {
                    getter = ((Class<?>) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a");
                    ReflectLookup.cache.put(232372929, getter);
                }
                text = (String) ((Method) getter).invoke(holder);
            } catch (Throwable e) {
                // An exception thrown by the invoked method arrives wrapped, so its cause is
                // rethrown instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The label shows the text followed by the period, for example the text then 14.
            builder.appendText(text).appendInt((int) settings.get(0).value).finish();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final List<LegendItem> getLegendItems(int index) {
        // Indexes past the visible end defer to the base class.
        if (index > visibleEnd) return super.getLegendItems(index);
        AtrPoint point = atrValues.get(index);
        List<LegendItem> items = new ArrayList<>();
        // Before the period there is no ATR yet, so a dash is shown instead of 0.
        String value = index < (int) settings.get(0).value ? "-" : formatValue(point.atr);
        items.add(new LegendItem(getLabel(), value, LegendItem.LegendStyle.MAIN));
        return items;
    }

    public static List<SettingInfo> defaultSettings() {
        try {
            List<SettingInfo> list = new ArrayList<>();
            Object holder = ((Class<?>) ReflectLookup.resolve(0, (char) 36774, 26)).getField("aH").get(null);
            String text;
            try {
                Object getter = ReflectLookup.cache.get(232372929);
                if (getter == null) {
                    getter = ((Class<?>) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a");
                    ReflectLookup.cache.put(232372929, getter);
                }
                text = (String) ((Method) getter).invoke(holder);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Defaults are period 14, a red line and line width 2; the label text is read
            // reflectively like the crosshair text.
            list.add(new SettingInfo(text, SettingInfo.Type.VALUE_LINE, 14, Color.rgb(231, 25, 9), 2, false));
            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged, and callers write throw
        // sneakyThrow(e) to end the path for the compiler.
        throw (T) thrown;
    }
}
