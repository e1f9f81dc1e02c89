/*
 * Computes and draws an Ichimoku cloud overlay from the high, low and close values in
 * valueInfoList. The five settings hold, in order, the conversion, base, lagging, first leading
 * and second leading periods, and every method reads them by index. onProcessSnapshotData rebuilds
 * the shared points list from scratch, and onProcessRealtimeData updates it for the newest bar
 * only. onCalcXY then turns the stored values into screen coordinates, which onDraw and
 * onDrawBackground consume. A zero value marks a line that cannot be computed at that point, and
 * onDraw, updateMaxMinValue and getCrosshairInfo treat it as missing; two legend labels get part
 * of their text from the static decodeText helper, which resolves its worker methods by reflection
 * and caches them.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.ChartLinePathMaker;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.DecodeState;
import o.ReflectionCache;
import fcl.garnetec.setting.view.StringDecoder;

/**
 * Keeps one IchimokoPoint per bar plus leadingPeriod1 - 1 extra slots after the last bar, because
 * both leading spans are stored that many slots ahead of the bar they are computed from.
 */
public class IchimokoCloudChart extends OverlayChart {
    /**
     * These constants also serve as indices into settings: 0 conversion, 1 base, 2 lagging, 3
     * leading span 1, 4 leading span 2.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;

    public static final String SETTING_KEY;     // Id
    /**
     * Index i matches valueInfoList index i, and entries past the last bar carry only leading span
     * values. Every calculation and drawing method shares this list, so its length must stay in
     * step with valueInfoList.
     */
    private ArrayList<IchimokoPoint> points = new ArrayList<>();

    static {
        // This must run before anything calls decodeText, which mixes these keys into every
        // character. The key fields further down have no initializers, so the values set here
        // survive the later static initialization in textual order; giving them initializers would
        // overwrite them.
        initDecodeKeys();
        SETTING_KEY = StringDecoder.decode("");
    }

    public IchimokoCloudChart(ChartView parent) {
        super(parent);
    }

    // 스냅샷 데이터를 가져온 이후 계산 처리 진행
    @Override
    public void onProcessSnapshotData() {
        // Periods are truncated from float settings, and regulateSettingInfo keeps each one at
        // least 1, so the index offsets below never go negative.
        final int conversionPeriod = (int) settings.get(ZERO).value;
        final int basePeriod = (int) settings.get(ONE).value;
        final int lagginPeriod = (int) settings.get(TWO).value;
        final int leadingPeriod1 = (int) settings.get(THREE).value;
        final int leadingPeriod2 = (int) settings.get(FOUR).value;

        points.clear(); // 전체 데이터를 새로 계산하기 때문에 초기화 처리
        // The list length is bars + leadingPeriod1 - 1: 100 bars with the default 26 give 125
        // points, and the last 25 exist only for projected spans. With no bars, this loop still
        // creates leadingPeriod1 - 1 empty points before the return below.
        for (int i = ZERO; i < valueInfoList.size() + leadingPeriod1 - ONE; i++) {
            // leading 수만큼 추가로 포인트 점을 더 추가한다.
            points.add(new IchimokoPoint(this));
        }
        if (valueInfoList.size() == ZERO) { // 데이터가 없는 경우 계산할 것이 없다.
            return;
        }
        for (int i = ZERO; i < valueInfoList.size(); i++) {
            IchimokoPoint ip = points.get(i);

            // Conversion Line
            if (i < conversionPeriod - ONE) {
                ip.conversion = ZERO;
            } else {
                // Uses the midpoint of the highest high and lowest low over the last
                // conversionPeriod bars, bar i included; with period 9 and i = 30 that means bars
                // 22 to 30. Earlier bars lack a full window and stay at the zero sentinel.
                ip.conversion = rangeMidpoint(i - conversionPeriod + ONE, i);
            }

            // Base Line
            if (i < basePeriod - ONE) {
                ip.base = ZERO;
            } else {
                ip.base = rangeMidpoint(i - basePeriod + ONE, i);
            }

            // Lagging Span
            if (i + lagginPeriod - ONE >= valueInfoList.size()) {
                ip.lagging = ZERO;
            } else {
                // The lagging line at point i shows the close from lagginPeriod - 1 bars later, so
                // with period 26, point 0 holds the close of bar 25. The last lagginPeriod - 1
                // points stay zero because that close does not exist yet.
                ip.lagging = valueInfoList.get(i + lagginPeriod - ONE).close;
            }

            // Leading Span1
            if (i < Math.max(basePeriod - ONE, conversionPeriod - ONE)) {
                // Leading span 1 needs both conversion and base to be valid, hence the larger of
                // the two warm-ups. The result lands leadingPeriod1 - 1 slots ahead; with 26, bar
                // 25 writes point 50.
                points.get(i + leadingPeriod1 - ONE).leadingSpan1 = ZERO;
            } else {
                points.get(i + leadingPeriod1 - ONE).leadingSpan1 = (ip.conversion + ip.base) / TWO;
            }

            // Leading Span2
            if (i < leadingPeriod2 - ONE) {
                points.get(i + leadingPeriod1 - ONE).leadingSpan2 = ZERO;
            } else {
                // Leading span 2 is the midpoint over its own, usually longer, window and goes to
                // the same forward slot as span 1.
                points.get(i + leadingPeriod1 - ONE).leadingSpan2 = rangeMidpoint(i - leadingPeriod2 + ONE, i);
            }
        }

    }

