/*
 * Draws three cumulative trading series (foreign, organ and individual accumulated values taken
 * from each entry of values) as colored lines in a sub-chart, with legend labels and crosshair
 * text. The points list mirrors values index for index: resetPoints rebuilds it, and shiftPoints
 * trims and appends to it. setRange rebuilds the three PriceRange objects from the visible points,
 * and layoutPoints then turns each visible point into screen coordinates using those ranges.
 * drawContent joins neighbouring points. Several public methods route through the static dispatch,
 * where key + keyOffset picks the private worker and args[0] carries the chart.
 */
package fcl.garnetec.subchart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Long.MIN_VALUE in any accumulated value marks a missing sample. It is skipped when ranges are
 * built, shown as "-" in labels and breaks the drawn line.
 */
public final class TrendChart extends SubChartBase {
    /**
     * One range per series, so each line is scaled on its own vertical axis.
     */
    private PriceRange foreignSeries = new PriceRange();
    private PriceRange organSeries = new PriceRange();
    private PriceRange individualSeries = new PriceRange();

    /**
     * Holds one TrendPoint per entry of values at the same index; loadPoint reads values.get(idx)
     * for points.get(idx), so the two lists must stay the same length.
     */
    private ArrayList<TrendPoint> points = new ArrayList<>();

    final class TrendPoint {
        /**
         * x and y belong to the foreign series; organY and individualY share x.
         */
        public float x, y, organY, individualY;
        public long foreignAcc, organAcc, individualAcc;
        private TrendChart owner = TrendChart.this;
    }

    public TrendChart(ChartView baseChart) {
        super(baseChart);
        // The chart starts disabled until something enables it.
        this.enabled = false;
    }

    /**
     * Runs the action selected by {@code key + keyOffset}; {@code args[0]} is the chart where one is needed.
     */
    public static Object dispatch(Object[] args, int key, int keyOffset, int hash) {
        // For example, getSettingKey passes -713180408 and 713180411, which sum to 3. setRange
        // passes keys summing to 0, which falls to the default branch.
        switch (key + keyOffset) {
            case 1:
                return applyLayout(args);
            case 2:
                return createSettings();
            case 3:
                return FenvoZaKey.TRADING_TREND.getKey();
            case 4:
                return drawCrosshairText(args);
            default:
                return applyRange(args);
        }
    }

    @Override
    public final String getTitle() {
        return FenvoZaKey.TRADING_TREND.getTitle();
    }

