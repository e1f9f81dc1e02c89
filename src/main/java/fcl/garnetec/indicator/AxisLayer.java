/*
 * Computes and draws a three-setting oscillator over the chart's price values. For each value,
 * SeriesInterpolator produces valueB from closes using setting M. valueA is valueB minus the
 * valueB N cells back, and when the offset setting is above 0, valueC is derived from valueA.
 * Cells are built in ascending order by rebuildCells, or appended by onRangeChanged, because each
 * cell reads earlier ones. setRange then feeds the visible values to the price range, layoutPoints
 * turns them into positions, and drawGrid, drawContent and drawCrosshair paint lines, edge labels
 * and crosshair text. Most public overrides route through the static dispatch, and all instances
 * share two static counters.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.garnetec.library.CanvasTextBuilder;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.SeriesInterpolator;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one Cell per entry of the inherited values list, with cell i built from value i and
 * earlier cells; visibleStart..visibleEnd indexes both lists.
 */
public final class AxisLayer extends BaseSeries {
    /**
     * Shared by every instance and thread; each update takes % 128 of a nonnegative sum, so it
     * stays in 0..127. Throughout the class, ((a | b) << 1) - (a ^ b), (a & b) + (a | b) and (a ^
     * b) + ((a & b) << 1) all equal a + b.
     */
    private static int sequenceIndex = 1;
    /**
     * Paired with sequenceIndex: methods read one counter, add a constant and store the result in
     * the other, and the parity of that sum picks between branches.
     */
    private static int sequenceFlag = 0;