    // 실시간 데이터 추가된 이후 계산 처리,
    @Override
    public void onProcessRealtimeData(boolean valueAdded, int valuesToRemove) {
        final int conversionPeriod = (int) settings.get(ZERO).value;
        final int basePeriod = (int) settings.get(ONE).value;
        final int lagginPeriod = (int) settings.get(TWO).value;
        final int leadingPeriod1 = (int) settings.get(THREE).value;
        final int leadingPeriod2 = (int) settings.get(FOUR).value;

        // Only the newest bar is recalculated, so the caller must already have appended to or
        // trimmed valueInfoList. An empty list is rejected with IllegalStateException.
        int valueIndex = valueInfoList.size() - ONE;    // 계산할 Value Index 이다.
        if (valueIndex < ZERO) throw new IllegalStateException();

        // Appending one point keeps the list at bars + leadingPeriod1 - 1 after valueInfoList
        // grows by one bar.
        if (valueAdded) {
            points.add(new IchimokoPoint(this));
        }
        // Dropping points from the front mirrors bars removed from the start of valueInfoList, so
        // indices stay aligned. This must happen before the get below, or valueIndex would address
        // the wrong point.
        if (valuesToRemove > ZERO) {
            points.subList(ZERO, valuesToRemove).clear();
        }

        IchimokoPoint ip = points.get(valueIndex);

        // Conversion Line
        if (valueIndex < conversionPeriod - ONE) {
            ip.conversion = ZERO;
        } else {
            ip.conversion = rangeMidpoint(valueIndex - conversionPeriod + ONE, valueIndex);
        }

        // Base Line
        if (valueIndex < basePeriod - ONE) {
            ip.base = ZERO;
        } else {
            ip.base = rangeMidpoint(valueIndex - basePeriod + ONE, valueIndex);
        }

        // Lagging Span
        if (valueIndex >= lagginPeriod - ONE) {
            // Unlike the snapshot pass, the new close is pushed backward. With period 26 and
            // valueIndex 99 it fills point 74, the same point the snapshot formula i + 25 maps to
            // bar 99.
            points.get(valueIndex - lagginPeriod + ONE).lagging = valueInfoList.get(valueIndex).close;
        }

        // Leading Span1
        if (valueIndex < Math.max(basePeriod - ONE, conversionPeriod - ONE)) {
            // Applies the same forward-slot rule as onProcessSnapshotData, but to the newest bar
            // only.
            points.get(valueIndex + leadingPeriod1 - ONE).leadingSpan1 = ZERO;
        } else {
            points.get(valueIndex + leadingPeriod1 - ONE).leadingSpan1 = (ip.conversion + ip.base) / TWO;
        }

        // Leading Span2
        if (valueIndex < leadingPeriod2 - ONE) {
            points.get(valueIndex + leadingPeriod1 - ONE).leadingSpan2 = ZERO;
        } else {
            points.get(valueIndex + leadingPeriod1 - ONE).leadingSpan2 = rangeMidpoint(valueIndex - leadingPeriod2 + ONE, valueIndex);
        }
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);

