/*
 * Computes and draws a Positive Volume Index series, with an optional signal line, for a
 * sub-chart. Each bar in the inherited values list gets a PviPoint at the same index. That point
 * holds the index value and the signal value, and layoutPoints later adds its pixel coordinates.
 * Several public overrides go through the static dispatch, which picks a helper by the sum of its
 * first two integer keys. Points must be filled by rebuildPoints or onRangeChanged before
 * setRange, layout or drawing read them by visible index. Settings slot 0 styles the PVI line;
 * slot 1 holds the signal period and style, and a period of zero turns the signal off.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.SeriesInterpolator;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MarkerFeature extends BaseSeries {

    // PVI: Positive Volume Index

    private static int stateValue, stateIndex = 1;

    public MarkerFeature(ChartView chartView) {
        super(chartView);
    }

    /**
     * Index-aligned with values: points.get(i) belongs to bar i, and the layout and drawing loops
     * index it with visibleStart..visibleEnd.
     */
    private ArrayList<PviPoint> points = new ArrayList<>();

    /**
     * Per-bar result: value1 is the PVI and value2 the signal, both in price units; x, y1 and y2
     * are their pixel positions, set only for visible bars by layoutPoints.
     */
    static final class PviPoint {
        public float x;
        public float y1, y2;
        public double value1, value2;
    }

    /**
     * The third key never takes part in the choice. For example, isVolumeEnabled passes -219595894
     * and 219595897, which sum to 3 and reach the volume check. getSettingKey's keys sum to 0,
     * which has no case and falls to getKey.
     */
    public static Object dispatch(Object[] parameters, int point, int point2, int point3) {
        try {
            Object result;
            // the operation is selected by the sum of the two keys
            switch (point + point2) {
                case 1:
                    result = applyLoaded(parameters);
                    break;
                case 2:
                    result = formatDouble(parameters);
                    break;
                case 3:
                    result = isVolumeEnabled(parameters);
                    break;
                case 4:
                    result = getPointValue(parameters);
                    break;
                case 5: {
                    // Case 5 serves hashSeed (185066710 - 185066705 = 5) and returns the signal
                    // period from settings slot 1, truncated to an int.
                    MarkerFeature object = (MarkerFeature) (parameters[0]);
                    stateIndex = (stateValue + 0x65) % 128;
                    int period = (int) object.settings.get(1).value;
                    stateIndex = (stateValue + 0x2d) % 128;
                    result = period;
                    break;
                }
                case 6: {
                    // Case 6 serves getLegendItems and builds the label, the PVI entry and, when
                    // the signal is on, a signal entry.
                    MarkerFeature object = (MarkerFeature) (parameters[0]);
                    int position = ((Number) (parameters[1])).intValue();
                    // Positions past the visible end are left to the BaseSeries legend, so points
                    // is read only up to visibleEnd.
                    if (position > object.visibleEnd) {
                        result = object.superGetLegendItems(position);
                        break;
                    }
                    PviPoint point1 = object.points.get(position);
                    int period = (int) object.settings.get(1).value;
                    List<LegendItem> items = new ArrayList<>();
                    items.add(new LegendItem(object.getLabel()));
                    items.add(new LegendItem("PVI", object.formatValue(point1.value1)));
                    if (period != 0) {
                        String title = (String) readResource("aV");
                        // Bars before the first full signal period show "-". With period 9,
                        // positions 0 to 8 show "-" and position 9 shows the formatted value2.
                        String text = position < period ? "-" : object.formatValue(point1.value2);
                        items.add(new LegendItem(title, text));
                    }
                    result = items;
                    break;
                }
                case 7:
                    result = notifySeries(parameters);
                    break;
                default:
                    result = getKey(parameters);
                    break;
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective helpers leave undeclared through rethrow, so
            // callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    // Reads a static field of the resource class and passes it through the cached accessor "a".
    private static Object readResource(String fieldName) throws Throwable {
        // The class and field are found by reflection on each call; only the accessor Method is
        // cached.
        Object holder = ((Class<?>) ReflectLookup.resolveClass(0, (char) 36774, 26)).getField(fieldName).get(null);
        try {
            Object accessor = ReflectLookup.methodCache.get(232372929);
            // The lookup of method "a" happens once per cache key, and later calls reuse the
            // stored Method.
            if (accessor == null) {
                accessor = ((Class<?>) ReflectLookup.resolveClass(0, (char) 36774, 26)).getMethod("a");
                ReflectLookup.methodCache.put(232372929, accessor);
            }
            return ((Method) accessor).invoke(holder);
        } catch (Throwable throwable) {
            // Method.invoke wraps the callee's exception, so the cause is rethrown to surface the
            // real failure; a throwable without a cause, such as an access error, is rethrown as
            // is.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        }
    }

    /**
     * Reached through dispatch key sum 0 from getSettingKey; returns the settings key of the PVI
     * enum entry.
     */
    private static Object getKey(Object[] parameters) {
        MarkerFeature object = (MarkerFeature) (parameters[0]);

        {
            int state = stateIndex + 107;
            stateValue = state % 128;
            if (state % 2 != 0) {
                String key = FenvoZaKey.PVI.getKey();
                throw null;
            }
            String key = FenvoZaKey.PVI.getKey();
            stateIndex = (stateValue + 105) % 128;
            return key;
        }
    }

    @Override
    public final String getTitle() {

        {
            stateIndex = (stateValue + 3) % 128;
            String title = FenvoZaKey.PVI.getTitle();
            int state = stateValue + 0x33;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return title;
        }
    }

    /**
     * Builds the default settings in the order the rest of the class indexes them. Slot 0 is the
     * PVI line, red with width 2. Slot 1 is the signal line with period 9 and the shared signal
     * colour.
     */
    public static List<SettingInfo> createSettings() {
        try {
            List<SettingInfo> result = new ArrayList<>();
            result.add(new SettingInfo("PVI", SettingInfo.Type.LINE, 0.0F, Color.rgb(231, 25, 9), 2.0F, false));

            String signalTitle = (String) readResource("ba");
            result.add(new SettingInfo(signalTitle,
                    SettingInfo.Type.VALUE_LINE, 9.0F, ChartCommon.SIGNAL_COLOR, 2.0F, false));

            {
                int state = stateValue + 67;
                stateIndex = state % 128;
                if (state % 2 == 0) {
                    throw new ArithmeticException();
                }
                return result;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void applySettings(List<SettingInfo> settings) {
        List<SettingInfo> parameters = settings;

        {
            stateIndex = (stateValue + 0x31) % 128;
            super.applySettings(parameters);
            if (parameters.get(1).value < 0.0F) {
                int state = stateIndex + 0x7b;
                stateValue = state % 128;
                if (state % 2 != 0) {
                    parameters.get(0).value = 1.0F;
                } else {
                    parameters.get(1).value = 0.0F;
                }
            }
            int state = stateIndex + 73;
            stateValue = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
    }

    @Override
    public final void rebuildPoints() {

        {
            stateIndex = (stateValue + 117) % 128;
            this.points.clear();
            stateIndex = (stateValue + 0x65) % 128;
            for (int i = 0; i < values.size(); i++) {
                points.add(new PviPoint());
                computePoint(i);
            }
        }
    }

    /**
     * Reached from onRangeChanged (key sum 2). parameters[1] holds onRangeChanged's type and
     * parameters[2] its position, so here count is the number of leading points to drop.
     */
    private static Object formatDouble(Object[] parameters) {
        MarkerFeature object = (MarkerFeature) (parameters[0]);
        int position = ((Number) (parameters[1])).intValue();
        int count = ((Number) (parameters[2])).intValue();

        {
            int state = (stateIndex + 89) % 128;
            stateValue = state;
            if (count > 0) {
                stateIndex = (state + 0x15) % 128;
                // Dropping the first count points keeps points aligned with values once the same
                // number of bars has left the front of values.
                object.points.subList(0, count).clear();
            }
            stateIndex = (stateValue + 0x2b) % 128;
        }

        {
            int i = 0;
            // At least one pass always runs. With position 0 no point is added and the last point
            // is recomputed in place; with position 3, three points are appended and each is
            // computed as it is added.
            int length = Math.max(position, 1);

            for (; i < length; i++) {
                int state = stateIndex + 0x23;
                stateValue = state % 128;
                if (state % 2 != 0) {
                    throw new ArithmeticException();
                }
                if (position > 0) {
                    object.points.add(new PviPoint());
                }
                // Always computes the current last index, so values must already hold the matching
                // bars.
                object.computePoint(object.points.size() - 1);
            }
        }

        return null;
    }

    /**
     * The PVI starts at 100 on bar 0. It then changes only on bars whose volume is above the
     * previous bar's, by the previous PVI times the relative change in close. Example: PVI 100,
     * close 50 to 55 with rising volume gives 100 + (5 / 50) * 100 = 110. With volume flat or
     * lower it stays 110.
     */
    private void computePoint(int index) {

        int period;
        PviPoint current;
        int index1 = index;

        {
            int state = stateValue + 0x15;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                current = points.get(index1);
                period = (int) settings.get(1).value;
                if (index1 == 0) {
                    current.value1 = 100;
                } else {
                    double prev = points.get(index1 - 1).value1;
                    if (values.get(index1).volume > values.get(index1 - 1).volume) {
                        stateValue = (stateIndex + 7) % 128;
                        current.value1 = prev + (values.get(index1).close - values.get(index1 - 1).close)
                                / values.get(index1 - 1).close * prev;
                    } else {
                        current.value1 = prev;
                    }
                }
            } else {
                current = points.get(index1);
                period = (int) settings.get(1).value;
                if (index1 == 0) {
                    current.value1 = 100;
                } else {
                    double prev = points.get(index1 - 1).value1;
                    if (values.get(index1).volume > values.get(index1 - 1).volume) {
                        stateValue = (stateIndex + 7) % 128;
                        current.value1 = prev + (values.get(index1).close - values.get(index1 - 1).close)
                                / values.get(index1 - 1).close * prev;
                    } else {
                        current.value1 = prev;
                    }
                }
            }
        }

        {
            // The signal is computed only when the period is non-zero; otherwise value2 keeps its
            // previous value, 0 for a new point.
            if (period != 0) {
                stateValue = (stateIndex + 9) % 128;
                // The main getter routes through dispatch with keys summing to 4, which reaches
                // getPointValue and returns the point's value1.
                ChartCommon.ValueGetter<PviPoint> mainGetter = point -> ((Double) dispatch(new Object[]{point},
                        1249528407, -1249528403, (int) System.currentTimeMillis())).doubleValue();
                ChartCommon.ValueGetter<PviPoint> signalGetter = point -> {
                    int step = stateValue + 0x11;
                    stateIndex = step % 128;
                    double value = point.value2;
                    if (step % 2 == 0) {
                        throw new ArithmeticException();
                    }
                    return value;
                };
                // The interpolator receives the point list twice, the index, a start of 0, the
                // period and both getters. Its Double result becomes this point's signal value.
                Object[] arguments = new Object[7];
                arguments[0] = points;
                arguments[1] = points;
                arguments[2] = index1;
                arguments[3] = 0;
                arguments[4] = period;
                arguments[5] = mainGetter;
                arguments[6] = signalGetter;
                current.value2 = ((Double) SeriesInterpolator.dispatchInterpolate(arguments, -1866305673, 1866305674,
                        index1)).doubleValue();
                stateIndex = (stateValue + 0x2d) % 128;
            }// end of if
        }

    }

    /**
     * Extracts value1 from a PviPoint for the signal getter used in computePoint.
     */
    private static Object getPointValue(Object[] parameters) {
        PviPoint pviPoint = (PviPoint) parameters[0];

        {
            int state = stateIndex + 35;
            stateValue = state % 128;
            double value = pviPoint.value1;
            if (state % 2 != 0) {
                throw new ArithmeticException();
            }
            int next = stateIndex + 0x47;
            stateValue = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return value;
        }
    }

    /**
     * Serves setRange (key sum 7). It first runs the BaseSeries range logic so visibleStart and
     * visibleEnd are current, then feeds the visible values to the shared PriceRange.
     */
    private static Object notifySeries(Object[] parameters) {
        MarkerFeature object = (MarkerFeature) (parameters[0]);
        int first = ((Number) (parameters[1])).intValue();
        int position = ((Number) (parameters[2])).intValue();
        float lastSeriesWidth = ((Number) (parameters[3])).floatValue();

        {
            int state = stateValue + 71;
            stateIndex = state % 128;
            object.superSetRange(first, position, lastSeriesWidth);
            if (state % 2 == 0) {
                throw new ArithmeticException();
            }
            for (int i = object.visibleStart; i <= object.visibleEnd;
                 i++) {
                stateValue = (stateIndex + 79) % 128;
                Object[] arguments = new Object[2];
                PriceRange range = object.range;
                arguments[0] = range;
                arguments[1] = object.points.get(i).value1;
                // Each visible PVI value is passed with the range to PriceRange's dispatch, keys
                // summing to 0, so the vertical scale can cover it.
                PriceRange.dispatch(arguments, 952056860, -952056860, System.identityHashCode(range));

                if (object.settings.get(1).value != 0.0F) {
                    stateIndex = (stateValue + 0x7b) % 128;
                    // Signal values join the range only from index period - 1 onward; with period
                    // 9 that is index 8.
                    if (i >= object.settings.get(1).value - 1.0F) {
                        stateIndex = (stateValue + 0x4f) % 128;
                        Object[] signalArguments = new Object[2];
                        PriceRange signalRange = object.range;
                        signalArguments[0] = signalRange;
                        signalArguments[1] = object.points.get(i).value2;
                        PriceRange.dispatch(signalArguments, 952056860, -952056860,
                                System.identityHashCode(signalRange));
                        stateIndex = (stateValue + 25) % 128;
                    }// end of if
                }// end of if
            }// end of for
            return null;
        }
    }

    @Override
    public final void layoutPoints(RectF bounds) {
        stateValue = (stateIndex + 0x53) % 128;
        super.layoutPoints(bounds);

        {
            stateIndex = (stateValue + 83) % 128;
            for (int i = visibleStart; i <= visibleEnd; i++) {
                stateIndex = (stateValue + 91) % 128;
                PviPoint p = points.get(i);
                // Centres each bar in its slot. Example: bounds.left 0, pointWidth 10 and
                // scrollOffset 0 put visibleStart at x = 5 and the next bar at x = 15.
                p.x = bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset);
                p.y1 = getPixel(p.value1);
                p.y2 = getPixel(p.value2);
                stateIndex = (stateValue + 0xd) % 128;
            }
            int state = stateIndex + 0x35;
            stateValue = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        stateValue = (stateIndex + 0x7d) % 128;
        super.drawGrid(canvas);

        {
            valuePaint.setStyle(Paint.Style.STROKE);

            // Each pass draws the segment from bar i to bar i + 1, so the loop stops one short of
            // visibleEnd, where the last segment ends.
            for (int i = visibleStart; i < visibleEnd; i++) {
                stateValue = (stateIndex + 0x2f) % 128;
                PviPoint p1 = points.get(i), p2 = points.get(i + 1);

                Object[] arguments = new Object[2];
                arguments[0] = valuePaint;
                int color = settings.get(0).getColor();
                arguments[1] = color;
                // The paint colour is applied through ChartPaint's dispatch with keys summing to
                // 1. Colour and width are set again for each segment because the signal drawing
                // below changes the same valuePaint.
                ChartPaint.dispatch(arguments, -1788565303, 1788565304, color);
                valuePaint.setStrokeWidth(settings.get(0).width);
                canvas.drawLine(p1.x, p1.y1, p2.x, p2.y1, valuePaint);

                if (settings.get(1).value != 0.0F) {
                    stateValue = (stateIndex + 0xb) % 128;
                    // The same start rule as the range: signal segments begin at index period - 1.
                    if (i >= settings.get(1).value - 1.0F) {
                        stateIndex = (stateValue + 125) % 128;
                        Object[] signalArguments = new Object[2];
                        signalArguments[0] = valuePaint;
                        int signalColor = settings.get(1).getColor();
                        signalArguments[1] = signalColor;
                        ChartPaint.dispatch(signalArguments, -1788565303, 1788565304, signalColor);
                        valuePaint.setStrokeWidth(settings.get(1).width);
                        canvas.drawLine(p1.x, p1.y2, p2.x, p2.y2, valuePaint);
                    }// end of if
                }// end of if
                stateIndex = (stateValue + 1) % 128;
            }// end of for
            int state = stateIndex + 3;
            stateValue = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
    }

    @Override
    public final void drawBackground(Canvas canvas, RectF bounds) {
        stateIndex = (stateValue + 53) % 128;
        super.drawBackground(canvas, bounds);

        {
            // Both labels show the newest visible bar's values at that bar's y positions, so
            // layoutPoints must already have run for visibleEnd.
            legend.drawTextInRect(canvas, settings.get(0).getColor(), bounds,
                    formatValue(points.get(visibleEnd).value1), points.get(visibleEnd).y1);
            legend.drawTextInRect(canvas, settings.get(1).getColor(), bounds,
                    formatValue(points.get(visibleEnd).value2), points.get(visibleEnd).y2);
            stateIndex = (stateValue + 0x29) % 128;
        }
    }

    /**
     * Serves drawCrosshair (key sum 1). It starts the shared marker text at the given coordinate,
     * appends a resource title and the series tag, adds the coloured signal title and period when
     * the signal is on, and then finishes the builder with a last dispatch.
     */
    private static Object applyLoaded(Object[] parameters) {
        try {
            MarkerFeature object = (MarkerFeature) (parameters[0]);

            Canvas canvas = (Canvas) (parameters[1]);
            float fixedCoordinate = ((Number) (parameters[2])).floatValue();
            float mainAreaTop = ((Number) (parameters[3])).floatValue();

            {
                CanvasTextBuilder builder = object.marker.start(canvas, fixedCoordinate,
                        mainAreaTop);
                Object title = readResource("ag");
                ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, title},
                        -1356886007, 1356886008, System.identityHashCode(builder))).appendTagged(object.tag);

                if (object.settings.get(1).value != 0.0F) {
                    stateValue = (stateIndex + 69) % 128;
                    CanvasTextBuilder textBuilder = object.marker;
                    Object signalTitle = readResource("aV");
                    CanvasTextBuilder signalBuilder = (CanvasTextBuilder) CanvasTextBuilder.dispatch(
                            new Object[]{textBuilder, signalTitle}, -1356886007, 1356886008,
                            System.identityHashCode(textBuilder));
                    int color = object.settings.get(1).getColor();
                    ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{signalBuilder, color},
                            1665650074, -1665650071, color)).appendInt((int) object.settings.get(1).value);
                    stateValue = (stateIndex + 0x31) % 128;
                }// end of if

                Object[] arguments = new Object[1];
                arguments[0] = object.marker;
                CanvasTextBuilder.dispatch(arguments, 1257881437, -1257881437,
                        System.identityHashCode(arguments[0]));
            }

            int state = stateIndex + 0x79;
            stateValue = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Object isVolumeEnabled(Object[] parameters) {
        MarkerFeature object = (MarkerFeature) (parameters[0]);

        {
            stateIndex = (stateValue + 0x57) % 128;
            // Volume is reported as enabled unless the chart view's bundle flags contain
            // DISABLE_VOLUME.
            if ((object.chartView.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0) {
                stateIndex = (stateValue + 23) % 128;

                {
                    return Boolean.TRUE;
                }
            } else {
                int state = stateIndex + 0x43;
                stateValue = state % 128;
                if (state % 2 != 0) {
                    throw new ArithmeticException();
                }
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public final boolean isVolumeEnabled() {

        return (Boolean) dispatch(new Object[]{this}, -219595894, 219595897, System.identityHashCode(this));
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float fixedCoordinate, float offset) {

        dispatch(new Object[]{this, canvas, fixedCoordinate, offset}, 265015352,
                -265015351, System.identityHashCode(this));
    }

    @Override
    public final int hashSeed() {

        return (Integer) dispatch(new Object[]{this}, 185066710, -185066705, System.identityHashCode(this));
    }

    @Override
    public final List<LegendItem> getLegendItems(int position) {

        return (List<LegendItem>) dispatch(new Object[]{this, position}, -2058937512,
                2058937518, position);
    }

    @Override
    public final void setRange(int start, int length, float availableWidth) {

        dispatch(new Object[]{this, start, length, availableWidth}, 465263024, -465263017,
                start);
    }

    @Override
    public final void onRangeChanged(int type, int position) {

        dispatch(new Object[]{this, type, position}, 29336157, -29336155, type);
    }

    @Override
    public final String getSettingKey() {

        return (String) dispatch(new Object[]{this}, -481289890, 481289890, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(t); the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static dispatch helpers cannot call super, so this bridge exposes the BaseSeries legend
     * to dispatch case 6.
     */
    private List<LegendItem> superGetLegendItems(int position) {
        return super.getLegendItems(position);
    }

    /**
     * Bridge used by notifySeries to run the BaseSeries setRange logic from static code.
     */
    private void superSetRange(int start, int length, float availableWidth) {
        super.setRange(start, length, availableWidth);
    }
}// end of class
