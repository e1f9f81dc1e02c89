/*
 * Computes and draws a MACD sub-chart. From the close prices in valueInfoList it builds one
 * MacdPoint per entry, holding a short and a long EMA, their difference (macd), an EMA of that
 * difference (signal) and macd minus signal (oscillator). onProcessSnapshotData rebuilds the whole
 * list, while onProcessRealtimeData trims it and recomputes only the last point. updateMaxMinValue
 * and then onCalcXY turn the visible range into pixel positions, which onDraw, onDrawValueText and
 * getCrosshairInfo read. Settings are read by position: short, long and signal periods first, then
 * the macd and oscillator line styles. decodeString turns int pairs into text through a 16-round
 * block transform whose steps are resolved by reflection and cached.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.library.ChartLinePathMaker;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.BlockCipherState;
import app.MethodResolver;

public class MACDChart extends AdditionalChart {


    /**
     * Fill colours for the oscillator area. onDraw uses UP with chartRect.bottom as the first
     * bound and DOWN with chartRect.top, swapping the outer bounds around zeroLineY.
     */
    public static final int COLOR_OSCILLATOR_UP = Color.rgb(208, 42, 85);
    public static final int COLOR_OSCILLATOR_DOWN = Color.rgb(53, 42, 191);
    private static final int COLOR_ZERO_LINE = Color.rgb(187, 187, 187);

    /**
     * These serve both as positions in the settings list and as small offsets in the period
     * arithmetic, such as longPeriod - OFFSET_ONE.
     */
    private static final int OFFSET_ZERO = 0;
    private static final int OFFSET_ONE = 1;
    private static final int OFFSET_TWO = 2;
    private static final int OFFSET_THREE = 3;
    private static final int OFFSET_FOUR = 4;

    /**
     * Assigned in the static block, after initKeyTable has run.
     */
    public static final String SETTING_KEY;

    // VARIABLES
    private float zeroLineY;
    /**
     * After a snapshot there is one point per entry of valueInfoList, so the same index addresses
     * a candle and its MACD values.
     */
    private ArrayList<MacdPoint> macdPoints = new ArrayList<MacdPoint>();

    @Override
    public void onProcessSnapshotData() {
        // Clearing before the size check means an empty data set leaves no stale points behind.
        macdPoints.clear();
        int dataSize = valueInfoList.size();
        if (dataSize == 0) {
            return;
        }
        // Setting values are floats and are truncated to int here; regulateSettingInfo keeps them
        // at 1 or more, with long greater than short.
        int shortPeriod = (int) settings.get(OFFSET_ZERO).value;
        int longPeriod = (int) settings.get(OFFSET_ONE).value;
        int signalPeriod = (int) settings.get(OFFSET_TWO).value;

        // Points are filled in ascending order, and each point is added before its fields are set.
        // ema receives macdPoints, the current index and a getter for the same field, so earlier
        // points must already hold their values.
        for (int i = 0; i < dataSize; i++) {
            MacdPoint point = new MacdPoint(this);
            macdPoints.add(point);

            point.shortEma = ChartCommon.ema(valueInfoList, macdPoints, i, OFFSET_ZERO, shortPeriod, value -> {
                return value.close;
            }, info -> info.shortEma);
            point.longEma = ChartCommon.ema(valueInfoList, macdPoints, i, OFFSET_ZERO, longPeriod, value -> {
                return value.close;
            }, info -> info.longEma);
            // Example: a short EMA of 105.0 and a long EMA of 103.5 give macd 1.5.
            point.macd = point.shortEma - point.longEma;
            // The signal is an EMA over the macd values instead of the closes. The offset passed
            // is longPeriod - 1 (25 with the default 26), the first index at which
            // updateMaxMinValue counts macd.
            point.signal = ChartCommon.ema(macdPoints, macdPoints, i, longPeriod - OFFSET_ONE, signalPeriod
                    , info -> {
                        return info.macd;
                    }
                    , info -> info.signal);
            // Example: macd 1.5 and signal 1.2 give oscillator 0.3, the value plotted and filled
            // around the zero line.
            point.oscillator = point.macd - point.signal;
        }
    }

    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float rate) {
        // The loop below reads this.startIndex and this.endIndex as left by super, not the
        // parameters. maxMin is fed 0.0 first so that the zero line is part of the range.
        super.updateMaxMinValue(startIndex, endIndex, rate);

        // Macd
        maxMin.apply(0.0);
        for (int i = this.startIndex; i <= this.endIndex; i++) {
            MacdPoint point = macdPoints.get(i);

            // With the defaults of 26 and 9, macd counts from index 25, while signal and
            // oscillator count from 26 + 9 - 2 = 33. Earlier values are left out of the scale.
            if (i >= this.settings.get(OFFSET_ONE).value - OFFSET_ONE) {
                maxMin.apply(point.macd);
            }
            if (i >= this.settings.get(OFFSET_ONE).value + this.settings.get(OFFSET_TWO).value - OFFSET_TWO) {
                maxMin.apply(point.signal);
                maxMin.apply(point.oscillator);
            }
        }
    }

    @Override
    public void onProcessRealtimeData(boolean firstRealtimeData, int newDataSize) {
        // A new candle gets a fresh point at the end of the list.
        if (firstRealtimeData) {
            macdPoints.add(new MacdPoint(this));
        }

        // Drops that many points from the front of the list. A newDataSize larger than the list
        // size makes subList throw IndexOutOfBoundsException.
        if (newDataSize > 0) {
            macdPoints.subList(0, newDataSize).clear();
        }

        // Only the last point is recomputed, and its EMAs build on the stored values of the points
        // before it. An empty list gives -1 here, and the get below then throws.
        int lastIndex = macdPoints.size() - OFFSET_ONE;

        // aveLongPeriod is the signal period, at setting position 2.
        final int shortPeriod = (int) this.settings.get(OFFSET_ZERO).value,
                longPeriod = (int) this.settings.get(OFFSET_ONE).value,
                aveLongPeriod = (int) this.settings.get(OFFSET_TWO).value;

        // Macd
        MacdPoint ovlPoint = macdPoints.get(lastIndex);
        ovlPoint.shortEma = ChartCommon.ema(valueInfoList, macdPoints, lastIndex, OFFSET_ZERO, shortPeriod, value -> {
            return value.close;
        }, info -> info.shortEma);
        ovlPoint.longEma = ChartCommon.ema(valueInfoList, macdPoints, lastIndex, OFFSET_ZERO, longPeriod, value -> {
            return value.close;
        }, info -> info.longEma);
        ovlPoint.macd = ovlPoint.shortEma - ovlPoint.longEma;
        ovlPoint.signal = ChartCommon.ema(macdPoints, macdPoints, lastIndex, longPeriod - OFFSET_ONE, aveLongPeriod, info -> {
            return info.macd;
        }, info -> info.signal);
        ovlPoint.oscillator = ovlPoint.macd - ovlPoint.signal;
    }

    @Override
    public int getUnavailableStartIndex() {
        // Matches the signal and oscillator threshold in updateMaxMinValue. Example defaults: 26 +
        // 9 - 2 = 33.
        return (int) settings.get(OFFSET_ONE).value + (int) settings.get(OFFSET_TWO).value - OFFSET_TWO;
    }

    @Override
    public void onDrawValueText(Canvas c, RectF rect) {
        super.onDrawValueText(c, rect);

        // Each label takes the value and Y position of the last visible point, so onCalcXY must
        // have run. The colour positions 3, 2 and 4 match the line colours used in onDraw.
        valueTextDrawer.drawCurrentValue(c, getProperColor(OFFSET_THREE), rect, getValueStringWithValue(macdPoints.get(endIndex).macd),
                macdPoints.get(endIndex).macdY);
        valueTextDrawer.drawCurrentValue(c, getProperColor(OFFSET_TWO), rect, getValueStringWithValue(macdPoints.get(endIndex).signal),
                macdPoints.get(endIndex).signalY);
        valueTextDrawer.drawCurrentValue(c, getProperColor(OFFSET_FOUR), rect, getValueStringWithValue(macdPoints.get(endIndex).oscillator),
                macdPoints.get(endIndex).oscillatorY);
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);

        for (int i = this.startIndex; i <= this.endIndex; i++) {
            MacdPoint point = macdPoints.get(i);

            // Centres each point in its candle slot, shifted by the fractional scroll. Example:
            // left 0, candleWidth 10, i - startIndex 2 and indexFraction 0.25 give 10 × 2.25 =
            // 22.5.
            point.x = chartRect.left + candleWidth * (i - this.startIndex + 0.5f - indexFraction);

            point.macdY = getYPositionByValue(point.macd);
            point.signalY = getYPositionByValue(point.signal);
            point.oscillatorY = getYPositionByValue(point.oscillator);
        }
        // Computed once after the loop. Both the fills and the zero line in onDraw read this
        // value.
        zeroLineY = getYPositionByValue(0.0);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        int longPeriod = (int) this.settings.get(OFFSET_ONE).value;
        // The first index with a valid oscillator and signal, 33 with the defaults. The macd line
        // starts earlier.
        int startIdx = longPeriod + (int) this.settings.get(OFFSET_TWO).value - OFFSET_TWO;

        // Each colour draws the same oscillator path twice, first at alpha 128 and then at 255,
        // differing only in the final flag passed to fillPath.
        chartCommonPaint.setSubChartColor(COLOR_OSCILLATOR_UP);
        chartCommonPaint.setStrokeWidth(2f);
        chartCommonPaint.setSubChartAlpha(128);
        ChartLinePathMaker.INSTANCE.fillPath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> {
                    return info.oscillatorY;
                }, chartRect.bottom, info -> zeroLineY, chartRect.top, true);

        chartCommonPaint.setSubChartAlpha(255);
        ChartLinePathMaker.INSTANCE.fillPath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> {
                    return info.oscillatorY;
                }, chartRect.bottom, info -> zeroLineY, chartRect.top, false);

        // The down pass swaps chartRect.top and chartRect.bottom relative to the up pass, so the
        // opposite side of zeroLineY is filled.
        chartCommonPaint.setSubChartColor(COLOR_OSCILLATOR_DOWN);
        chartCommonPaint.setStrokeWidth(2f);
        chartCommonPaint.setSubChartAlpha(128);
        ChartLinePathMaker.INSTANCE.fillPath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> {
                    return info.oscillatorY;
                }, chartRect.top, info -> zeroLineY, chartRect.bottom, true);

        chartCommonPaint.setSubChartAlpha(255);
        ChartLinePathMaker.INSTANCE.fillPath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> {
                    return info.oscillatorY;
                }, chartRect.top, info -> zeroLineY, chartRect.bottom, false);

        // Zero Line
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setStrokeWidth(2f);
        chartCommonPaint.setSubChartColor(COLOR_ZERO_LINE);
        // Drawn after the fills so that it sits above them. The three lines that follow are drawn
        // over it, with macd drawn last and therefore on top.
        c.drawLine(chartRect.left, zeroLineY, chartRect.right, zeroLineY, chartCommonPaint);

        // MACD-h
        chartCommonPaint.setSubChartColor(getProperColor(OFFSET_FOUR));
        // Line widths come from the width field of each setting, 2.0 in the defaults.
        chartCommonPaint.setStrokeWidth(settings.get(OFFSET_FOUR).width);
        ChartLinePathMaker.INSTANCE.strokePath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> info.oscillatorY);

        // Signal
        chartCommonPaint.setSubChartColor(getProperColor(OFFSET_TWO));
        chartCommonPaint.setStrokeWidth(settings.get(OFFSET_TWO).width);
        ChartLinePathMaker.INSTANCE.strokePath(c, chartCommonPaint, macdPoints, startIdx
                , startIndex, endIndex, point -> point.x, info -> info.signalY);


        // MACD
        chartCommonPaint.setSubChartColor(getProperColor(OFFSET_THREE));
        chartCommonPaint.setStrokeWidth(settings.get(OFFSET_THREE).width);
        // MACD needs only the long EMA, so it starts at longPeriod - 1 (25 with the defaults),
        // ahead of the signal and oscillator lines.
        ChartLinePathMaker.INSTANCE.strokePath(c, chartCommonPaint, macdPoints, longPeriod - OFFSET_ONE
                , startIndex, endIndex, point -> point.x, info -> info.macdY);
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // Indexes past the last computed point are passed on to the base class, because macdPoints
        // has no entry for them.
        if (index > this.endIndex) {
            return super.getCrosshairInfo(index);
        }

        MacdPoint point = macdPoints.get(index);

        int longPeriod = (int) this.settings.get(OFFSET_ONE).value;
        int signalLongPeriod = (int) this.settings.get(OFFSET_TWO).value;

        List<CrosshairInfo> vInfoList = new ArrayList<CrosshairInfo>();
        vInfoList.add(new CrosshairInfo(getTitle()));
        // Below index longPeriod - 1 a looked-up placeholder text is shown instead of a number.
        // Signal and diff share the threshold longPeriod + signal - 2.
        vInfoList.add(new CrosshairInfo(SubChart.decodeXorString("")
                , index < longPeriod - 1 ? LibraryKeyLookup.lookup("")
                : getValueStringWithValue(point.macd)));
        vInfoList.add(new CrosshairInfo(ChartWord.SIGNAL.get()
                , index < longPeriod + signalLongPeriod - OFFSET_TWO ? SubChart.decodeXorString("")
                : getValueStringWithValue(point.signal)));
        vInfoList.add(new CrosshairInfo(ChartWord.DIFF.get()
                , index < longPeriod + signalLongPeriod - OFFSET_TWO ? LibraryKeyLookup.lookup("")
                : getValueStringWithValue(point.oscillator)));

        return vInfoList;
    }


    public MACDChart(ChartView iStockChartView) {
        super(iStockChartView);

        variableFractionDigit = true;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfos) {
        super.regulateSettingInfo(settingInfos);

        // The rules apply in order: short is at least 1, long is above the corrected short, and
        // signal is at least 1. Example: short 0 and long 1 become 1 and 2; short 12 and long 10
        // become 12 and 13.
        if (settingInfos.get(OFFSET_ZERO).value < OFFSET_ONE) {
            settingInfos.get(OFFSET_ZERO).value = OFFSET_ONE;
        }

        if (settingInfos.get(OFFSET_ONE).value <= settingInfos.get(OFFSET_ZERO).value) {
            settingInfos.get(OFFSET_ONE).value = settingInfos.get(OFFSET_ZERO).value + OFFSET_ONE;
        }

        if (settingInfos.get(OFFSET_TWO).value < OFFSET_ONE) {
            settingInfos.get(OFFSET_TWO).value = 1.0F;
        }
    }

    @Override
    public void onDrawSettingBox(Canvas c, float xPos, float yPos) {
        // The label shows the macd colour, the title, the chart id and both periods joined by a
        // separator, then the signal colour, the signal word, a decoded separator and the signal
        // period.
        SubChartLabelDrawer drawer = labelDrawer.startDraw(c, xPos, yPos)
                .drawColor(getProperColor(OFFSET_THREE))
                .drawText(ChartWord.TITLE_MACD.get())
                .drawMultipleChartId(multipleChartId)
                .drawText(((int) settings.get(OFFSET_ZERO).value)
                        + SubChart.decodeXorString("") + ((int) settings.get(OFFSET_ONE).value))
                .drawColor(getProperColor(OFFSET_TWO));
        String signalText = ChartWord.SIGNAL.get();
        Object[] decoded = new Object[1];
        decodeString(Drawable.resolveOpacity(0, 0) + 1, new int[]{-314581058, -59725126}, decoded);
        // The decoded text is interned before lookup. decodeString stores it in decoded[0].
        drawer.drawText(signalText + LibraryKeyLookup.lookup(((String) decoded[0]).intern())
                        + (int) settings.get(OFFSET_TWO).value)
                .finishDraw();
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MACD.get();
    }

    @Override
    public String getOriginalSettingKey() {
        // Returns the same decoded text that the static block assigns to SETTING_KEY.
        return SubChart.decodeXorString("");
    }

    /**
     * The order of entries must match the OFFSET indices: short 12, long 26 and signal 9 with a
     * line, then the macd and oscillator line-only entries. Period values of 0 on the line-only
     * entries are not read as periods.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> infos = new ArrayList<>();
        infos.add(new SettingInfo(ChartWord.SHORT.get(), SettingInfo.Type.VALUE, 12.0F, 0, 0.0F, false));
        infos.add(new SettingInfo(ChartWord.LONG.get(), SettingInfo.Type.VALUE, 26.0F, 0, 0.0F, false));
        infos.add(new SettingInfo(ChartWord.SIGNAL.get(), SettingInfo.Type.VALUE_LINE, 9.0F, Color.rgb(239, 174, 0), 2.0F, false));
        infos.add(new SettingInfo(LibraryKeyLookup.lookup(""), SettingInfo.Type.LINE, 0.0F, Color.rgb(219, 17, 180), 2.0F, false));
        infos.add(new SettingInfo(ChartWord.DIFF.get(), SettingInfo.Type.LINE, 0.0F, Color.rgb(53, 42, 191), 2.0F, false));

        return infos;
    }

    static {
        // Runs when the class is initialised, before any call to decodeString can read keyTable.
        initKeyTable();
        SETTING_KEY = SubChart.decodeXorString("");
    }

    /**
     * Has no initializer on purpose, so the value set by initKeyTable in the earlier static block
     * is kept. An initializer here would run after that block and replace it.
     */
    private static int[] keyTable;

    private static void initKeyTable() {
        keyTable = new int[]{};
    }


    // Decodes pairs of encoded ints block by block and stores the first `length` chars as a String in result[0]
    private static void decodeString(int length, int[] encoded, Object[] result) {
        // Every failure, including reflection errors, is caught below. The error's cause, or the
        // error itself, is then thrown unchecked through rethrow.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] blockChars = new char[4];
            // Holds two chars per encoded int. length must not exceed encoded.length × 2, and
            // encoded must have an even length because each block reads index and index + 1.
            char[] resultChars = new char[encoded.length * 2];
            int[] sizingKeys = keyTable;
            Throwable error;
            decode:
            {
                // keyTable is mapped one element at a time through a reflected int-to-int method,
                // cached under the same id as the second pass. Only the length of this first
                // result is used, to size keys.
                if (sizingKeys != null) {
                    int count = sizingKeys.length;
                    int[] transformed = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = sizingKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.cache.get(194524578);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 24, (char) (34443 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 157))
                                        .getMethod("", int.class);
                                MethodResolver.cache.put(194524578, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    sizingKeys = transformed;
                }
                int keyCount = sizingKeys.length;
                int[] keys = new int[keyCount];
                int[] sourceKeys = keyTable;
                // The second pass maps keyTable again, and its results become the round keys
                // copied into keys.
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] transformed = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.cache.get(194524578);
                            if (method == null) {
                                int classArg = 23 - (ViewConfiguration.getTapTimeout() >> 16);
                                char charArg = (char) (AndroidCharacter.getMirror('0') + 34396);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodResolver.resolveClass(classArg, charArg,
                                        157 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                MethodResolver.cache.put(194524578, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    sourceKeys = transformed;
                }
                System.arraycopy(sourceKeys, 0, keys, 0, keyCount);
                state.index = 0;
                // Nothing in this body changes state.index except the reflected call at the end of
                // each block, which receives state.
                while (state.index < encoded.length) {
                    // Each int splits into a high and a low 16-bit char, and the pairs are
                    // rejoined below into the 32-bit left and right halves.
                    blockChars[0] = (char) (encoded[state.index] >> 16);
                    blockChars[1] = (char) encoded[state.index];
                    blockChars[2] = (char) (encoded[state.index + 1] >> 16);
                    blockChars[3] = (char) encoded[state.index + 1];

                    state.left = (blockChars[0] << 16) + blockChars[1];
                    state.right = (blockChars[2] << 16) + blockChars[3];
                    // keys is altered in place before and after each block, so each block sees a
                    // different key schedule.
                    BlockCipherState.mixKeys(keys);
                    // Each round XORs left with its round key and passes it through roundFunction.
                    // A reflected call then combines the result with state, left takes the old
                    // right, and right takes the new value.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= keys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodResolver.cache.get(-1817655834);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass(21
                                        - TextUtils.indexOf("", "", 0), (char) View.combineMeasuredStates(0, 0),
                                        Color.argb(0, 0, 0, 0) + 180))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodResolver.cache.put(-1817655834, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // This swap undoes the last round's exchange, then keys 16 and 17 are applied.
                    // keys needs at least 18 entries, or the index error is caught and rethrown.
                    int tmp = state.left;
                    state.left = state.right;
                    state.right = tmp;
                    state.right ^= keys[16];
                    state.left ^= keys[17];

                    // The unsigned shift gives the same chars as the signed one above, since the
                    // char cast keeps only the low 16 bits.
                    blockChars[0] = (char) (state.left >>> 16);
                    blockChars[1] = (char) state.left;
                    blockChars[2] = (char) (state.right >>> 16);
                    blockChars[3] = (char) state.right;

                    BlockCipherState.mixKeys(keys);
                    // Four chars are written per block starting at state.index × 2, so the output
                    // grows as fast as the reflected call advances state.index.
                    resultChars[state.index * 2] = blockChars[0];
                    resultChars[state.index * 2 + 1] = blockChars[1];
                    resultChars[state.index * 2 + 2] = blockChars[2];
                    resultChars[state.index * 2 + 3] = blockChars[3];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.cache.get(-818251325);
                        if (method == null) {
                            Class resolved = (Class) MethodResolver.resolveClass(23
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 897);
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            // The method name comes from decodeName with all-zero seeds and is
                            // cached with the method under its id.
                            decodeName(zero, zero, zero, names);
                            method = resolved.getMethod((String) names[0], Object.class, Object.class);
                            MethodResolver.cache.put(-818251325, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                }

                // Only the first length chars are kept, and any extra block padding is dropped.
                result[0] = new String(resultChars, 0, length);
                return;
            }
            // Reflected calls wrap their failures in InvocationTargetException, so the underlying
            // cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final byte[] encodedBytes = {};

    private static void decodeName(byte indexSeed, short lengthSeed, byte valueSeed, Object[] result) {
        // Each output byte is the running value. The next value subtracts the next source byte,
        // and position starts from indexSeed. The loop stops once length + 1 bytes are written.
        int value = valueSeed * 3 + 122;
        int position = 4 - indexSeed * 4;
        int length = lengthSeed * 3;
        byte[] source = encodedBytes;
        byte[] nameBytes = new byte[length + 1];
        int count;
        if (source == null) {
            int previous = position;
            count = 0;
            position++;
            value = previous + -length;
        } else {
            count = 0;
        }
        while (true) {
            nameBytes[count] = (byte) value;
            if (count == length) {
                // The two-argument byte constructor uses 0 as the high byte of every char.
                result[0] = new String(nameBytes, 0);
                return;
            }
            byte next = source[position];
            count++;
            position++;
            value += -next;
        }
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves without
     * being declared. The RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
