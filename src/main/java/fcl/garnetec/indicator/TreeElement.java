/*
 * Computes and draws two directional-index lines, a plus and a minus line, on a chart pane,
 * derived from bar highs, lows and an ATR series built by CandleElement. calculateValues builds
 * the ATR list first and then one DmiValue per bar, while calculateValueRange trims and extends
 * both lists for incremental updates. onLayout turns the visible DI values into pixel points,
 * which drawGrid joins with line segments and drawValueLabels uses to place the closing values.
 * Most public methods route through the static dispatch, which selects a case from its key and
 * salt arguments, and many methods also advance two shared static counters.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Directional Movement Index (DMI): Calculates the direction
 * movement.  Positive directional index formula: 100 x
 * smoothed+DM(n, of daily+DM)/ATR Negative directional
 * index formula: 100 x smoothed-DM(n, of daily-DM)/ATR
 */
public final class TreeElement extends LabelFormatter {
    /**
     * Pixel position of one visible bar: x is the slot centre, upperY holds the plus-DI pixel and
     * lowerY the minus-DI pixel.
     */
    public static final class Point {
        public float x;
        public float lowerY;
        public float upperY;
    }

    /**
     * Per-bar state: the raw directional movements, their running smoothed values and the
     * resulting index values on a 0 to 100 scale when ATR is non-zero.
     */
    public static final class DmiValue {
        public double plusDi;
        public double minusDi;
        public double plusDm;
        public double minusDm;
        public double smoothedPlusDm;
        public double smoothedMinusDm;
    }

    /**
     * Fixed pool reused on every layout and indexed by bar index minus visibleStart, so the
     * visible span must fit in 401 slots. drawGrid also reads the slot after each bar.
     */
    private Point[] points = new Point[401];

    /**
     * ATR per bar, index-aligned with values and dmiValues; computeDmiImpl reads ranges.get(i).atr
     * as the divisor.
     */
    private ArrayList<CandleElement.AtrPoint> valueRanges;
    /**
     * One entry per bar in values, rebuilt by calculateValues and trimmed or extended by
     * calculateValueRange.
     */
    private ArrayList<DmiValue> dmiValues;
    /**
     * Static counters shared by every instance, advanced modulo 128 by most methods, so they stay
     * in 0..127; several branches test their parity.
     */
    private static int cursor = 1;
    private static int pending = 0;