    @Override
    public final String getSettingKey() {
        // The keys sum to 3, so this returns the TRADING_TREND setting key.
        return (String) dispatch(new Object[]{this}, -713180408, 713180411, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    public static List<SettingInfo> getSettings() {
        // The keys sum to 2, which selects createSettings.
        return (List<SettingInfo>) dispatch(new Object[0], 2008474258, -2008474256, (int) System.currentTimeMillis());
    }

    private static Object createSettings() {
        // The order of this list is relied on elsewhere: index 0 is the foreign line, index 1
        // organ and index 2 individual, as read by drawContent and drawCrosshairText. Each line
        // defaults to width 2 and colors red, green and blue.
        ArrayList<SettingInfo> list = new ArrayList<>();
        String foreignName = seriesName("aQ");
        list.add(new SettingInfo(foreignName, SettingInfo.Type.LINE, 0.0F, Color.rgb(255, 0, 0), 2.0F, false));
        String organName = seriesName("aP");
        list.add(new SettingInfo(organName, SettingInfo.Type.LINE, 0.0F, Color.rgb(0, 128, 0), 2.0F, false));
        String individualName = seriesName("aM");
        list.add(new SettingInfo(individualName, SettingInfo.Type.LINE, 0.0F, Color.rgb(0, 0, 255), 2.0F, false));
        return list;
    }

    /**
     * Reads a series name from the given field of the string holder class.
     */
    private static String seriesName(String fieldName) {
        try {
            // Reads the static field named by fieldName from a class resolved through
            // ReflectLookup; the field value is the object whose method is called below.
            Object holder = ((Class<?>) ReflectLookup.classFor(0, (char) 36774, 26)).getField(fieldName).get(null);
            try {
                // The no-argument Method "a" is cached under a fixed key, so the reflective lookup
                // is done once and later calls reuse it.
                Object getter = ReflectLookup.cache.get(232372929);
                if (getter == null) {
                    getter = ((Class<?>) ReflectLookup.classFor(0, (char) 36774, 26)).getMethod("a", (Class<?>[]) null);
                    ReflectLookup.cache.put(232372929, getter);
                }
                return (String) ((Method) getter).invoke(holder, (Object[]) null);
            } catch (Throwable e) {
                // Rethrows the cause when there is one, such as the real exception wrapped by a
                // reflective invoke, so callers see the underlying failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Passes any throwable on without wrapping, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void layoutPoints(RectF rect) {
        // The keys sum to 1, which selects applyLayout.
        dispatch(new Object[]{this, rect}, 805951329, -805951328, System.identityHashCode(this));
    }

    private static Object applyLayout(Object[] args) {
        TrendChart chart = (TrendChart) args[0];
        RectF rect = (RectF) args[1];
        // The base layout runs first because the code below reads chartRect, itemWidth and
        // scrollOffset, which it sets.
        chart.superLayoutPoints(rect);
        int count = chart.visibleEnd - chart.visibleStart + 1;
        for (int i = 0; i < count; i++) {
            TrendPoint point = chart.points.get(chart.visibleStart + i);
            // Centers each point in its slot. With left 10, itemWidth 8 and scrollOffset 0, point
            // 0 lands at 10 + 8 * 0.5 = 14 and point 1 at 22. A fractional scrollOffset slides
            // every point left by that fraction of a slot.
            point.x = chart.chartRect.left + chart.itemWidth * (i + 0.5F - chart.scrollOffset);
            // Uses the ranges last built by setRange, so setRange must run for the current window
            // before layout.
            point.y = chart.valueToY(point.foreignAcc, chart.foreignSeries);
            point.organY = chart.valueToY(point.organAcc, chart.organSeries);
            point.individualY = chart.valueToY(point.individualAcc, chart.individualSeries);
        }
        return null;
    }

    private void loadPoint(int idx) {
        TrendPoint point = points.get(idx);
        point.foreignAcc = values.get(idx).stockForeignAccTrans;
        point.organAcc = values.get(idx).stockOrganAccTrans;
        point.individualAcc = values.get(idx).stockIndividualAccTrans;
    }

    @Override
    public final void resetPoints() {
        // Full rebuild: every point is recreated and reloaded from values.
        points.clear();
        for (int i = 0; i < values.size(); i++) {
            points.add(new TrendPoint());
            loadPoint(i);
        }
    }

    @Override
    public final void shiftPoints(int shift, int start) {
        // Drops the oldest start points, which keeps indices aligned when values has been trimmed
        // from the front by the same amount.
        if (start > 0) {
            points.subList(0, start).clear();
        }
        // When shift > 0, this appends and loads shift new points. When shift <= 0, it runs once
        // and only reloads the last point. For example, shift 0 refreshes the newest sample in
        // place.
        for (int i = 0; i < Math.max(shift, 1); i++) {
            if (shift > 0) {
                points.add(new TrendPoint());
            }
            loadPoint(points.size() - 1);
        }
    }

    @Override
    public final void setRange(int first, int last, float offset) {
        // The keys sum to 0, which reaches applyRange through the default branch.
        dispatch(new Object[]{this, Integer.valueOf(first), Integer.valueOf(last), Float.valueOf(offset)},
                1848794495, -1848794495, first);
    }

    private static Object applyRange(Object[] args) {
        TrendChart chart = (TrendChart) args[0];
        int first = ((Number) args[1]).intValue();
        int last = ((Number) args[2]).intValue();
        float offset = ((Number) args[3]).floatValue();
        chart.superSetRange(first, last, offset);
        // Each series range first goes through a PriceRange action (selector 2) before any values
        // are fed in, so the result depends only on the current window.
        PriceRange.dispatch(new Object[]{chart.foreignSeries}, 38283129, -38283127,
                System.identityHashCode(chart.foreignSeries));
        PriceRange.dispatch(new Object[]{chart.organSeries}, 38283129, -38283127,
                System.identityHashCode(chart.organSeries));
        PriceRange.dispatch(new Object[]{chart.individualSeries}, 38283129, -38283127,
                System.identityHashCode(chart.individualSeries));

        for (int i = chart.visibleStart; i <= chart.visibleEnd; i++) {
            // Missing samples are left out so the sentinel value cannot stretch the range.
            if (chart.points.get(i).foreignAcc != Long.MIN_VALUE) {
                PriceRange.dispatch(new Object[]{chart.foreignSeries, (double) chart.points.get(i).foreignAcc},
                        952056860, -952056860, System.identityHashCode(chart.foreignSeries));
            }
            if (chart.points.get(i).organAcc != Long.MIN_VALUE) {
                PriceRange.dispatch(new Object[]{chart.organSeries, (double) chart.points.get(i).organAcc},
                        952056860, -952056860, System.identityHashCode(chart.organSeries));
            }
            if (chart.points.get(i).individualAcc != Long.MIN_VALUE) {
                PriceRange.dispatch(new Object[]{chart.individualSeries, (double) chart.points.get(i).individualAcc},
                        952056860, -952056860, System.identityHashCode(chart.individualSeries));
            }
        }
        return null;
    }

    @Override
    public final List<LegendItem> getLabels(int idx) {
        // Indices past the visible window fall back to the base labels.
        if (idx > visibleEnd) {
            return super.getLabels(idx);
        }
        ArrayList<LegendItem> labels = new ArrayList<>();
        // The first entry is the chart's own label; the three series follow in settings order.
        labels.add(new LegendItem(getLabel()));

        TrendPoint point = points.get(idx);

        if (point.foreignAcc == Long.MIN_VALUE) {
            labels.add(new LegendItem(seriesName("aQ"), "-"));
        } else {
            String name = seriesName("aQ");
            // A present value is formatted by ChartCommon action 1 (the keys sum to 1).
            String value = (String) ChartCommon.dispatch(new Object[]{Long.valueOf(point.foreignAcc)}, 947540107,
                    -947540106, (int) System.currentTimeMillis());
            labels.add(new LegendItem(name, value));
        }

        if (point.organAcc == Long.MIN_VALUE) {
            labels.add(new LegendItem(seriesName("aP"), "-"));
        } else {
            String name = seriesName("aP");
            String value = (String) ChartCommon.dispatch(new Object[]{Long.valueOf(point.organAcc)}, 947540107,
                    -947540106, (int) System.currentTimeMillis());
            labels.add(new LegendItem(name, value));
        }

        if (point.individualAcc == Long.MIN_VALUE) {
            labels.add(new LegendItem(seriesName("aM"), "-"));
        } else {
            String name = seriesName("aM");
            String value = (String) ChartCommon.dispatch(new Object[]{Long.valueOf(point.individualAcc)}, 947540107,
                    -947540106, (int) System.currentTimeMillis());
            labels.add(new LegendItem(name, value));
        }
        return labels;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        valuePaint.setAntiAlias(true);
        // each point is joined to the next one
        for (int i = visibleStart; i < visibleEnd; i++) {
            TrendPoint point = points.get(i);
            TrendPoint nextPoint = points.get(i + 1);
            if (point.foreignAcc != Long.MIN_VALUE && nextPoint.foreignAcc != Long.MIN_VALUE) {
                int color = settings.get(0).getColor();
                // Applies the series color to valuePaint through ChartPaint action 1 before the
                // stroke width and the line are set.
                ChartPaint.dispatch(new Object[]{valuePaint, color}, -1788565303, 1788565304, color);
                valuePaint.setStrokeWidth(settings.get(0).width);
                canvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, valuePaint);
            }
            if (point.organAcc != Long.MIN_VALUE && nextPoint.organAcc != Long.MIN_VALUE) {
                int color = settings.get(1).getColor();
                ChartPaint.dispatch(new Object[]{valuePaint, color}, -1788565303, 1788565304, color);
                valuePaint.setStrokeWidth(settings.get(1).width);
                canvas.drawLine(point.x, point.organY, nextPoint.x, nextPoint.organY, valuePaint);
            }
            if (point.individualAcc != Long.MIN_VALUE && nextPoint.individualAcc != Long.MIN_VALUE) {
                int color = settings.get(2).getColor();
                ChartPaint.dispatch(new Object[]{valuePaint, color}, -1788565303, 1788565304, color);
                valuePaint.setStrokeWidth(settings.get(2).width);
                canvas.drawLine(point.x, point.individualY, nextPoint.x, nextPoint.individualY, valuePaint);
            }
        }
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float px, float py) {
        // The keys sum to 4, which selects drawCrosshairText.
        dispatch(new Object[]{this, canvas, Float.valueOf(px), Float.valueOf(py)}, 1117833881, -1117833877,
                System.identityHashCode(this));
    }

    private static Object drawCrosshairText(Object[] args) {
        TrendChart chart = (TrendChart) args[0];
        Canvas canvas = (Canvas) args[1];
        float px = ((Number) args[2]).floatValue();
        float py = ((Number) args[3]).floatValue();

        Object[] colorArgs = new Object[2];
        // The builder is started at the crosshair position with the legend style, and each step
        // below returns the builder used by the next.
        colorArgs[0] = chart.legendWriter.begin(canvas, px, py).style(chart.legendStyle);
        int foreignColor = chart.settings.get(0).getColor();
        colorArgs[1] = foreignColor;
        // Passes the color (action 3) and then the series name (action 1) for each series in
        // settings order. Only names are given here, not values.
        CanvasTextBuilder text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071,
                foreignColor);
        text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text, seriesName("aQ")}, -1356886007,
                1356886008, System.identityHashCode(text));

        int organColor = chart.settings.get(1).getColor();
        text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text, organColor}, 1665650074,
                -1665650071, organColor);
        text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text, seriesName("aP")}, -1356886007,
                1356886008, System.identityHashCode(text));

        int individualColor = chart.settings.get(2).getColor();
        text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text, individualColor}, 1665650074,
                -1665650071, individualColor);
        text = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text, seriesName("aM")}, -1356886007,
                1356886008, System.identityHashCode(text));

        // Action 0 with only the builder ends the chain; its result is not used.
        CanvasTextBuilder.dispatch(new Object[]{text}, 1257881437, -1257881437, System.identityHashCode(text));
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static workers cannot call super directly, so these instance wrappers expose the
     * base-class versions to them.
     */
    private void superLayoutPoints(RectF rect) {
        super.layoutPoints(rect);
    }

    private void superSetRange(int first, int last, float offset) {
        super.setRange(first, last, offset);
    }
}