    /**
     * The returned key is FenvoZaKey.SONAR's key; the counter steps around it, such as flag +
     * 0x19, do not change that value.
     */
    @Override
    public final String getSettingKey() {
        int step = sequenceFlag + 119;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            String key = FenvoZaKey.SONAR.getKey();
            throw null;
        }
        String key = FenvoZaKey.SONAR.getKey();
        int flag = sequenceFlag;
        int next = ((flag | 0x19) << 1) - (flag ^ 0x19);
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return key;
    }

    /**
     * Filled in ascending index order; computeCell for index i reads cell i - N and, for the
     * signal, earlier valueA entries, so those cells must already be computed.
     */
    private ArrayList<Cell> cells = new ArrayList<>();

    // Routes the indirect calls of this class by the selector arguments.
    public static Object dispatch(Object[] args, int op, int opCheck, int salt) {
        // The case taken is op + opCheck; salt cancels out. For example rebuildPoints passes
        // 907861076 and -907861075, which sum to 1 and run rebuildCells, and getLegendItems passes
        // a pair summing to 8.
        try {
            int notOpCheck = ~opCheck;
            int mask = ~(notOpCheck | op | salt);
            // Every reflective getter in this method is stored and read under this one key, so
            // once any lookup has cached a Method, every later lookup reuses that same Method.
            Integer cacheKey = 232372929;
            Throwable failure;
            // Expanding the masks gives 477op - 475opCheck - 476(op & ~opCheck) + 476(opCheck &
            // ~op), because the salt terms split into disjoint parts that add back up; splitting
            // op and opCheck into shared and unshared bits reduces this to op + opCheck.
            switch (op * 477 + opCheck * -475 + (~(opCheck | ~op) | mask) * -476 + mask * 952 + ~(op | (~salt | notOpCheck)) * 476) {
                case 1:
                    return rebuildCells(args);
                // Backs applySettings: the list goes to BaseSeries.applySettings first, then
                // entries 0, 1 and 2 are checked against the limits 1, 1 and 0. Which entry gets
                // rewritten in each branch follows the parity of the stepped counter.
                case 2:
                    {
                        BaseSeries series = (AxisLayer) args[0];
                        List list = (List) args[1];
                        int flag = sequenceFlag;
                        sequenceIndex = (((flag | 7) << 1) - (flag ^ 7)) % 128;
                        ((AxisLayer) series).callSuperSetSettings(list);
                        // The checks run on the same list object handed to the base, so any value
                        // rewritten here changes that list after the base has seen the original.
                        float value = ((SettingInfo) list.get(0)).value;
                        float fallback = 1.0F;
                        if (value < 1.0F) {
                            int periodFlag = sequenceFlag;
                            int periodStep = (periodFlag & 0x31) + (periodFlag | 0x31);
                            sequenceIndex = periodStep % 128;
                            if (periodStep % 2 == 0) {
                                ((SettingInfo) list.get(1)).value = 0.0F;
                            } else {
                                ((SettingInfo) list.get(0)).value = 1.0F;
                            }
                        }
                        if (((SettingInfo) list.get(1)).value < 1.0F) {
                            int shiftIndex = sequenceIndex;
                            int shiftStep = ((shiftIndex | 0x69) << 1) - (shiftIndex ^ 0x69);
                            sequenceFlag = shiftStep % 128;
                            SettingInfo info;
                            if (shiftStep % 2 != 0) {
                                info = (SettingInfo) list.get(0);
                                fallback = 2.0F;
                            } else {
                                info = (SettingInfo) list.get(1);
                            }
                            info.value = fallback;
                        }
                        if (((SettingInfo) list.get(2)).value < 0.0F) {
                            int signalStep = sequenceFlag + 51;
                            sequenceIndex = signalStep % 128;
                            ((SettingInfo) (signalStep % 2 == 0 ? list.get(4) : list.get(2))).value = 0.0F;
                        }
                        // Returns null because applySettings has no result; the caller ignores the
                        // return value.
                        return null;
                    }
                // Backs getTitle: the title comes from FenvoZaKey.SONAR and does not depend on the
                // instance passed in args.
                case 3:
                    {
                        AxisLayer layer = (AxisLayer) args[0];
                        sequenceIndex = (sequenceFlag + 123) % 128;
                        Object title = FenvoZaKey.SONAR.getTitle();
                        sequenceIndex = (sequenceFlag + 103) % 128;
                        return title;
                    }
                // Case 4 returns a Cell's valueA, case 5 its valueC and the default case its
                // valueB. The selectors built in computeCell reach them with op and opCheck pairs
                // summing to 4, 5 and 0.
                case 4:
                    return formatDouble(args);
                case 5:
                    return getValueE(args);
                // Backs createSettings: builds three SettingInfo entries in the order the rest of
                // the class indexes them. Entry 0 is read as M, entry 1 as N and for the main
                // line's style, and entry 2 as the offset and for the signal line's style.
                case 6:
                    {
                        AbstractCollection collection = new ArrayList<>();
                        Object companion = SettingInfo.Companion;
                        // Each title is obtained by reading a static field from a class that
                        // ReflectLookup.resolveClass returns, then invoking a no-argument method a
                        // on that field's value.
                        Object firstLabel = ((Class) ReflectLookup.resolveClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (36774 - ExpandableListView.getPackedPositionType(0L)),
                                ExpandableListView.getPackedPositionChild(0L) + 27)).getField("aV").get(null);
                        String firstTitle;
                        try {
                            // A failure in the reflective call is caught, stored in failure and
                            // breaks out of the switch. It is then rethrown below rather than a
                            // partial list being returned.
                            Object getter = ReflectLookup.methodCache.get(cacheKey);
                            if (getter == null) {
                                getter = ((Class) ReflectLookup.resolveClass(View.MeasureSpec.getMode(0),
                                        (char) (View.MeasureSpec.getMode(0) + 36774),
                                        26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("a", null);
                                ReflectLookup.methodCache.put(cacheKey, getter);
                            }
                            firstTitle = (String) ((Method) getter).invoke(firstLabel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        SettingInfo.Type type = SettingInfo.Type.VALUE;
                        // Default M is 25, as a plain value setting with no color or width.
                        collection.add(new SettingInfo(firstTitle, type, 25.0F, 0, 0.0F, false));
                        Object secondLabel = ((Class) ReflectLookup.resolveClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) (36774 - ExpandableListView.getPackedPositionGroup(0L)),
                                View.combineMeasuredStates(0, 0) + 26)).getField("aH").get(null);
                        String secondTitle;
                        try {
                            Object getter = ReflectLookup.methodCache.get(cacheKey);
                            if (getter == null) {
                                int classSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                char classKey = (char) (36774 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                getter = ((Class) ReflectLookup.resolveClass(classSeed, classKey,
                                        26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("a", null);
                                ReflectLookup.methodCache.put(cacheKey, getter);
                            }
                            secondTitle = (String) ((Method) getter).invoke(secondLabel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        SettingInfo.Type lineType = SettingInfo.Type.VALUE_LINE;
                        int rgb = Color.rgb(231, 25, 9);
                        // Default N is 9, with color rgb(231, 25, 9) and width 2; drawGrid and
                        // drawContent use that color and width for the valueA line and label.
                        collection.add(new SettingInfo(secondTitle, lineType, 9.0F, rgb, 2.0F, false));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object thirdLabel = ((Class) ReflectLookup.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36774),
                                android.os.Process.getGidForName("") + 27)).getField("aT").get(null);
                        String thirdTitle;
                        try {
                            Object getter = ReflectLookup.methodCache.get(cacheKey);
                            if (getter == null) {
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                getter = ((Class) ReflectLookup.resolveClass(packedPositionGroup,
                                        (char) (36774
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 26)).getMethod("a", null);
                                ReflectLookup.methodCache.put(cacheKey, getter);
                            }
                            thirdTitle = (String) ((Method) getter).invoke(thirdLabel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        SettingInfo.Type signalType = SettingInfo.Type.VALUE_LINE;
                        int signalColor = ChartCommon.signalColor;
                        // Default offset is 9 with ChartCommon.signalColor and width 2. An offset
                        // of 0 switches the signal off in computeCell, the legend and
                        // drawCrosshair.
                        collection.add(new SettingInfo(thirdTitle, signalType, 9.0F, signalColor, 2.0F, false));
                        int index = sequenceIndex;
                        sequenceFlag = (((index | 0x2d) << 1) - (index ^ 0x2d)) % 128;
                        return collection;
                    }
                case 7:
                    return computeLength(args);
                // Backs getLegendItems: an index past visibleEnd falls back to the base items.
                // Otherwise it builds the title item, a value item and, when offset > 0, a signal
                // item for that cell.
                case 8:
                    {
                        AxisLayer layer = (AxisLayer) args[0];
                        int index = ((Number) args[1]).intValue();
                        if (index > layer.visibleEnd) {
                            return layer.callSuperGetBuses(index);
                        }
                        // Only indexes above visibleEnd are diverted, so any other index must lie
                        // within cells or get throws.
                        Cell cell = layer.cells.get(index);
                        int M = (int) layer.settings.get(0).value;
                        int N = (int) layer.settings.get(1).value;
                        int offset = (int) layer.settings.get(2).value;
                        AbstractCollection collection = new ArrayList<>();
                        String legendTitle = layer.getLabel();
                        collection.add(new LegendItem(legendTitle));
                        Object valueLabel = ((Class) ReflectLookup.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36774),
                                TextUtils.getCapsMode("", 0, 0) + 26)).getField("ak").get(null);
                        String valueTitle;
                        try {
                            Object getter = ReflectLookup.methodCache.get(cacheKey);
                            if (getter == null) {
                                int classSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                getter = ((Class) ReflectLookup.resolveClass(classSeed,
                                        (char) (36774
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 26)).getMethod("a", null);
                                ReflectLookup.methodCache.put(cacheKey, getter);
                            }
                            valueTitle = (String) ((Method) getter).invoke(valueLabel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        // weighted, mixedMN and the index-dependent masks reduce to firstValid = M
                        // + N, with the index terms cancelling; for M 3 and N 2 the steps give 5.
                        int weighted = N * -183 - ~(M * 185) - 1;
                        int notN = ~N;
                        int mixedMN = -(-((M ^ notN | notN & M) * -368));
                        int notM = ~M;
                        int notMOrN = notM & N | N ^ notM;
                        int notIndex = ~index;
                        int partial = ((weighted | mixedMN) << 1) - (weighted ^ mixedMN) - ~-(-((notMOrN & notIndex | notMOrN ^ notIndex) * 184)) - 1;
                        int bothSet = ~(notM | notN);
                        int indexMask = ~(notIndex ^ N | notIndex & N);
                        int combined = bothSet & indexMask | bothSet ^ indexMask;
                        int eitherMN = N | M;
                        int neitherMN = ~eitherMN;
                        int correction = -(-((combined & neitherMN | combined ^ neitherMN) * 184));
                        int firstValid = (partial & correction) + (partial | correction);
                        int scaled = firstValid * 565;
                        int notFirstValid = ~firstValid;
                        int lowMask = ~(notFirstValid ^ notIndex | notFirstValid & notIndex);
                        int highMask = ~(firstValid ^ index | firstValid & index);
                        String placeholder = "-";
                        // The threshold expression equals firstValid - 1. The value item therefore
                        // shows "-" for indexes below M + N - 1 (33 with M 25 and N 9), where
                        // computeCell writes no valueA.
                        String valueText = index < (scaled ^ 0x233) + ((scaled & 0x233) << 1) + (lowMask ^ highMask | lowMask & highMask) * -564
                                + highMask * 1128 + (~notIndex | ~(~firstValid | firstValid)) * 564 ? "-" : layer.formatValue(cell.valueA);
                        collection.add(new LegendItem(valueTitle, valueText));
                        // Without a positive offset, the signal item is left out entirely rather
                        // than shown as a placeholder.
                        if (offset > 0) {
                            int signalSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
                            char signalKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 36774);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object signalLabel = ((Class) ReflectLookup.resolveClass(signalSeed, signalKey,
                                    27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("aT")
                                    .get(null);
                            String signalTitle;
                            try {
                                Object getter = ReflectLookup.methodCache.get(cacheKey);
                                if (getter == null) {
                                    getter = ((Class) ReflectLookup.resolveClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 36774),
                                            26 - TextUtils.getOffsetAfter("", 0))).getMethod("a", null);
                                    ReflectLookup.methodCache.put(cacheKey, getter);
                                }
                                signalTitle = (String) ((Method) getter).invoke(signalLabel, null);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            // (M & N) + (M | N) is M + N, and lastIndex below is M + N + offset.
                            int signalStart = (M & N) + eitherMN;
                            int lastIndex = ((signalStart | offset) << 1) - (signalStart ^ offset);
                            int base = lastIndex * -396 - 796;
                            int indexOneMask = ~(notIndex ^ 1 | notIndex & 1);
                            int lastOneMask = ~(lastIndex ^ 1 | lastIndex & 1);
                            int oneMask = indexOneMask ^ lastOneMask | indexOneMask & lastOneMask;
                            int indexLastMask = ~(notIndex & lastIndex | notIndex ^ lastIndex);
                            int weightedMask = -(-((indexLastMask ^ oneMask | oneMask & indexLastMask) * -397));
                            int indexOrLastOne = lastOneMask & index | index ^ lastOneMask;
                            int notLast = ~lastIndex;
                            int notLastOne = ~(notLast ^ 0xfffffffe | notLast & ~1);
                            // After expanding the masks, the threshold reduces to lastIndex - 2:
                            // with lastIndex 43 it comes to 41 for index 0 and for index 50 alike.
                            // Signal text starts at M + N + offset - 2, the same limit setRange
                            // and drawGrid use.
                            String signalText = index
                                    >= (base & weightedMask) + (weightedMask | base) - ~-(-(lastOneMask * -397)) - 1 + (notLastOne & indexOrLastOne | indexOrLastOne ^ notLastOne) * 397
                                    ? layer.formatValue(cell.valueC) : placeholder;
                            collection.add(new LegendItem(signalTitle, signalText));
                        }
                        // Holds two or three items: title, value and, when offset > 0, the signal.
                        return collection;
                    }
                default:
                    return getValueC(args);
            }
            // Reached only after a caught lookup failure. Method.invoke wraps errors from the
            // called method in an InvocationTargetException, so its cause is rethrown in place of
            // the wrapper when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds every cell from scratch. An empty values list leaves cells empty.
     */
    private static Object rebuildCells(Object[] objArray) {
        int i = 0;
        AxisLayer layer = (AxisLayer) objArray[0];
        int flag = sequenceFlag;
        sequenceIndex = (((flag | 0x63) << 1) - (flag ^ 0x63)) % 128;
        // Clearing first keeps cell i aligned with value i even when values shrank.
        layer.cells.clear();
        while (i < layer.values.size()) {
            layer.cells.add(new Cell());
            // Computed right after the add because computeCell looks the cell up by index and
            // reads the cells before it.
            layer.computeCell(i);
            i++;
            sequenceFlag = (sequenceIndex + 1) % 128;
        }
        int index = sequenceIndex;
        int next = (index & 7) + (index | 7);
        sequenceFlag = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
        return null;
    }

    public AxisLayer(ChartView chartView) {
        super(chartView);
        this.enabled = true;
    }

    /**
     * Keeps cells in step with values when data moves: it drops stride leading cells, then appends
     * and computes measuredCellCount new ones in order. With measuredCellCount 0 the loop still
     * runs once and recomputes the current last cell. With 3 it appends and computes three cells.
     */
    @Override
    public final void onRangeChanged(int measuredCellCount, int stride) {
        int seq = sequenceIndex;
        int step = ((seq & 0x7d) + (seq | 0x7d)) % 128;
        sequenceFlag = step;
        int i = 0;
        if (stride > 0) {
            step += 109;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                this.cells.subList(1, stride).clear();
            } else {
                this.cells.subList(0, stride).clear();
            }
            sequenceIndex = (sequenceFlag + 33) % 128;
        }
        // Math.max(measuredCellCount, 1) forces that single pass when no cells are added.
        for (; i < Math.max(measuredCellCount, 1); i++) {
            int flag = sequenceFlag;
            int loopStep = (flag ^ 0x2d) + ((flag & 0x2d) << 1);
            sequenceIndex = loopStep % 128;
            if (loopStep % 2 == 0) {
                throw null;
            }
            if (measuredCellCount > 0) {
                this.cells.add(new Cell());
            }
            // The last index is either the cell just added or the existing final cell. With an
            // empty cells list and measuredCellCount 0, that index is -1, so cells must not be
            // empty in that case.
            computeCell(this.cells.size() - 1);
        }
        int endStep = sequenceIndex + 105;
        sequenceFlag = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fills valueB, then valueA and valueC, for one cell. The cell and every earlier cell must
     * already be in cells.
     */
    private void computeCell(int cellIndex) {
        int flag = sequenceFlag;
        sequenceIndex = ((flag ^ 0x5d) + ((flag & 0x5d) << 1)) % 128;
        Cell cell = this.cells.get(cellIndex);
        Object[] args = new Object[7];
        // Settings are truncated to int, so a stored 25.5 becomes 25.
        int M = (int) this.settings.get(0).value;
        int N = (int) this.settings.get(1).value;
        int offset = (int) this.settings.get(2).value;
        // Argument layout for SeriesInterpolator.dispatchInterpolate: source list, target list,
        // index, a start, a second integer, a source-item selector and a target-item selector. The
        // signal below uses the same layout.
        args[0] = values;
        args[1] = this.cells;
        ChartCommon.ValueSelector closeSelector = (ChartCommon.ValueSelector<ValueInfo>) info -> {
            int seqBefore = sequenceIndex;
            int stepBefore = (seqBefore & 0x23) + (seqBefore | 0x23);
            sequenceFlag = stepBefore % 128;
            if (stepBefore % 2 != 0) {
                double close = info.close;
                throw new ArithmeticException();
            }
            double close = info.close;
            int seqAfter = sequenceIndex;
            int stepAfter = ((seqAfter | 0x6f) << 1) - (seqAfter ^ 0x6f);
            sequenceFlag = stepAfter % 128;
            if (stepAfter % 2 != 0) {
                throw null;
            }
            return close;
        };
        // This selector's dispatch pair sums to 0, the default case, so it yields the cell's
        // valueB.
        ChartCommon.ValueSelector averageSelector = (ChartCommon.ValueSelector<Cell>) item -> ((Double) dispatch(new Object[]{item}, -1411910818, 1411910818,
                (int) System.currentTimeMillis())).doubleValue();
        args[2] = cellIndex;
        args[3] = 0;
        args[4] = M;
        args[5] = closeSelector;
        args[6] = averageSelector;
        // Runs with start 0 and M, reading values through closeSelector and cells through
        // averageSelector.
        cell.valueB = ((Double) SeriesInterpolator.dispatchInterpolate(args, -1866305673, 1866305674, cellIndex)).doubleValue();
        int notM = ~M;
        // -2 - ~M - ~N - 1 equals M + N - 1. valueA and valueC are therefore written only once
        // cellIndex - N is at least M - 1; below that they keep their previous values, 0.0 for a
        // new Cell.
        if (cellIndex >= -2 - notM - ~N - 1) {
            int seq = sequenceIndex;
            sequenceFlag = ((seq & 0x19) + (seq | 0x19)) % 128;
            double closePrice = cell.valueB;
            AbstractList bCellValues = this.cells;
            int negN = -N;
            int scaledNegN = negN * -515;
            int scaledIndex = cellIndex * 517;
            int notIndex = ~cellIndex;
            int zeroMask = ~(notIndex ^ cellIndex | notIndex & cellIndex);
            int mixMask = ~(notIndex ^ negN | notIndex & negN);
            int partial = (scaledNegN ^ scaledIndex) + ((scaledIndex & scaledNegN) << 1) + (mixMask & zeroMask | zeroMask ^ mixMask | zeroMask) * -516;
            int notNegN = ~negN;
            int notNegNOrIndex = notNegN ^ notIndex | notNegN & notIndex;
            int residual = ~(notNegNOrIndex ^ cellIndex | notNegNOrIndex & cellIndex);
            int residualTerm = (residual | residual) * 516;
            int partialSum = (partial & residualTerm) + (partial | residualTerm);
            int negNMask = ~(notNegN ^ cellIndex | notNegN & cellIndex);
            int neither = ~(notIndex | cellIndex);
            int correction = -(-((negNMask ^ neither | negNMask & neither) * 516));
            // The list index reduces to cellIndex - N: with cellIndex 5 and N 2, partialSum 3099
            // plus correction -3096 gives 3. valueA is this cell's valueB minus the valueB N cells
            // back.
            cell.valueA = closePrice - ((Cell) bCellValues.get((partialSum & correction) + (correction | partialSum))).valueB;
            // An offset of 0 leaves valueC untouched.
            if (offset > 0) {
                int seq2 = sequenceIndex;
                sequenceFlag = ((seq2 ^ 0x35) + ((seq2 & 0x35) << 1)) % 128;
                Object[] signalArgs = new Object[7];
                ArrayList<Cell> cellList = this.cells;
                int scaledM = M * -565;
                int shiftedM = (scaledM ^ 0xfffffdc9) + ((scaledM & ~0x236) << 1);
                int mixTerm = -(-((notM & notIndex | notIndex ^ notM) * -566));
                // The source selector's pair sums to 4 (valueA) and the target selector's to 5
                // (valueC).
                ChartCommon.ValueSelector sourceSelector = (ChartCommon.ValueSelector<Cell>) entry -> ((Double) dispatch(new Object[]{entry}, -126462396, 126462400,
                        (int) System.currentTimeMillis())).doubleValue();
                ChartCommon.ValueSelector targetSelector = (ChartCommon.ValueSelector<Cell>) entry -> ((Double) dispatch(new Object[]{entry}, -953301468, 953301473,
                        (int) System.currentTimeMillis())).doubleValue();
                Integer signalIndex = cellIndex;
                // Reduces to M + N - 1, the first index that gets a valueA; M 25 and N 9 give 33.
                Integer signalStart = (shiftedM ^ mixTerm) + ((mixTerm & shiftedM) << 1) + ~(notM & cellIndex | notM ^ cellIndex) * 566 + N;
                Integer signalPeriod = offset;
                signalArgs[0] = cellList;
                signalArgs[1] = cellList;
                signalArgs[2] = signalIndex;
                signalArgs[3] = signalStart;
                signalArgs[4] = signalPeriod;
                signalArgs[5] = sourceSelector;
                signalArgs[6] = targetSelector;
                // cells serves as both source and target, so valueC is derived from valueA of this
                // and earlier cells, with offset as the last integer argument.
                cell.valueC = ((Double) SeriesInterpolator.dispatchInterpolate(signalArgs, -1866305673, 1866305674, cellIndex)).doubleValue();
                int flag2 = sequenceFlag;
                sequenceIndex = ((flag2 & 0x49) + (flag2 | 0x49)) % 128;
            }
        }
        int step = sequenceIndex + 107;
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Default dispatch case: returns the Cell's valueB boxed as a Double, which the selector
     * unboxes.
     */
    private static Object getValueC(Object[] objArray) {
        Cell mCell = (Cell) objArray[0];
        int step = sequenceIndex + 117;
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            double valueB = mCell.valueB;
            throw new ArithmeticException();
        }
        double valueB = mCell.valueB;
        int index = sequenceIndex;
        int next = (index & 0x71) + (index | 0x71);
        sequenceFlag = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return valueB;
    }

    /**
     * Dispatch case 5: returns the Cell's valueC, the signal's target selector value.
     */
    private static Object getValueE(Object[] objArray) {
        Cell mCell = (Cell) objArray[0];
        int index = sequenceIndex;
        int step = (index ^ 0xf) + ((index & 0xf) << 1);
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            double valueC = mCell.valueC;
            throw null;
        }
        double valueC = mCell.valueC;
        int index2 = sequenceIndex;
        int next = (index2 & 0x51) + (index2 | 0x51);
        sequenceFlag = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return valueC;
    }

    /**
     * Dispatch case 4: returns the Cell's valueA, the signal's source selector value.
     */
    private static Object formatDouble(Object[] objArray) {
        Cell mCell = (Cell) objArray[0];
        sequenceIndex = (sequenceFlag + 63) % 128;
        double valueA = mCell.valueA;
        int index = sequenceIndex;
        int step = (index ^ 0x47) + ((index & 0x47) << 1);
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return valueA;
    }

    /**
     * After the base sets the window, it walks visibleStart..visibleEnd inclusive. Each valueA
     * from index M + N - 1 and each valueC from index M + N + offset - 2 is handed with this.range
     * to PriceRange.dispatch.
     */
    @Override
    public final void setRange(int range, int count, float padding) {
        super.setRange(range, count, padding);
        int index = this.visibleStart;
        int seq = sequenceIndex;
        sequenceFlag = ((seq ^ 0x53) + ((seq & 0x53) << 1)) % 128;
        int shifted;
        // The update adds -112 then +113, so index advances by 1.
        for (; index <= visibleEnd; index = ((shifted | 0x71) << 1) - (shifted ^ 0x71)) {
            int step = sequenceFlag + 75;
            sequenceIndex = step % 128;
            if (step % 2 == 0 ? index >= settings.get(1).value - 2.0F - settings.get(1).value
                    : index >= settings.get(0).value - 1.0F + settings.get(1).value) {
                int includeStep = sequenceFlag + 109;
                sequenceIndex = includeStep % 128;
                if (includeStep % 2 == 0) {
                    Object[] args = new Object[2];
                    PriceRange target = (PriceRange) (args[0] = this.range);
                    args[1] = cells.get(index).valueA;
                    PriceRange.dispatch(args, 952056860, -952056860, System.identityHashCode(target));
                    throw null;
                }
                Object[] args = new Object[2];
                PriceRange target = (PriceRange) (args[0] = this.range);
                args[1] = cells.get(index).valueA;
                PriceRange.dispatch(args, 952056860, -952056860, System.identityHashCode(target));
            }
            // The limit is M - 1 + N + offset - 1; with 25, 9 and 9 it is 41.
            if (index >= settings.get(0).value - 1.0F + settings.get(1).value + settings.get(2).value - 1.0F) {
                int seq2 = sequenceIndex;
                int signalStep = ((seq2 | 0xb) << 1) - (seq2 ^ 0xb);
                sequenceFlag = signalStep % 128;
                if (signalStep % 2 != 0 ? settings.get(2).value > 1.0F : settings.get(2).value > 0.0F) {
                    int flag = sequenceFlag;
                    int includeStep = ((flag | 0x5f) << 1) - (flag ^ 0x5f);
                    sequenceIndex = includeStep % 128;
                    if (includeStep % 2 == 0) {
                        Object[] args = new Object[2];
                        PriceRange target = (PriceRange) (args[0] = this.range);
                        args[1] = cells.get(index).valueC;
                        PriceRange.dispatch(args, 952056860, -952056860, System.identityHashCode(target));
                        throw new ArithmeticException();
                    }
                    Object[] args = new Object[2];
                    PriceRange target = (PriceRange) (args[0] = this.range);
                    args[1] = cells.get(index).valueC;
                    PriceRange.dispatch(args, 952056860, -952056860, System.identityHashCode(target));
                }
            }
            shifted = ((index | 0xffffff90) << 1) - (index ^ 0xffffff90);
        }
    }

    /**
     * Backs hashSeed: the identity hash terms cancel and the result works out to M + N + offset -
     * 2. With M 3, N 2 and offset 0, signalStart is 5, lastIndex 5 and the return 3, for identity
     * hash 0 and -1 alike.
     */
    private static Object computeLength(Object[] args) {
        BaseSeries series = (AxisLayer) args[0];
        sequenceIndex = (sequenceFlag + 93) % 128;
        int M = (int) series.settings.get(0).value;
        int N = (int) series.settings.get(1).value;
        int identityHashCode = System.identityHashCode(series);
        int shiftTerm = N * -183;
        int periodTerm = -(-(M * 185));
        int base = ((shiftTerm | periodTerm) << 1) - (shiftTerm ^ periodTerm);
        int notN = ~N;
        int mixTerm = -(-((M ^ notN | M & notN) * -368));
        int partial = ((base | mixTerm) << 1) - (mixTerm ^ base);
        int notM = ~M;
        int notMOrN = notM | N;
        int notHash = ~identityHashCode;
        int hashTerm = -(-((notMOrN ^ notHash | notMOrN & notHash) * 184));
        int partialSum = (partial ^ hashTerm) + ((hashTerm & partial) << 1);
        int bothSet = ~(notN ^ notM | notN & notM);
        int hashShiftMask = ~(notHash ^ N | notHash & N);
        int combinedMask = hashShiftMask ^ bothSet | hashShiftMask & bothSet;
        int neither = ~(M ^ N | M & N);
        int correction = -(-((neither ^ combinedMask | neither & combinedMask) * 184));
        // signalStart is M + N, by the same reduction as firstValid in the legend case.
        int signalStart = (partialSum & correction) + (correction | partialSum);
        int offset = (int) series.settings.get(2).value;
        int secondHash = System.identityHashCode(series);
        int notSignalStart = ~signalStart;
        int notSecondHash = ~secondHash;
        int startHashMask = notSecondHash ^ notSignalStart | notSecondHash & notSignalStart;
        int weightedSum = offset * -129 + signalStart * 131 - ~-(-(~(startHashMask ^ offset | startHashMask & offset) * 130)) - 1;
        int startOrOffset = notSignalStart | offset;
        int startTerm = -(-(~startOrOffset * -260));
        // The disjoint mask terms add back up so that lastIndex is signalStart + offset.
        int lastIndex = ((weightedSum | startTerm) << 1) - (startTerm ^ weightedSum) + (~(~offset | signalStart) | ~(secondHash | startOrOffset)) * 130;
        int thirdHash = System.identityHashCode(series);
        int scaledLast = lastIndex * 569 - 1138;
        int notLast = ~lastIndex;
        int notThirdHash = ~thirdHash;
        int oneMask = ~(notLast | 1) | ~(notThirdHash ^ 1 | notThirdHash & 1);
        int bothHashLast = ~(notThirdHash | notLast);
        int oneTerm = (oneMask ^ bothHashLast | oneMask & bothHashLast) * -1136;
        int firstSum = ((scaledLast | oneTerm) << 1) - (scaledLast ^ oneTerm);
        int hashNotOne = ~(thirdHash | 1);
        int lastNotHash = ~(notLast | thirdHash);
        int hashLastMask = hashNotOne ^ lastNotHash | hashNotOne & lastNotHash;
        int notHashOrHigh = notThirdHash | 0xfffffffe;
        int highLastMask = ~(notHashOrHigh ^ lastIndex | notHashOrHigh & lastIndex);
        int secondTerm = (hashLastMask ^ highLastMask | hashLastMask & highLastMask) * -568;
        int secondSum = ((firstSum | secondTerm) << 1) - (secondTerm ^ firstSum);
        int hashOneMask = ~(notThirdHash ^ 0xfffffffe | notThirdHash & ~1);
        int hashLastBits = ~(notThirdHash ^ lastIndex | notThirdHash & lastIndex);
        int thirdMask = hashOneMask ^ hashLastBits | hashOneMask & hashLastBits;
        int notLastOrOne = notLast ^ 1 | notLast & 1;
        int fourthMask = ~(thirdHash ^ notLastOrOne | thirdHash & notLastOrOne);
        int thirdTerm = (fourthMask ^ thirdMask | fourthMask & thirdMask) * 568;
        int index = sequenceIndex;
        int step = (index & 5) + (index | 5);
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The sum comes to lastIndex - 2; in the example, secondSum -2269 plus thirdTerm 2272
        // gives 3.
        return ((secondSum | thirdTerm) << 1) - (thirdTerm ^ secondSum);
    }

    /**
     * Runs the base layout, then positions each visible cell: x at the centre of its slot counted
     * from visibleStart and shifted by scrollOffset, and yTop and yBottom at getPixel of valueA
     * and valueC.
     */
    @Override
    public final void layoutPoints(RectF bounds) {
        int flag = sequenceFlag;
        sequenceIndex = ((flag & 0x2b) + (flag | 0x2b)) % 128;
        super.layoutPoints(bounds);
        int index = this.visibleStart;
        sequenceFlag = (sequenceIndex + 1) % 128;
        while (index <= visibleEnd) {
            Cell cell = cells.get(index);
            float left = bounds.left;
            float pointWidth = this.pointWidth;
            int negStart = -this.visibleStart;
            int identityHashCode = System.identityHashCode(this);
            int weightedIndex = negStart * -1975 + index * 989;
            int notNegStart = ~negStart;
            int lowMask = ~(notNegStart & index | notNegStart ^ index);
            int hashTerm = (lowMask | identityHashCode) * 988;
            int partial = (weightedIndex & hashTerm) + (weightedIndex | hashTerm);
            int notIndex = ~index;
            int highMask = ~(notIndex | negStart);
            int notHash = ~identityHashCode;
            int hashMask = ~(negStart ^ notHash | negStart & notHash);
            int correction = -(-((hashMask ^ highMask | hashMask & highMask) * -1976));
            int sum = (partial ^ correction) + ((correction & partial) << 1);
            int adjustment = -(-((~(identityHashCode | notIndex) | lowMask | ~(notHash ^ index | notHash & index)) * 988));
            // sum + adjustment reduces to index - visibleStart. With visibleStart 2 and index 5 it
            // is 3, so x = left + pointWidth * (3.5 - scrollOffset).
            cell.x = left + pointWidth * ((sum ^ adjustment) + ((adjustment & sum) << 1) + 0.5F - scrollOffset);
            cell.yTop = getPixel(cell.valueA);
            cell.yBottom = getPixel(cell.valueC);
            // Equals index + 1.
            index = ((index | 1) << 1) - (index ^ 1);
            int flag2 = sequenceFlag;
            sequenceIndex = ((flag2 & 0x43) + (flag2 | 0x43)) % 128;
        }
        int seq = sequenceIndex;
        sequenceFlag = ((seq & 0x5b) + (seq | 0x5b)) % 128;
    }

    /**
     * Draws one segment from each visible cell to the next. The loop stops before visibleEnd
     * because each segment also reads cell count + 1.
     */
    @Override
    public final void drawGrid(Canvas canvas) {
        int seq = sequenceIndex;
        int step = ((seq | 5) << 1) - (seq ^ 5);
        sequenceFlag = step % 128;
        if (step % 2 != 0) {
            super.drawGrid(canvas);
            this.valuePaint.setStyle(Paint.Style.STROKE);
            int count = this.visibleStart;
            throw new ArithmeticException();
        }
        super.drawGrid(canvas);
        this.valuePaint.setStyle(Paint.Style.STROKE);
        int count = this.visibleStart;
        while (count < this.visibleEnd) {
            Cell cell = this.cells.get(count);
            // (count & 1) + (count | 1) is count + 1.
            Cell nextCell = this.cells.get((count & 1) + (count | 1));
            float position = count;
            // The valueA line starts at M + N - 1, where valueA exists, and takes setting 1's
            // color and width.
            if (position >= this.settings.get(0).value - 1.0F + this.settings.get(1).value) {
                int lineSeq = sequenceIndex;
                sequenceFlag = (((lineSeq | 0xb) << 1) - (lineSeq ^ 0xb)) % 128;
                Object[] args = new Object[2];
                args[0] = this.valuePaint;
                int color = this.settings.get(1).getColor();
                args[1] = color;
                ChartPaint.dispatch(args, -1788565303, 1788565304, color);
                this.valuePaint.setStrokeWidth(this.settings.get(1).width);
                canvas.drawLine(cell.x, cell.yTop, nextCell.x, nextCell.yTop, this.valuePaint);
                int lineFlag = sequenceFlag;
                int lineStep = (lineFlag & 9) + (lineFlag | 9);
                sequenceIndex = lineStep % 128;
                if (lineStep % 2 == 0) {
                    int unused = 2 / 5;
                }
            }
            // The valueC line starts at M + N + offset - 2 and takes setting 2's color and width.
            if (position >= this.settings.get(0).value - 1.0F + this.settings.get(1).value + this.settings.get(2).value - 1.0F) {
                int signalFlag = sequenceFlag;
                int signalStep = (signalFlag & 0x29) + (signalFlag | 0x29);
                sequenceIndex = signalStep % 128;
                if (signalStep % 2 == 0 ? this.settings.get(5).value > 1.0F : this.settings.get(2).value > 0.0F) {
                    Object[] args = new Object[2];
                    args[0] = this.valuePaint;
                    int color = this.settings.get(2).getColor();
                    args[1] = color;
                    ChartPaint.dispatch(args, -1788565303, 1788565304, color);
                    this.valuePaint.setStrokeWidth(this.settings.get(2).width);
                    canvas.drawLine(cell.x, cell.yBottom, nextCell.x, nextCell.yBottom, this.valuePaint);
                    sequenceFlag = (sequenceIndex + 17) % 128;
                }
            }
            // The two steps add 6 then -5, advancing count by 1.
            int advanced = ((count | 6) << 1) - (count ^ 6);
            count = ((advanced | 0xfffffffb) << 1) - (advanced ^ 0xfffffffb);
            int loopStep = sequenceIndex + 5;
            sequenceFlag = loopStep % 128;
            int parity = loopStep % 2;
        }
        int endStep = sequenceIndex + 57;
        sequenceFlag = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Labels the edge with the formatted valueA and valueC of the last visible cell, colored by
     * settings 1 and 2. It uses the yTop and yBottom that layoutPoints stored for that cell.
     */
    @Override
    public final void drawContent(Canvas canvas, RectF bounds) {
        int seq = sequenceIndex;
        sequenceFlag = (((seq | 0x7b) << 1) - (seq ^ 0x7b)) % 128;
        super.drawContent(canvas, bounds);
        this.legend.drawTextInRect(canvas, this.settings.get(1).getColor(), bounds, formatValue(this.cells.get(this.visibleEnd).valueA), this.cells.get(this.visibleEnd).yTop);
        this.legend.drawTextInRect(canvas, this.settings.get(2).getColor(), bounds, formatValue(this.cells.get(this.visibleEnd).valueC), this.cells.get(this.visibleEnd).yBottom);
        sequenceFlag = (sequenceIndex + 99) % 128;
    }

    /**
     * Builds the crosshair text on marker: a fetched title, the tag, then "M, N" in setting 1's
     * color. When setting 2 is above 0, a second title and the offset follow in setting 2's color.
     * A failed title lookup leaves the labeled block and is rethrown, with any cause unwrapped
     * first.
     */
    @Override
    public final void drawCrosshair(Canvas canvas, float x, float y) {
        try {
            CanvasTextBuilder builder = this.marker.start(canvas, x, y);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float length = PointF.length(0.0F, 0.0F);
            Object nameLabel = ((Class) ReflectLookup.resolveClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                    (char) (36774 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    26 - (ViewConfiguration.getLongPressTimeout() >> 16))).getField("ak").get(null);
            Throwable failure;
            lookup: {
                Object nameTitle;
                try {
                    Object getter = ReflectLookup.methodCache.get(232372929);
                    if (getter == null) {
                        int classSeed = ViewConfiguration.getTapTimeout() >> 16;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        getter = ((Class) ReflectLookup.resolveClass(classSeed,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36774),
                                (ViewConfiguration.getTouchSlop() >> 8) + 26)).getMethod("a", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                    }
                    nameTitle = ((Method) getter).invoke(nameLabel, null);
                } catch (Throwable error) {
                    failure = error;
                    break lookup;
                }
                CanvasTextBuilder titled = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder,
                        nameTitle}, -1356886007, 1356886008, System.identityHashCode(builder))).appendTagged(this.tag);
                int color = this.settings.get(1).getColor();
                CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{titled,
                        color}, 1665650074, -1665650071, color);
                CanvasTextBuilder withParams = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored,
                        new StringBuilder().append((int) this.settings.get(0).value).append(", ").append((int) this.settings.get(1).value)
                        .toString()}, -1356886007, 1356886008, System.identityHashCode(colored));
                // A zero offset adds no signal part to the text.
                if (this.settings.get(2).value > 0.0F) {
                    int seq = sequenceIndex;
                    sequenceFlag = ((seq ^ 0x1f) + ((seq & 0x1f) << 1)) % 128;
                    CanvasTextBuilder renderer = this.marker;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object signalLabel = ((Class) ReflectLookup.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                            (char) (36775 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 26)).getField("aT").get(null);
                    Object signalTitle;
                    try {
                        Object signalGetter = ReflectLookup.methodCache.get(232372929);
                        if (signalGetter == null) {
                            signalGetter = ((Class) ReflectLookup.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (char) (36774 - Color.blue(0)), 26 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("a", null);
                            ReflectLookup.methodCache.put(232372929, signalGetter);
                        }
                        signalTitle = ((Method) signalGetter).invoke(signalLabel, null);
                    } catch (Throwable error) {
                        failure = error;
                        break lookup;
                    }
                    CanvasTextBuilder signalBuilder = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{renderer,
                            signalTitle}, -1356886007, 1356886008, System.identityHashCode(renderer));
                    int signalColor = this.settings.get(2).getColor();
                    ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{signalBuilder, signalColor}, 1665650074,
                            -1665650071, signalColor)).appendInt((int) this.settings.get(2).value);
                }
                Object[] args = new Object[1];
                CanvasTextBuilder.dispatch(args, 1257881437, -1257881437, System.identityHashCode(args[0] = this.marker));
                int flag = sequenceFlag;
                int step = ((flag | 0x69) << 1) - (flag ^ 0x69);
                sequenceIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The pair sums to 1, so this runs rebuildCells.
     */
    @Override
    public final void rebuildPoints() {
        dispatch(new Object[]{this}, 907861076, -907861075, System.identityHashCode(this));
    }

    /**
     * The pair sums to 7, computeLength, giving M + N + offset - 2.
     */
    @Override
    public final int hashSeed() {
        return ((Integer) dispatch(new Object[]{this}, 1556580410, -1556580403, System.identityHashCode(this))).intValue();
    }

    /**
     * The pair sums to 8, the legend case, with bus used as the cell index.
     */
    @Override
    public final List<LegendItem> getLegendItems(int bus) {
        return (List) dispatch(new Object[]{this, Integer.valueOf(bus)}, -1587883517, 1587883525, bus);
    }

    /**
     * The pair sums to 2: the base applies the settings first, then the limit checks run.
     */
    @Override
    public final void applySettings(List<SettingInfo> config) {
        dispatch(new Object[]{this, config}, 11817999, -11817997, System.identityHashCode(this));
    }

    /**
     * The pair sums to 6, building the three default settings; it needs no instance.
     */
    public static List<SettingInfo> createSettings() {
        return (List) dispatch(new Object[0], 1302825945, -1302825939, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 3, returning FenvoZaKey.SONAR's title.
     */
    @Override
    public final String getTitle() {
        return (String) dispatch(new Object[]{this}, -1268694032, 1268694035, System.identityHashCode(this));
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is without a checked declaration.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Per-value state. valueB comes from the interpolator over closes, valueA is valueB minus
     * valueB N cells back, and valueC is the signal over valueA. x, yTop and yBottom are the
     * positions layoutPoints writes.
     */
    static final class Cell {
        public double valueB;
        public double valueC;
        public double valueA;
        public float x;
        public float yTop;
        public float yBottom;
    }

    /**
     * Gives the static dispatch case a way to reach BaseSeries.applySettings, since calling
     * applySettings on the instance would run the override again.
     */
    private void callSuperSetSettings(List settings) {
        super.applySettings(settings);
    }

    /**
     * Reaches BaseSeries.getLegendItems for indexes past visibleEnd without re-entering the
     * override.
     */
    private List callSuperGetBuses(int index) {
        return super.getLegendItems(index);
    }
}