    /**
     * Routes a call to the member selected by the sum of key and salt.
     */
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        int notSalt = ~salt;
        int notBoth = ~(seed | salt);
        Object result = null;
        // The terms that involve seed cancel, so seed never changes the case. For example, the
        // single-bar call passes -729358043 and 729358044, which sum to 1.
        switch (key * -391 + salt * -195 + (~(notSalt | key) | notBoth) * -196 + (salt | key) * 392
                + (~(~key | notSalt) | notBoth) * 196) {
            // Computes one DmiValue in place and returns null.
            case 1:
                result = computeDmiImpl(args);
                break;
            // Layout: runs the base layout first, then stores a pixel point for every bar from
            // visibleStart to visibleEnd inclusive.
            case 2: {
                TreeElement chart = (TreeElement) args[0];
                RectF bounds = (RectF) args[1];
                pending = (cursor + 0x5b) % 128;
                chart.superOnLayout(bounds);
                int i = chart.visibleStart;
                cursor = (pending + 107) % 128;
                for (; i <= chart.visibleEnd; i++) {
                    pending = (cursor + 0x61) % 128;
                    DmiValue dmiValue = chart.dmiValues.get(i);
                    Point point = chart.points[i - chart.visibleStart];
                    // Centres each bar in its slot. With left 10, pointWidth 8, slot 2 and
                    // scrollOffset 0, x = 10 + 8 * 2.5 = 30.
                    point.x = chart.contentBounds.left
                            + chart.pointWidth * ((i - chart.visibleStart) + 0.5F - chart.scrollOffset);
                    // Plus DI goes to upperY and minus DI to lowerY; drawGrid and drawValueLabels
                    // read them under those names.
                    chart.points[i - chart.visibleStart].upperY = chart.getPixel(dmiValue.plusDi);
                    chart.points[i - chart.visibleStart].lowerY = chart.getPixel(dmiValue.minusDi);
                }
                break;
            }
            // Returns the period, which is setting 0 truncated to an int, as the item count.
            case 3: {
                TreeElement chart = (TreeElement) args[0];
                pending = (cursor + 43) % 128;
                int period = (int) chart.settings.get(0).value;
                pending = (cursor + 0x63) % 128;
                result = period;
                break;
            }
            case 4:
                result = getNameImpl(args);
                break;
            case 5:
                result = drawOverlayImpl(args);
                break;
            // Incremental update: the arguments arrive as value list, ATR list, DMI list, period,
            // added count and removed count.
            case 6: {
                List<ValueInfo> values = (List<ValueInfo>) args[0];
                List<CandleElement.AtrPoint> ranges = (List<CandleElement.AtrPoint>) args[1];
                ArrayList<DmiValue> dmi = (ArrayList<DmiValue>) args[2];
                int period = ((Number) args[3]).intValue();
                int added = ((Number) args[4]).intValue();
                int removed = ((Number) args[5]).intValue();
                int current = cursor;
                pending = (current + 1) % 128;
                // Drops the oldest removed entries so the list stays aligned with the trimmed bar
                // list.
                if (removed > 0) {
                    pending = (current + 0x5b) % 128;
                    dmi.subList(0, removed).clear();
                }
                int count = 0;
                // Runs at least once. With added 0 it only recomputes the last entry, as for a bar
                // that changed in place. With added 2 it appends and computes two entries in turn,
                // and each new entry can smooth from the one before it.
                while (count < Math.max(added, 1)) {
                    cursor = (pending + 0x37) % 128;
                    if (added > 0) {
                        dmi.add(new DmiValue());
                        cursor = (pending + 0x71) % 128;
                    }
                    Object[] computeArgs = new Object[5];
                    computeArgs[0] = values;
                    computeArgs[1] = ranges;
                    computeArgs[2] = dmi;
                    computeArgs[3] = period;
                    // the entry to compute is always the last one
                    computeArgs[4] = dmi.size() - 1;
                    dispatch(computeArgs, -729358043, 729358044, period);
                    count++;
                    cursor = (pending + 0x55) % 128;
                }
                break;
            }
            case 7:
                result = buildDmiValuesImpl(args);
                break;
            // Legend for one bar. An index past visibleEnd falls back to the base implementation.
            default: {
                TreeElement chart = (TreeElement) args[0];
                int index = ((Number) args[1]).intValue();
                if (index > chart.visibleEnd) {
                    result = chart.superFormatItem(index);
                    break;
                }
                DmiValue dmiValue = chart.dmiValues.get(index);
                int period = (int) chart.settings.get(0).value;
                List<LegendItem> details = new ArrayList<LegendItem>();
                details.add(new LegendItem(chart.getLabel()));
                // Both DI values show "-" before the first smoothed bar. With period 14, indexes 0
                // to 13 show "-" and index 14 shows numbers.
                details.add(new LegendItem("PDI", index < period
                        ? "-"
                        : chart.formatValue(dmiValue.plusDi)));
                details.add(new LegendItem("MDI", index >= period
                        ? chart.formatValue(dmiValue.minusDi)
                        : "-"));
                result = details;
                break;
            }
        }
        return result;
    }

    /**
     * Fills the point pool up front, so layout only overwrites fields and never allocates.
     */
    public TreeElement(ChartView chart) {
        super(chart);
        for (int i = 0; i < points.length; ++i) {
            points[i] = new Point();
        }
    }

    /**
     * Returns the DMI key from FenvoZaKey as the indicator's name.
     */
    private static Object getNameImpl(Object[] args) {
        int next = pending + 0x25;
        cursor = next % 128;
        String key = FenvoZaKey.DMI.getKey();
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        int check = pending + 0x47;
        cursor = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final String getTitle() {
        int next = pending + 41;
        cursor = next % 128;
        FenvoZaKey key = FenvoZaKey.DMI;
        if (next % 2 == 0) {
            key.getTitle();
            throw null;
        }
        return key.getTitle();
    }

    /**
     * Builds the three settings that the rest of the class reads by position: 0 is the period,
     * with default 14 and a label fetched by reflection; 1 is the PDI line; 2 is the MDI line. Any
     * throwable from the reflective steps is rethrown unchecked through sneakyThrow.
     */
    public static List<SettingInfo> createSettings() {
        try {
            ArrayList<SettingInfo> list = new ArrayList<SettingInfo>();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float minVolume = AudioTrack.getMinVolume();
            Object holder = ((Class) ReflectLookup.loadClass(
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                    (char) (36774 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    26 - View.getDefaultSize(0, 0))).getField("aH").get(null);
            String label;
            try {
                // The Method found by reflection is cached in ReflectLookup.methodCache under a
                // fixed key, so the lookup runs only on the first call.
                Object method = ReflectLookup.methodCache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                            (char) (36774 - ExpandableListView.getPackedPositionGroup(0L)),
                            26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("a", null);
                    ReflectLookup.methodCache.put(232372929, method);
                }
                label = (String) ((Method) method).invoke(holder, null);
            } catch (Throwable error) {
                // A reflective invoke wraps the target's exception, so its cause is rethrown when
                // present to surface the real failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Period setting; its value is cast to int wherever it is used as the period.
            list.add(
                    new SettingInfo(
                            label, SettingInfo.Type.VALUE, 14.0F, 0,
                            0.0F, false));

            // Setting 1: its colour and width style the PDI line.
            list.add(
                    new SettingInfo(
                            "PDI", SettingInfo.Type.LINE, 0.0F,
                            0xFF888888, 2f, false));

            // Setting 2: its colour and width style the MDI line.
            list.add(
                    new SettingInfo(
                            "MDI", SettingInfo.Type.LINE, 0.0F,
                            0xFFFF00FF, 2f, false));

            cursor = (pending + 17) % 128;
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onSettingsChanged(List<SettingInfo> settings) {
        pending = (cursor + 0x6b) % 128;
        super.onSettingsChanged(settings);
        // A period below 1 is raised to 1 or 2. Because smoothing divides by the period, a period
        // of 0 would give a zero divisor.
        if (settings.get(0).value < 1.0F) {
            int next = cursor + 0x15;
            pending = next % 128;
            if (next % 2 != 0) {
                settings.get(0).value = 2.0F;
            } else {
                settings.get(0).value = 1.0F;
            }
            pending = (cursor + 0x45) % 128;
        }
        pending = (cursor + 93) % 128;
    }

    @Override
    public final void calculateValues() {
        cursor = (pending + 0x77) % 128;
        // ATR must be computed first, because buildDmiValues reads each bar's ATR as its divisor.
        valueRanges = CandleElement.calculateAtr(values, (int) settings.get(0).value);
        dmiValues = TreeElement.buildDmiValues(values, valueRanges, (int) settings.get(0).value);
        pending = (cursor + 0x2b) % 128;
    }

    @Override
    public final void calculateValueRange(int start, int end) {
        cursor = (pending + 79) % 128;
        // start and end are forwarded as the added and removed counts of the incremental update,
        // first to the ATR list and then to the DMI list, in the same order as calculateValues.
        CandleElement.fillAtr(values, valueRanges, (int) settings.get(0).value, start, end);
        TreeElement.computeDmiRange(values, valueRanges, dmiValues, (int) settings.get(0).value, start, end);
        int next = pending + 95;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the DMI list from scratch. Each entry is appended before it is computed, so the
     * computation can read it and every earlier entry.
     */
    private static Object buildDmiValuesImpl(Object[] args) {
        List<ValueInfo> values = (List<ValueInfo>) args[0];
        List<CandleElement.AtrPoint> ranges = (List<CandleElement.AtrPoint>) args[1];
        int period = ((Number) args[2]).intValue();
        ArrayList<DmiValue> dmi = new ArrayList<DmiValue>();
        int i = 0;
        while (i < values.size()) {
            dmi.add(new DmiValue());
            dispatch(new Object[]{values, ranges, dmi, Integer.valueOf(period), Integer.valueOf(i)}, -729358043,
                    729358044, period);
            i++;
            pending = (cursor + 0x51) % 128;
        }
        int next = cursor + 15;
        pending = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dmi;
    }

    /**
     * Fills entry i from values[i] and values[i-1] and from entry i-1's smoothed values, so
     * earlier entries must already be computed.
     */
    private static Object computeDmiImpl(Object[] args) {
        List<ValueInfo> values = (List<ValueInfo>) args[0];
        List<CandleElement.AtrPoint> ranges = (List<CandleElement.AtrPoint>) args[1];
        ArrayList<DmiValue> dmi = (ArrayList<DmiValue>) args[2];
        int period = ((Number) args[3]).intValue();
        int i = ((Number) args[4]).intValue();
        int next = cursor + 0x79;
        pending = next % 128;
        if (next % 2 != 0) {
            dmi.get(i);
            throw null;
        }
        DmiValue dmiValue = dmi.get(i);
        // Bar 0 has no prior bar, so its plusDm and minusDm keep their default of zero.
        if (i > 0) {
            cursor = (pending + 0x6d) % 128;
            // +DM: the current high minus the prior high.
            double tempDm1 = values.get(i).high - values.get(i - 1).high;
            // -DM: the prior low minus the current low.
            double tempDm2 = values.get(i - 1).low - values.get(i).low;
            // Only positive values are recorded for +DM and -DM. The larger value
            // is kept while the smaller is set to zero.
            if (tempDm1 > tempDm2) {
                pending = (cursor + 3) % 128;
                if (tempDm1 > 0.0) {
                    dmiValue.plusDm = tempDm1;
                } else {
                    dmiValue.plusDm = 0.0;
                    cursor = (pending + 27) % 128;
                }
            } else {
                dmiValue.plusDm = 0.0;
                cursor = (pending + 27) % 128;
            }
            // Example: highs 10 to 12 give tempDm1 = 2 and lows 8 to 7 give tempDm2 = 1, so plusDm
            // = 2 and minusDm = 0. Equal moves leave both at zero.
            if (tempDm2 > tempDm1) {
                cursor = (pending + 41) % 128;
                if (tempDm2 > 0.0) {
                    pending = (cursor + 19) % 128;
                    dmiValue.minusDm = tempDm2;
                } else {
                    dmiValue.minusDm = 0.0;
                }
            } else {
                dmiValue.minusDm = 0.0;
            }
        }
        // Before index period no smoothed value is set, so the smoothed fields stay zero and the
        // DI comes out as 0, or as 50 when ATR is zero.
        if (i == period) {
            // The first smoothed value is the average of the first N values.
            double sumPlus = dmiValue.plusDm;
            pending = (cursor + 0x2b) % 128;
            int j = 1;
            while (j < period) {
                int step = pending + 0x15;
                cursor = step % 128;
                if (step % 2 == 0) {
                    sumPlus %= dmi.get(i << j).plusDm;
                    j += 16;
                    continue;
                }
                // The seed sum covers entries period down to 1, since index 0 has no movement.
                sumPlus += dmi.get(i - j).plusDm;
                j++;
            }
            double divisor = period;
            // Example: period 3 with plusDm values 1, 2 and 3 gives a seed of 6 / 3 = 2.
            dmiValue.smoothedPlusDm = sumPlus / divisor;
            double sumMinus = dmiValue.minusDm;
            int offset = 1;
            while (offset < period) {
                int step = pending + 0x1b;
                cursor = step % 128;
                if (step % 2 == 0) {
                    sumMinus *= dmi.get(i - offset).minusDm;
                    int shifted = offset + 0xffffff90;
                    offset = shifted + 0x70;
                    continue;
                }
                sumMinus += dmi.get(i - offset).minusDm;
                offset -= 100;
                offset += 0x65;
            }
            dmiValue.smoothedMinusDm = sumMinus / divisor;
        } else if (i > period) {
            // Later values: (prior smoothed value * (N - 1) + current value) / N.
            double previousPlus = dmi.get(i - 1).smoothedPlusDm;
            double divisor = period;
            // Example: period 14, previous 2.0 and current 3.0 give (2.0 * 13 + 3.0) / 14, which
            // is about 2.071.
            dmiValue.smoothedPlusDm = (previousPlus * (period - 1) + dmiValue.plusDm) / divisor;
            dmiValue.smoothedMinusDm = (dmi.get(i - 1).smoothedMinusDm * (period - 1) + dmiValue.minusDm) / divisor;
        }
        // DI = smoothed DM / ATR * 100; with a zero ATR it is 50 when the
        // smoothed DM is zero too, otherwise 100.
        double atr = ranges.get(i).atr;
        // The labelled block lets the zero-DM case skip both assignments below while still going
        // on to the minus-DI calculation.
        plusDiDone:
        {
            if (atr == 0.0) {
                cursor = (pending + 0x17) % 128;
                if (dmiValue.smoothedPlusDm == 0.0) {
                    cursor = (pending + 0x5f) % 128;
                    dmiValue.plusDi = 50.0;
                    break plusDiDone;
                }
            }
            if (atr == 0.0) {
                dmiValue.plusDi = 100.0;
            } else {
                // Example: a smoothed value of 1.5 over an ATR of 3 gives 50.
                dmiValue.plusDi = dmiValue.smoothedPlusDm / atr * 100.0;
            }
        }
        if (atr == 0.0) {
            cursor = (pending + 69) % 128;
            if (dmiValue.smoothedMinusDm == 0.0) {
                dmiValue.minusDi = 50.0;
                cursor = (pending + 0x7d) % 128;
                return null;
            }
        }
        if (atr == 0.0) {
            dmiValue.minusDi = 100.0;
            return null;
        }
        // Reached only with a non-zero ATR, because both zero-ATR cases return earlier.
        dmiValue.minusDi = dmiValue.smoothedMinusDm / atr * 100.0;
        pending = (cursor + 71) % 128;
        return null;
    }

    @Override
    public final void drawMarker(int min, int max, float width) {
        // After the base call, passes both DI values of each qualifying visible bar to the shared
        // range object through PriceRange.dispatch.
        pending = (cursor + 0x73) % 128;
        super.drawMarker(min, max, width);
        int i = this.visibleStart;
        pending = (cursor + 0x39) % 128;
        while (i <= visibleEnd) {
            int next = pending + 7;
            cursor = next % 128;
            // Bars whose index is below the value of the chosen setting are skipped, so their DI
            // values are never passed on.
            if (next % 2 == 0 ? !(i < settings.get(1).value) : !(i < settings.get(0).value)) {
                int check = cursor + 75;
                pending = check % 128;
                if (check % 2 != 0) {
                    Object[] plusArgs = new Object[2];
                    PriceRange plusTarget = (PriceRange) (plusArgs[0] = range);
                    plusArgs[1] = dmiValues.get(i).plusDi;
                    PriceRange.dispatch(plusArgs, 952056860, -952056860, System.identityHashCode(plusTarget));
                    Object[] minusArgs = new Object[2];
                    PriceRange minusTarget = (PriceRange) (minusArgs[0] = range);
                    minusArgs[1] = dmiValues.get(i).minusDi;
                    PriceRange.dispatch(minusArgs, 952056860, -952056860, System.identityHashCode(minusTarget));
                    throw null;
                }
                Object[] plusArgs = new Object[2];
                PriceRange plusTarget = (PriceRange) (plusArgs[0] = range);
                plusArgs[1] = dmiValues.get(i).plusDi;
                PriceRange.dispatch(plusArgs, 952056860, -952056860, System.identityHashCode(plusTarget));
                Object[] minusArgs = new Object[2];
                PriceRange minusTarget = (PriceRange) (minusArgs[0] = range);
                minusArgs[1] = dmiValues.get(i).minusDi;
                PriceRange.dispatch(minusArgs, 952056860, -952056860, System.identityHashCode(minusTarget));
            }
            i++;
            cursor = (pending + 0x61) % 128;
        }
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        int next = pending + 0x29;
        cursor = next % 128;
        if (next % 2 == 0) {
            super.drawGrid(canvas);
            throw null;
        }
        super.drawGrid(canvas);
        int i = this.visibleStart;
        // The loop stops before visibleEnd because each segment also reads the next point.
        while (i < visibleEnd) {
            int check = cursor + 0x2d;
            pending = check % 128;
            if (check % 2 != 0 ? !(i < settings.get(1).value) : !(i < settings.get(0).value)) {
                Object[] plusArgs = new Object[2];
                plusArgs[0] = valuePaint;
                int plusColor = settings.get(1).getColor();
                plusArgs[1] = plusColor;
                ChartPaint.dispatch(plusArgs, -1788565303, 1788565304, plusColor);
                valuePaint.setStrokeWidth(settings.get(1).width);
                // The paint is recoloured through ChartPaint.dispatch and re-stroked before each
                // line, since one valuePaint serves both series.
                canvas.drawLine(points[i - visibleStart].x, points[i - visibleStart].upperY,
                        points[i - visibleStart + 1].x, points[i - visibleStart + 1].upperY, valuePaint);
                Object[] minusArgs = new Object[2];
                minusArgs[0] = valuePaint;
                int minusColor = settings.get(2).getColor();
                minusArgs[1] = minusColor;
                ChartPaint.dispatch(minusArgs, -1788565303, 1788565304, minusColor);
                valuePaint.setStrokeWidth(settings.get(2).width);
                canvas.drawLine(points[i - visibleStart].x, points[i - visibleStart].lowerY,
                        points[i - visibleStart + 1].x, points[i - visibleStart + 1].lowerY, valuePaint);
            }
            i++;
            cursor = (pending + 85) % 128;
        }
        pending = (cursor + 0x51) % 128;
    }

    @Override
    public final void drawValueLabels(Canvas canvas, RectF bounds) {
        cursor = (pending + 77) % 128;
        super.drawValueLabels(canvas, bounds);
        // Slot of the last visible bar, clamped at 0, so the labels sit at the final points'
        // heights.
        int index = Math.max(visibleEnd - visibleStart, 0);
        legend.drawLegendEntry(canvas, settings.get(1).getColor(),
                bounds, formatValue(dmiValues.get(visibleEnd).plusDi),
                points[index].upperY);
        legend.drawLegendEntry(canvas, settings.get(2).getColor(),
                bounds, formatValue(dmiValues.get(visibleEnd).minusDi),
                points[index].lowerY);
        cursor = (pending + 0x77) % 128;
    }

    /**
     * Draws the crosshair header: a marker started at (x, y) and tagged, then a builder chain that
     * colours and writes "PDI", colours and writes "MDI" followed by the period, and ends with a
     * finishing dispatch call. Each call's returned builder becomes the first argument of the
     * next.
     */
    private static Object drawOverlayImpl(Object[] args) {
        Object[] finishArgs = new Object[1];
        Object[] mdiTextArgs = new Object[2];
        Object[] mdiColorArgs = new Object[2];
        Object[] pdiTextArgs = new Object[2];
        Object[] pdiColorArgs = new Object[2];
        TreeElement chart = (TreeElement) args[0];
        Canvas canvas = (Canvas) args[1];
        float x = ((Number) args[2]).floatValue();
        float y = ((Number) args[3]).floatValue();
        pdiColorArgs[0] = chart.marker.start(canvas, x, y).setTag(chart.tag);
        int pdiColor = chart.settings.get(1).getColor();
        pdiColorArgs[1] = pdiColor;
        CanvasTextBuilder pdiBuilder = (CanvasTextBuilder) (pdiTextArgs[0] = (CanvasTextBuilder) CanvasTextBuilder.dispatch(
                pdiColorArgs, 1665650074, -1665650071, pdiColor));
        pdiTextArgs[1] = "PDI";
        mdiColorArgs[0] = (CanvasTextBuilder) CanvasTextBuilder.dispatch(pdiTextArgs, -1356886007, 1356886008,
                System.identityHashCode(pdiBuilder));
        int mdiColor = chart.settings.get(2).getColor();
        mdiColorArgs[1] = mdiColor;
        CanvasTextBuilder mdiBuilder = (CanvasTextBuilder) (mdiTextArgs[0] = (CanvasTextBuilder) CanvasTextBuilder.dispatch(
                mdiColorArgs, 1665650074, -1665650071, mdiColor));
        mdiTextArgs[1] = new StringBuilder("MDI ").append((int) chart.settings.get(0).value).toString();
        CanvasTextBuilder.dispatch(finishArgs, 1257881437, -1257881437,
                System.identityHashCode(finishArgs[0] = (CanvasTextBuilder) CanvasTextBuilder.dispatch(mdiTextArgs,
                        -1356886007, 1356886008, System.identityHashCode(mdiBuilder))));
        int next = cursor + 0x27;
        pending = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float x, float y) {
        // Forwards to the header-drawing case; 294191103 and -294191098 sum to 5.
        dispatch(new Object[]{this, canvas, Float.valueOf(x), Float.valueOf(y)}, 294191103, -294191098,
                System.identityHashCode(this));
    }

    @Override
    public final void onLayout(RectF bounds) {
        // Forwards to the layout case; the key and salt sum to 2.
        dispatch(new Object[]{this, bounds}, -1936968111, 1936968113, System.identityHashCode(this));
    }

    @Override
    public final int getItemCount() {
        // Forwards to the case that returns the period; the key and salt sum to 3.
        return ((Integer) dispatch(new Object[]{this}, 1446501883, -1446501880, System.identityHashCode(this))).intValue();
    }

    @Override
    public final List<LegendItem> formatItem(int index) {
        // Forwards to the legend case; the key and salt sum to 0, which no numbered case matches,
        // so the default branch runs.
        return (List<LegendItem>) dispatch(new Object[]{this, Integer.valueOf(index)}, -430293339, 430293339, index);
    }

    /**
     * Computes entry i in place; dmi must already hold an entry at index i.
     */
    private static void computeDmi(
            List<ValueInfo> values, List<CandleElement.AtrPoint> ranges,
            ArrayList<DmiValue> dmi, int period, int i) {
        dispatch(new Object[]{values, ranges, dmi, Integer.valueOf(period), Integer.valueOf(i)}, -729358043, 729358044,
                period);
    }

    /**
     * Runs the incremental update of case 6 on the given lists.
     */
    private static void computeDmiRange(
            List<ValueInfo> values, List<CandleElement.AtrPoint> ranges,
            ArrayList<DmiValue> dmi, int period, int added, int removed) {
        dispatch(new Object[]{values, ranges, dmi, Integer.valueOf(period), Integer.valueOf(added),
                Integer.valueOf(removed)}, 572437904, -572437898, period);
    }

    /**
     * Returns a new list with one computed entry per bar in values.
     */
    private static ArrayList<DmiValue> buildDmiValues(
            List<ValueInfo> values, List<CandleElement.AtrPoint> ranges, int period) {
        return (ArrayList<DmiValue>) dispatch(new Object[]{values, ranges, Integer.valueOf(period)}, -185624716,
                185624723, period);
    }

    @Override
    public final String getName() {
        // Forwards to the case returning the DMI key; the key and salt sum to 4.
        return (String) dispatch(new Object[]{this}, -2067248119, 2067248123, System.identityHashCode(this));
    }

    /**
     * Rethrows any throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static dispatch reach the base layout, since static code cannot call super.
     */
    private void superOnLayout(RectF bounds) {
        super.onLayout(bounds);
    }

    /**
     * Lets the static legend case fall back to the base formatter.
     */
    private List<LegendItem> superFormatItem(int index) {
        return super.formatItem(index);
    }
}