        // Positions are computed for startIndex through endIndex inclusive, so points must hold at
        // least endIndex + 1 entries. The extra leading slots provide this when the view reaches
        // past the last bar.
        final int count = endIndex - startIndex;
        for (int i = ZERO; i < count + ONE; i++) {
            IchimokoPoint ip = points.get(startIndex + i);
            // Each point sits at the centre of its candle slot, shifted left by the fractional
            // scroll. With candleWidth 10 and indexFraction 0.25, the first visible point is at
            // left + 2.5.
            ip.x = chartRect.left + candleWidth * (i + 0.5f - indexFraction);
            ip.conversionY = getYPositionByValue(ip.conversion);
            ip.baseY = getYPositionByValue(ip.base);
            ip.laggingY = getYPositionByValue(ip.lagging);
            ip.leadingSpan1Y = getYPositionByValue(ip.leadingSpan1);
            ip.leadingSpan2Y = getYPositionByValue(ip.leadingSpan2);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (points.size() == ZERO) return;

        // Draws segments between neighbouring points for conversion, base and lagging; the leading
        // spans are drawn in onDrawBackground. A segment is skipped when either end is zero, so
        // warm-up gaps are never joined to the zero level. It is also skipped when the line's
        // period is 1 or its checkbox is off.
        for (int i = startIndex; i <= endIndex - ONE; i++) {
            IchimokoPoint ip1 = points.get(i);
            IchimokoPoint ip2 = points.get(i + ONE);

            if (settings.get(ZERO).value > ONE && ip1.conversion != ZERO && ip2.conversion != ZERO && settings.get(ZERO).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(ZERO));
                chartCommonPaint.setStrokeWidth(settings.get(ZERO).width);
                canvas.drawLine(ip1.x, ip1.conversionY, ip2.x, ip2.conversionY, chartCommonPaint);
            }
            if (settings.get(ONE).value > ONE && ip1.base != ZERO && ip2.base != ZERO && settings.get(ONE).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(ONE));
                chartCommonPaint.setStrokeWidth(settings.get(ONE).width);
                canvas.drawLine(ip1.x, ip1.baseY, ip2.x, ip2.baseY, chartCommonPaint);
            }
            if (settings.get(TWO).value > ONE && ip1.lagging != ZERO && ip2.lagging != ZERO && settings.get(TWO).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(TWO));
                chartCommonPaint.setStrokeWidth(settings.get(TWO).width);
                canvas.drawLine(ip1.x, ip1.laggingY, ip2.x, ip2.laggingY, chartCommonPaint);
            }
        }
    }

    /**
     * Defaults are 9, 26, 26, 26 and 52 periods. The list order fixes the indices every other
     * method uses, so entries must not be reordered.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> settingInfoList = new ArrayList<>();

        settingInfoList.add(new SettingInfo(ChartWord.CONVERSION.get(), SettingInfo.Type.VALUE_LINE_CHECK, 9.0F, Color.rgb(10, 154, 132), 2.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.BASE.get(), SettingInfo.Type.VALUE_LINE_CHECK, 26.0F, Color.rgb(120, 120, 120), 4.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.LAGGING.get(), SettingInfo.Type.VALUE_LINE_CHECK, 26.0F, Color.rgb(167, 31, 223), 2.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.LEADING.get() + StringDecoder.decode(""), SettingInfo.Type.VALUE_LINE_CHECK, 26.0F, Color.rgb(247, 162, 106), 4.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.LEADING.get() + CrosshairInfo.decode(""), SettingInfo.Type.VALUE_LINE_CHECK, 52.0F, Color.rgb(106, 139, 239), 4.0F, true));

        return settingInfoList;
    }

    @Override
    public void onDrawBackground(Canvas canvas, RectF rect, int level) {
        super.onDrawBackground(canvas, rect, level);
        if (points.size() == ZERO) return;

        // Only level TWO draws anything; level ONE and any other level do nothing here.
        switch (level) {
            case ONE: {
                break;
            }
            case TWO: {
                final int conversionPeriod = (int) settings.get(ZERO).value;
                final int basePeriod = (int) settings.get(ONE).value;
                final int leadingPeriod1 = (int) settings.get(THREE).value;
                final int leadingPeriod2 = (int) settings.get(FOUR).value;

                // key1 is the first point index with a computed leading span 1: the bar max(base,
                // conversion) - 1, shifted ahead by leadingPeriod1 - 1. With defaults that is 26 +
                // 26 - 2 = 50.
                final int key1 = Math.max(basePeriod, conversionPeriod) + leadingPeriod1 - TWO;
                // key2 is the same for span 2, 26 + 52 - 2 = 76 with defaults. centralKey, the
                // later of the two, is the first point where both spans exist and the cloud can be
                // filled.
                final int key2 = leadingPeriod1 + leadingPeriod2 - TWO;
                final int centralKey = Math.max(key1, key2);

                // Leading Span - fill background
                if (settings.get(THREE).checked && settings.get(FOUR).checked) {
                    // 선행스팬1 색으로 구름대 영역을 채운다.
                    chartCommonPaint.setSubChartColor(getProperColor(THREE));
                    // Each span colour is used for two fillPath calls: first at half alpha with
                    // the last flag true, then opaque with it false. The span passed first is
                    // paired with chartRect.bottom and the other with chartRect.top, and
                    // ChartLinePathMaker decides which region these arguments fill.
                    chartCommonPaint.setStrokeWidth(TWO);
                    chartCommonPaint.setSubChartAlpha(128);
                    ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, points, centralKey, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan1Y
                            , chartRect.bottom
                            , ichimokoPoint -> ichimokoPoint.leadingSpan2Y
                            , chartRect.top
                            , true);
                    // Alpha goes back to 255 here and again after the second half-alpha pass, so
                    // the span strokes below are drawn opaque.
                    chartCommonPaint.setSubChartAlpha(255);
                    ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, points, centralKey, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan1Y
                            , chartRect.bottom
                            , ichimokoPoint -> ichimokoPoint.leadingSpan2Y
                            , chartRect.top
                            , false);

                    // 선행스팬2 색으로 구름대 영역을 채운다.
                    chartCommonPaint.setSubChartColor(getProperColor(FOUR));
                    chartCommonPaint.setStrokeWidth(TWO);
                    chartCommonPaint.setSubChartAlpha(128);
                    // Repeats the same two calls with the spans swapped, this time in the span 2
                    // colour.
                    ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, points, centralKey, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan2Y
                            , chartRect.bottom
                            , ichimokoPoint -> ichimokoPoint.leadingSpan1Y
                            , chartRect.top
                            , true);
                    chartCommonPaint.setSubChartAlpha(255);
                    ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, points, centralKey, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan2Y
                            , chartRect.bottom
                            , ichimokoPoint -> ichimokoPoint.leadingSpan1Y
                            , chartRect.top
                            , false);
                }

                // Leading Span1
                if (settings.get(THREE).checked) {
                    chartCommonPaint.setSubChartColor(getProperColor(THREE));
                    chartCommonPaint.setStrokeWidth(settings.get(THREE).width);
                    // Each span line starts at its own key rather than at centralKey, so a span is
                    // stroked as soon as it has values, even before the cloud can be filled.
                    ChartLinePathMaker.INSTANCE.strokePath(canvas, chartCommonPaint, points, key1, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan1Y);
                }
                // Leading Span2
                if (settings.get(FOUR).checked) {
                    chartCommonPaint.setSubChartColor(getProperColor(FOUR));
                    chartCommonPaint.setStrokeWidth(settings.get(FOUR).width);
                    ChartLinePathMaker.INSTANCE.strokePath(canvas, chartCommonPaint, points, key2, startIndex, endIndex
                            , ichimokoPoint -> ichimokoPoint.x
                            , ichimokoPoint -> ichimokoPoint.leadingSpan2Y);
                }

                break;
            }
        }
    }

    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float paddingRatio) {
        // The loop below uses the fields this.startIndex and this.endIndex, not the parameters of
        // the same name.
        super.updateMaxMinValue(startIndex, endIndex, paddingRatio);

        // 최대값 최소값을 구하기 위해서는 라인의 안쪽 부분만 바라본다.
        for (int i = this.startIndex; i <= this.endIndex; i++) {
            IchimokoPoint point = points.get(i);

            // Only positive values of checked lines feed maxMin, so zero sentinels and hidden
            // lines do not stretch the vertical scale. Because the test is greater than zero, a
            // negative value would be left out as well.
            if (point.conversion > ZERO && settings.get(ZERO).checked) {
                maxMin.apply(point.conversion);
            }
            if (point.base > ZERO && settings.get(ONE).checked) {
                maxMin.apply(point.base);
            }
            if (point.lagging > ZERO && settings.get(TWO).checked) {
                maxMin.apply(point.lagging);
            }
            if (point.leadingSpan1 > ZERO && settings.get(THREE).checked) {
                maxMin.apply(point.leadingSpan1);
            }
            if (point.leadingSpan2 > ZERO && settings.get(FOUR).checked) {
                maxMin.apply(point.leadingSpan2);
            }
        }
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int offset) {
        // Offsets past endIndex are handed to the base class. Otherwise the list gets one row for
        // the title and one per line, and a zero value appears as fixed decoded text instead of a
        // formatted number.
        if (offset > this.endIndex) return super.getCrosshairInfo(offset);
        IchimokoPoint p = points.get(offset);
        List<CrosshairInfo> crosshairInfoList = new ArrayList<>();
        crosshairInfoList.add(new CrosshairInfo(getTitle()));
        crosshairInfoList.add(new CrosshairInfo(ChartWord.CONVERSION.get(), p.conversion == ZERO ? StringDecoder.decode("") : parent.getOverlayFormattedNumber(p.conversion, true)));
        crosshairInfoList.add(new CrosshairInfo(ChartWord.BASE.get(), p.base == ZERO ? CrosshairInfo.decode("") : parent.getOverlayFormattedNumber(p.base, true)));
        crosshairInfoList.add(new CrosshairInfo(ChartWord.LAGGING.get(), p.lagging == ZERO ? StringDecoder.decode("") : parent.getOverlayFormattedNumber(p.lagging, true)));
        crosshairInfoList.add(new CrosshairInfo(ChartWord.LEADING.get() + CrosshairInfo.decode(""), p.leadingSpan1 == ZERO ? StringDecoder.decode("") : parent.getOverlayFormattedNumber(p.leadingSpan1, true)));
        crosshairInfoList.add(new CrosshairInfo(ChartWord.LEADING.get() + CrosshairInfo.decode(""), p.leadingSpan2 == ZERO ? StringDecoder.decode("") : parent.getOverlayFormattedNumber(p.leadingSpan2, true)));
        // Only the title row carries the focus info for this overlay.
        crosshairInfoList.get(ZERO).focusInfo = new CrosshairInfo.FocusInfo(this);
        return crosshairInfoList;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
        super.regulateSettingInfo(settingInfoList);

        // Clamping every period to at least 1 keeps windows such as i - period + 1 to i non-empty
        // and keeps the forward offset leadingPeriod1 - 1 non-negative.
        if (settingInfoList.get(ZERO).value < ONE) settingInfoList.get(ZERO).value = ONE;
        if (settingInfoList.get(ONE).value < ONE) settingInfoList.get(ONE).value = ONE;
        if (settingInfoList.get(TWO).value < ONE) settingInfoList.get(TWO).value = ONE;
        if (settingInfoList.get(THREE).value < ONE) settingInfoList.get(THREE).value = ONE;
        if (settingInfoList.get(FOUR).value < ONE) settingInfoList.get(FOUR).value = ONE;
    }

    @Override
    public int getUnavailableStartIndex() {
        // Returns the first index where both leading spans have values, which equals centralKey in
        // onDrawBackground. With defaults: max(26, 9, 52) + 26 - 2 = 76.
        int maxTime = Math.max(Math.max((int) settings.get(ONE).value, (int) settings.get(ZERO).value), (int) settings.get(FOUR).value);
        return maxTime + (int) settings.get(THREE).value - TWO;
    }

    // 구간 내 최고가와 최저가의 중간값을 구한다.
    private double rangeMidpoint(int start, int end) {
        // Takes the highest high and lowest low over start to end inclusive and averages them;
        // highs 10, 12, 11 with lows 8, 9, 7 give (12 + 7) / 2 = 9.5. Callers must pass 0 <= start
        // <= end < valueInfoList.size().
        double topValue = valueInfoList.get(start).high;
        double bottomValue = valueInfoList.get(start).low;
        for (int j = start + ONE; j <= end; j++) {
            topValue = Math.max(topValue, valueInfoList.get(j).high);
            bottomValue = Math.min(bottomValue, valueInfoList.get(j).low);
        }
        return (topValue + bottomValue) / TWO;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_ICHIMOKU.get();
    }

    @Override
    public String getOriginalSettingKey() {
        return CrosshairInfo.decode("");
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
        // Draws the legend between startDraw and finishDraw. It shows the title alone when no line
        // is checked; otherwise each checked line gets a colour swatch plus its name, suffix text
        // and period, in settings order.
        labelDrawer.startDraw(canvas, x, y);

        if (!settings.get(ZERO).checked && !settings.get(ONE).checked && !settings.get(TWO).checked && !settings.get(THREE).checked && !settings.get(FOUR).checked) {
            labelDrawer.drawText(getTitle());
        }

        if (settings.get(ZERO).checked) {
            SubChartLabelDrawer drawer = labelDrawer.drawColor(getProperColor(ZERO));
            StringBuilder builder = new StringBuilder().insert(ZERO, ChartWord.CONVERSION.get());
            char[] key = {};
            char seed = (char) (58004 - TextUtils.indexOf("", ""));
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] out = new Object[1];
            // The conversion label's suffix comes from decodeText and is passed through
            // CrosshairInfo.decode before the period number is appended.
            decodeText(key, seed, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 935973594,
                    new char[]{}, new char[]{}, out);
            drawer.drawText(builder.append(CrosshairInfo.decode(((String) out[0]).intern()))
                    .append((int) settings.get(ZERO).value)
                    .toString());
        }

        if (settings.get(ONE).checked) {
            labelDrawer.drawColor(getProperColor(ONE))
                    .drawText(new StringBuilder().insert(ZERO, ChartWord.BASE.get())
                            .append(StringDecoder.decode(""))
                            .append((int) settings.get(ONE).value)
                            .toString());
        }

        if (settings.get(TWO).checked) {
            SubChartLabelDrawer drawer = labelDrawer.drawColor(getProperColor(TWO));
            StringBuilder builder = new StringBuilder().insert(ZERO, ChartWord.LAGGING.get());
            char[] key = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            char seed = (char) (58004 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int offset = -935973593 + (android.os.Process.myPid() >> 22);
            char[] data = {'\u87f3'};
            char[] mask = {};
            Object[] out = new Object[1];
            // The lagging label builds its suffix the same way, from a one-character data array.
            decodeText(key, seed, offset, data, mask, out);
            drawer.drawText(builder.append(CrosshairInfo.decode(((String) out[0]).intern()))
                    .append((int) settings.get(TWO).value)
                    .toString());
        }

        if (settings.get(THREE).checked) {
            labelDrawer.drawColor(getProperColor(THREE))
                    .drawText(new StringBuilder().insert(ZERO, ChartWord.LEADING.get())
                            .append(StringDecoder.decode(""))
                            .append((int) settings.get(THREE).value)
                            .toString());
        }

        if (settings.get(FOUR).checked) {
            labelDrawer.drawColor(getProperColor(FOUR))
                    .drawText(new StringBuilder().insert(ZERO, ChartWord.LEADING.get())
                            .append(CrosshairInfo.decode(""))
                            .append((int) settings.get(FOUR).value)
                            .toString());
        }

        labelDrawer.finishDraw();
    }

    @Override
    public int getMaxLeadingIndicatorCount() {
        // Reports how many slots past the last bar the chart may show. That is leadingPeriod1 - 1
        // (25 with defaults), or 0 while there are fewer bars than the larger of the conversion
        // and base warm-ups.
        int conversionPeriod = (int) settings.get(ZERO).value;
        int basePeriod = (int) settings.get(ONE).value;
        int valueSize = valueInfoList.size();

        // 데이터가 기준 기간보다 적으면 선행 지표를 표시하지 않는다.
        if (valueSize < Math.max(basePeriod - ONE, conversionPeriod - ONE)) return ZERO;

        int leadingPeriod1 = (int) settings.get(THREE).value;
        return leadingPeriod1 - ONE;
    }

    /**
     * These are keys that decodeText mixes into every output character; initDecodeKeys assigns
     * them from the static block at the top.
     */
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    private static char decodeKeyChar;
    /**
     * This table is read by decodeLiteral. Its declaration comes after the static block, so it is
     * assigned only after that block has run.
     */
    private static final byte[] decodeTable = {};

    static void initDecodeKeys() {
        decodeKeyChar = '\uabed';
        decodeKeyInt = -1945261075;
        decodeKeyLong = 3848458576148807811L;
    }

    // 난독화 테이블에서 리플렉션에 쓸 메서드 이름을 만든다.
    private static void decodeLiteral(int offset, short count, byte base, Object[] out) {
        // Builds the result one byte at a time: each stored byte is the running value, which then
        // drops by the next table entry, until index reaches last. new String(bytes, 0) uses the
        // high-byte constructor, so each byte becomes one char from 0 to 255.
        int length = count * 4;
        int tableIndex = offset * 2 + 4;
        int value = 121 - base;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (table == null) {
            int next = tableIndex;
            next++;
            index = 0;
            value = -tableIndex + value;
            tableIndex = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = table[tableIndex];
            tableIndex++;
            value = -step + value;
        }
    }

    // 난독화된 문자 배열을 복원한다.
    private static void decodeText(char[] key, char seed, int offset, char[] data, char[] mask, Object[] out) {
        try {
            // Works on fresh copies of key and mask, so the callers' arrays stay unchanged.
            // DecodeState carries the output position in index and supplies the next mask value in
            // current.
            DecodeState state = new DecodeState();
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            maskCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                try {
                    // Each worker method is resolved once by reflection and stored in
                    // ReflectionCache.methods under a fixed int id. Later characters and later
                    // calls reuse it.
                    Object keyIndexMethod = ReflectionCache.methods.get(-840692175);
                    if (keyIndexMethod == null) {
                        Class owner = (Class) ReflectionCache.loadClass(21 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                351 - View.resolveSizeAndState(0, 0, 0));
                        Object[] name = new Object[1];
                        decodeLiteral(0, (short) 0, (byte) 0, name);
                        keyIndexMethod = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-840692175, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    Object maskIndexMethod = ReflectionCache.methods.get(-198248944);
                    if (maskIndexMethod == null) {
                        maskIndexMethod = ((Class) ReflectionCache.loadClass(18 - Color.red(0), (char) Color.blue(0),
                                Color.alpha(0) + 1265)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-198248944, maskIndexMethod);
                    }
                    int maskIndex = (Integer) ((Method) maskIndexMethod).invoke(null, new Object[]{state});

                    int scaledMask = maskCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    Object updateMethod = ReflectionCache.methods.get(2091609698);
                    if (updateMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777253,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                920 - ((android.os.Process.getThreadPriority(0) + 20) >> 6));
                        Object[] name = new Object[1];
                        decodeLiteral(0, (short) 0, (byte) 3, name);
                        updateMethod = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(2091609698, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, state, scaledMask, (int) keyChar);

                    int scaledMask2 = maskCopy[maskIndex] * 32718;
                    char keyChar2 = keyCopy[keyIndex];
                    Object mixMethod = ReflectionCache.methods.get(-2048598491);
                    if (mixMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(
                                21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (19307 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1009);
                        Object[] name = new Object[1];
                        decodeLiteral(0, (short) 0, (byte) 2, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2048598491, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, scaledMask2, (int) keyChar2);

                    // Each step rewrites the key and mask entries at maskIndex, so every character
                    // depends on the ones before it and the loop must run strictly in order.
                    keyCopy[maskIndex] = mixed;
                    maskCopy[maskIndex] = state.current;
                    // The output character is the data character XOR the updated mask entry, XOR
                    // values derived from the three static keys, narrowed to char.
                    result[state.index] = (char) (int) (data[state.index] ^ maskCopy[maskIndex]
                            ^ (decodeKeyLong ^ 0x13319e768c0dabedL)
                            ^ (int) (decodeKeyInt ^ 0x13319e768c0dabedL)
                            ^ (char) (int) (decodeKeyChar ^ 0x13319e768c0dabedL));
                    state.index++;
                } catch (Throwable thrown) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the worker's own exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // On any failure out stays unset, and the throwable propagates unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), even though the
        // method never returns.
        throw (T) thrown;
    }

}
