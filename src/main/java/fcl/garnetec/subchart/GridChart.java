/*
 * Plots one long value per data entry, read from each entry's stockForeignAccTrans field, as a
 * line sub-chart with Long.MIN_VALUE marking a missing value. The point list is kept index-aligned
 * with values by rebuildPoints and resizePoints. updateRange then feeds the visible values into
 * the shared range, layoutPoints turns them into pixel positions, and drawLines joins neighbouring
 * present points. The marker, label, settings, name and subtitle calls pass their arguments in an
 * Object array to a static dispatch, which picks a helper from three integer keys.
 */
package fcl.garnetec.subchart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class GridChart extends SubChartBase {
    // Counters stepped on each call; their parity selects the guard branches.
    private static int opaqueState = 1;
    private static int opaqueCounter;
    /**
     * Holds one DataPoint per entry of values at the same index; loadValue and layoutPoints index
     * both lists with the same number.
     */
    private ArrayList<DataPoint> points;

    public GridChart(ChartView parentChart) {
        super(parentChart);

        this.points = new ArrayList<>();
        this.visible = true;
    }

    /**
     * Clears the list and re-creates one point per values entry, so afterwards points.size()
     * equals values.size().
     */
    @Override
    public final void rebuildPoints() {
        opaqueState = (opaqueCounter + 111) % 128;
        this.points.clear();

        for (int i = 0; i < values.size(); i++) {
            this.points.add(new DataPoint());
            loadValue(i);
            opaqueState = (opaqueCounter + 5) % 128;
        }
        opaqueState = (opaqueCounter + 85) % 128;
    }

    /**
     * Drops removeCount points from the front, then appends targetSize points, loading each from
     * the newest index. With 100 points, removeCount 2 and targetSize 3, the list shrinks to 98
     * and grows to 101, loading indices 98, 99 and 100.
     */
    @Override
    public final void resizePoints(int targetSize, int removeCount) {
        opaqueState = (opaqueCounter + 93) % 128;
        if (removeCount > 0) {
            // The sublist view clears the backing list, so removeCount must not exceed the current
            // size or an IndexOutOfBoundsException follows.
            this.points.subList(0, removeCount).clear();
        }
        opaqueCounter = (opaqueState + 117) % 128;

        // At least one pass runs, so targetSize 0 adds nothing but reloads the newest point's
        // value from values.
        for (int i = 0; i < Math.max(targetSize, 1); i++) {
            opaqueState = (opaqueCounter + 89) % 128;
            if (targetSize > 0) {
                this.points.add(new DataPoint());
            }

            loadValue(this.points.size() - 1);
            opaqueCounter = (opaqueState + 107) % 128;
        }
        int next = opaqueCounter + 105;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Copies the value of the entry at the same index; a point must already exist at index.
     */
    private void loadValue(int index) {
        int next = opaqueState + 79;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            this.points.get(index).value = values.get(index).stockForeignAccTrans;
            throw new ArithmeticException();
        }
        this.points.get(index).value = values.get(index).stockForeignAccTrans;
    }

    /**
     * After the base class sets visibleStart and visibleEnd, each present visible value widens the
     * range. Indices past the end of points are skipped.
     */
    @Override
    public final void updateRange(int start, int end, float unSnapped) {
        opaqueCounter = (opaqueState + 87) % 128;
        super.updateRange(start, end, unSnapped);

        boolean rangeValid = false;
        for (int i = visibleStart; i <= visibleEnd; i++) {
            if (i < this.points.size()) {
                int next = opaqueState + 5;
                opaqueCounter = next % 128;
                if (next % 2 != 0) {
                    long value = this.points.get(i).value;
                    throw null;
                }
                // Long.MIN_VALUE is the missing-value marker and is kept out of the range.
                if (this.points.get(i).value != Long.MIN_VALUE) {
                    PriceRange.dispatch(new Object[]{this.range, ((double) this.points.get(i).value)}, 952056860, -952056860, System.identityHashCode(this.range));
                    rangeValid = true;
                }
            }
            opaqueCounter = (opaqueState + 51) % 128;
        }
        // When every visible value is missing, or none exist, the range still receives 0 so it is
        // not left empty.
        if (!rangeValid) {
            opaqueState = (opaqueCounter + 85) % 128;
            PriceRange.dispatch(new Object[]{this.range, 0D}, 952056860, -952056860, System.identityHashCode(this.range));
            opaqueCounter = (opaqueState + 43) % 128;
        }
    }

    /**
     * Places each visible point at the centre of its slot, offset by the fractional scroll. With
     * left 10, pointWidth 8, i 2 and scrollOffset 0.25, x is 10 + 8 × 2.25 = 28. Needs visibleEnd
     * to be a valid index into points.
     */
    @Override
    public final void layoutPoints(RectF parentBounds) {
        opaqueCounter = (opaqueState + 101) % 128;
        super.layoutPoints(parentBounds);

        int count = visibleEnd - visibleStart + 1;
        for (int i = 0; i < count; i++) {
            opaqueState = (opaqueCounter + 55) % 128;
            DataPoint point = this.points.get(visibleStart + i);
            point.x = this.bounds.left + this.pointWidth * ((float)i + 0.5f - this.scrollOffset);
            point.y = getPixel(point.value);
            opaqueState = (opaqueCounter + 63) % 128;
        }
    }

    /**
     * Colour and stroke width come from the first setting, the single entry that createSettings
     * builds.
     */
    @Override
    public final void drawLines(Canvas canvas) {
        opaqueState = (opaqueCounter + 37) % 128;
        super.drawLines(canvas);

        int color = this.settings.get(0).getColor();
        ChartPaint.dispatch(new Object[]{this.valuePaint, color}, -1788565303, 1788565304, color);
        this.valuePaint.setStrokeWidth(this.settings.get(0).width);
        opaqueCounter = (opaqueState + 95) % 128;

        // Each segment joins a point to the next one.
        for (int i = visibleStart; i < visibleEnd; i++) {
            opaqueState = (opaqueCounter + 121) % 128;
            DataPoint d0 = this.points.get(i);
            DataPoint d1 = this.points.get(i + 1);
            // A segment is drawn only when both ends are present. For values 5, missing, 7 neither
            // segment is drawn, which leaves a gap.
            if (d0.value != Long.MIN_VALUE) {
                int next = opaqueCounter + 17;
                opaqueState = next % 128;
                if (next % 2 == 0) {
                    long value = d1.value;
                    throw null;
                }
                if (d1.value != Long.MIN_VALUE) {
                    canvas.drawLine(d0.x, d0.y, d1.x, d1.y, this.valuePaint);
                    opaqueState = (opaqueCounter + 13) % 128;
                }
            }
        }
        opaqueCounter = (opaqueState + 29) % 128;
    }

    /**
     * Packs this chart, the canvas and the coordinates in the order renderCore unpacks them.
     */
    @Override
    public final void drawAt(Canvas canvas, float pixelX, float pixelY) {
        this.dispatch(new Object[]{this, canvas, pixelX, pixelY}, -938712197, 938712198, System.identityHashCode(this));
    }

    /**
     * The array holds this chart and the index, the shape the default branch of dispatch reads.
     */
    @Override
    public final List<LegendItem> getLabels(int index) {
        return (List<LegendItem>) this.dispatch(new Object[]{this, index}, 1308447049, -1308447049, index);
    }

    public static List<SettingInfo> getSettings() {
        return (List<SettingInfo>) dispatch(new Object[0], -300682293, 300682296, (int) System.currentTimeMillis());
    }

    @Override
    public final String getChartName() {
        return (String) this.dispatch(new Object[]{this}, 5915712, -5915708, System.identityHashCode(this));
    }

    @Override
    public final String getSubtitle() {
        return (String) this.dispatch(new Object[]{this}, 2028182613, -2028182611, System.identityHashCode(this));
    }

    /**
     * x and y are pixel positions set by layoutPoints, and value is the raw number copied by
     * loadValue.
     */
    final class DataPoint {
        public float x, y;
        public long value;
    }

    /**
     * Computes a selector from the three integers and switches on it. Cases 1 to 4 go to the
     * helpers, and any other result falls to the label-building branch.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Routes to the implementation picked by the key arguments.
        int notI = ~i;
        int notI2 = ~i2;
        int both = ~(notI | notI2);
        int selector = i * -575 + i2 * -575 + (~(notI2 | i3) | both) * 576
                + (~(i | (~i3 | notI2)) | ~(i2 | notI)) * 576 + both * 576;
        switch (selector) {
            case 1:
                return renderCore(objArr);
            case 2:
                return getHoldingKey(objArr);
            case 3:
                return createSettings(objArr);
            case 4:
                return getHoldingTitle(objArr);
            default: {
                GridChart gridChart = (GridChart) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                opaqueState = (opaqueCounter + 51) % 128;
                // An index past visibleEnd is handed to the base class's labels rather than read
                // from points.
                if (intValue > gridChart.visibleEnd) {
                    opaqueCounter = (opaqueState + 89) % 128;
                    Object labels = gridChart.superGetLabels(intValue);
                    opaqueState = (opaqueCounter + 51) % 128;
                    return labels;
                }
                // Builds a single MAIN legend item from the chart label, showing "-" for a missing
                // value or else the value formatted as a double.
                DataPoint dataPoint = gridChart.points.get(intValue);
                AbstractCollection arrayList = new ArrayList();
                if (dataPoint.value == Long.MIN_VALUE) {
                    arrayList.add(new LegendItem(gridChart.getLabel(), "-", LegendItem.LegendStyle.MAIN));
                    opaqueState = (opaqueCounter + 5) % 128;
                    return arrayList;
                } else {
                    arrayList.add(new LegendItem(gridChart.getLabel(), gridChart.formatValue((double) dataPoint.value), LegendItem.LegendStyle.MAIN));
                    opaqueState = (opaqueCounter + 89) % 128;
                    return arrayList;
                }
            }
        }
    }

    /**
     * Returns the FOREIGNER_HOLDING key; the chart argument is cast but not otherwise used.
     */
    private static Object getHoldingKey(Object[] objArr) {
        GridChart gridChart = (GridChart) objArr[0];
        opaqueCounter = (opaqueState + 87) % 128;
        String str = FenvoZaKey.FOREIGNER_HOLDING.getKey();
        int next = opaqueCounter + 17;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns the FOREIGNER_HOLDING title.
     */
    private static Object getHoldingTitle(Object[] objArr) {
        GridChart gridChart = (GridChart) objArr[0];
        int next = opaqueState + 81;
        opaqueCounter = next % 128;
        FenvoZaKey key = FenvoZaKey.FOREIGNER_HOLDING;
        if (next % 2 != 0) {
            key.getTitle();
            throw null;
        }
        String title = key.getTitle();
        opaqueState = (opaqueCounter + 109) % 128;
        return title;
    }

    /**
     * Builds a one-entry list: a LINE setting coloured rgb(255, 0, 0) with width 2, which
     * drawLines reads as index 0.
     */
    private static Object createSettings(Object[] objArr) {
        AbstractCollection arrayList = new ArrayList();
        arrayList.add(new SettingInfo("선", SettingInfo.Type.LINE, 0.0F, Color.rgb(255, 0, 0), 2.0F, false));
        int next = opaqueState + 121;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
        return arrayList;
    }

    /**
     * Starts marker text at the given point and resolves a holder object and a method through
     * ReflectLookup. It appends the method's result and the chart tag, then finishes the builder
     * through CanvasTextBuilder.dispatch.
     */
    private static Object renderCore(Object[] objArr) {
        try {
            BaseChart2 gridChart = (GridChart) objArr[0];
            Canvas canvas = (Canvas) objArr[1];
            float floatValue = ((Number) objArr[2]).floatValue();
            float floatValue2 = ((Number) objArr[3]).floatValue();
            opaqueCounter = (opaqueState + 89) % 128;
            CanvasTextBuilder start = gridChart.marker.start(canvas, floatValue, floatValue2);
            Object holder = ((Class) ReflectLookup.lookupClass(KeyEvent.keyCodeFromString(""),
                    (char) (36773 - ExpandableListView.getPackedPositionChild(0L)),
                    TextUtils.indexOf("", "", 0, 0) + 26)).getField("P").get(null);
            Object value;
            try {
                // The resolved Method is cached in methodCache under a fixed key, so the
                // reflective lookup runs only on the first call.
                Object method = ReflectLookup.methodCache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.lookupClass(Color.blue(0),
                            (char) (36774 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            26 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("a", null);
                    ReflectLookup.methodCache.put(232372929, method);
                }
                value = ((Method) method).invoke(holder, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            CanvasTextBuilder tagged = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{start, value}, -1356886007, 1356886008, System.identityHashCode(start))).appendTagged(gridChart.tag);
            CanvasTextBuilder.dispatch(new Object[]{tagged}, 1257881437, -1257881437, System.identityHashCode(tagged));
            int next = opaqueState + 101;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException();
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * throwable propagates. The return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static dispatch reach the base-class getLabels, since super cannot be used from a
     * static context.
     */
    private List superGetLabels(int index) {
        return super.getLabels(index);
    }
}
