/*
 * Computes and draws a TRIX indicator: each price entry gets a TrixPoint holding three chained
 * exponential averages of the close, their percent change (the TRIX value) and a moving average of
 * that change (TRMA). Rebuilding or appending points runs updatePoint position by position,
 * because every stage reads results already stored in earlier points. setRange feeds the visible
 * values into the shared price range, layoutPoints turns them into pixel positions, and the grid,
 * content, legend and crosshair code draw from those positions, so layout has to run before
 * drawing. Several public overrides pack their arguments into an array and forward them to the
 * static dispatch method. Settings index 0 holds the TRIX period and index 1 the TRMA period.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.SeriesInterpolator;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

// TRIX indicator with its moving-average signal line (TRMA)
public final class HighlightLayer extends BaseSeries {
    /**
     * Static counter shared by every instance; like index it is reassigned as (other + constant) %
     * 128 in almost every method, so both stay within 0..127, and the parity of their sums picks
     * between branches.
     */
    private static int seed;
    private static int index = 1;
    /**
     * One TrixPoint per entry of values, in the same order; updatePoint and the drawing code read
     * it by the same position as values.
     */
    private ArrayList<TrixPoint> points = new ArrayList<>();

    // Routes calls to the matching implementation by the selector values
    public static Object dispatch(Object[] args, int selector1, int selector2, int selector3) {
        int notSelector2 = ~selector2;
        int notSelector3 = ~selector3;
        // Every caller in this class passes a fixed pair as the first two selectors and a changing
        // third one (an identity hash, a count or the time); the case is chosen by this combined
        // expression.
        switch (selector1 * 46 + selector2 * 46 + (~(notSelector2 | notSelector3) | selector1) * -90
                + (~(selector2 | selector1) | ~(notSelector2 | selector3)) * -45
                + (~(~selector1 | selector3) | notSelector2 | ~(selector1 | notSelector3)) * 45) {
            // Cases 1 to 3 return a single stored field of the TrixPoint, boxed as Double, which
            // the mapper lambdas in updatePoint cast back and unbox.
            case 1:
                {
                    TrixPoint point = (TrixPoint) args[0];
                    index = (seed + 55) % 128;
                    double ema2 = point.ema2;
                    seed = (index + 0x63) % 128;
                    return ema2;
                }
            case 2:
                {
                    TrixPoint point = (TrixPoint) args[0];
                    seed = (index + 115) % 128;
                    double ema3 = point.ema3;
                    index = (seed + 0x3d) % 128;
                    return ema3;
                }
            case 3:
                {
                    TrixPoint point = (TrixPoint) args[0];
                    seed = (index + 21) % 128;
                    double changePercent = point.changePercent;
                    index = (seed + 0x51) % 128;
                    return changePercent;
                }
            case 4:
                {
                    // recompute every point from scratch
                    HighlightLayer layer = (HighlightLayer) args[0];
                    seed = (index + 0x69) % 128;
                    // Clearing first means every point is recomputed from fresh zero fields rather
                    // than left over from an older value list.
                    layer.points.clear();
                    seed = (index + 117) % 128;
                    int position = 0;
                    // Positions run upward because updatePoint at position n reads the ema3 of
                    // point n - 1 and the earlier results of the averaging stages.
                    while (position < layer.values.size()) {
                        // The point is added before updatePoint, which fetches
                        // points.get(position) and would fail if the list were still one short.
                        layer.points.add(layer.new TrixPoint());
                        layer.updatePoint(position);
                        position++;
                        seed = (index + 0x7b) % 128;
                    }
                    seed = (index + 0x4f) % 128;
                    break;
                }
            case 5:
                return getTitle(args);
            case 6:
                return appendValues(args);
            case 7:
                return closeOf(args);
            case 8:
                {
                    // periods below 2 are raised to 2
                    HighlightLayer layer = (HighlightLayer) args[0];
                    // Slot 0 of the list is the TRIX period and slot 1 the TRMA period, matching
                    // defaultSettings.
                    List list = (List) args[1];
                    int temp = seed + 3;
                    index = temp % 128;
                    if (temp % 2 == 0) {
                        // The base class is given the list first; the minimum checks then change
                        // the SettingInfo objects in that same list.
                        layer.superApplySettings(list);
                        if (((SettingInfo) list.get(1)).value < 2.0F) {
                            ((SettingInfo) list.get(0)).value = 2.0F;
                            seed = (index + 0x57) % 128;
                        }
                    } else {
                        layer.superApplySettings(list);
                        if (((SettingInfo) list.get(0)).value < 2.0F) {
                            ((SettingInfo) list.get(0)).value = 2.0F;
                            seed = (index + 0x57) % 128;
                        }
                    }
                    if (((SettingInfo) list.get(1)).value < 2.0F) {
                        int temp2 = index + 83;
                        seed = temp2 % 128;
                        if (temp2 % 2 != 0) {
                            ((SettingInfo) list.get(0)).value = 2.0F;
                        } else {
                            ((SettingInfo) list.get(1)).value = 2.0F;
                        }
                    }
                    seed = (index + 0x6f) % 128;
                    break;
                }
            case 9:
                return trmaOf(args);
            case 10:
                return drawContent(args);
            default:
                {
                    // draws the TRIX and TRMA lines
                    HighlightLayer layer = (HighlightLayer) args[0];
                    Canvas canvas = (Canvas) args[1];
                    index = (seed + 109) % 128;
                    layer.superDrawGrid(canvas);
                    // Drawing needs points up to visibleEnd, so the point list must reach at least
                    // visibleEnd + 1 entries.
                    int position = layer.visibleStart;
                    // The loop stops one short of visibleEnd because each step draws the segment
                    // from position to position + 1.
                    while (position <= layer.visibleEnd - 1) {
                        int temp = seed + 95;
                        index = temp % 128;
                        // In the second branch a TRIX segment starts once position reaches
                        // trixPeriod * 3 - 2, the same start updatePoint uses for changePercent;
                        // with period 5 that is position 13.
                        if (temp % 2 == 0 ? !(position < layer.settings.get(1).value / 3.0F + 2.0F)
                                : !(position < layer.settings.get(0).value * 3.0F - 2.0F)) {
                            Object[] colorArgs = new Object[2];
                            // TRIX and TRMA share valuePaint, so its color and width are set again
                            // before each line.
                            colorArgs[0] = layer.valuePaint;
                            int color = layer.settings.get(0).getColor();
                            colorArgs[1] = color;
                            ChartPaint.dispatch(colorArgs, -1788565303, 1788565304, color);
                            layer.valuePaint.setStrokeWidth(layer.settings.get(0).width);
                            canvas.drawLine(layer.points.get(position).xPos, layer.points.get(position).trixY,
                                    layer.points.get(position + 1).xPos, layer.points.get(position + 1).trixY,
                                    layer.valuePaint);
                            // TRMA segments start later, at trixPeriod * 3 + trmaPeriod - 3; with
                            // the defaults 5 and 3 that is position 15, the same threshold
                            // getLegendItems and hashSeed use.
                            if (!(position < layer.settings.get(0).value * 3.0F + layer.settings.get(1).value - 3.0F)) {
                                seed = (index + 35) % 128;
                                Object[] colorArgs1 = new Object[2];
                                colorArgs1[0] = layer.valuePaint;
                                int color1 = layer.settings.get(1).getColor();
                                colorArgs1[1] = color1;
                                ChartPaint.dispatch(colorArgs1, -1788565303, 1788565304, color1);
                                layer.valuePaint.setStrokeWidth(layer.settings.get(1).width);
                                canvas.drawLine(layer.points.get(position).xPos, layer.points.get(position).trmaY,
                                        layer.points.get(position + 1).xPos, layer.points.get(position + 1).trmaY,
                                        layer.valuePaint);
                                seed = (index + 0x3d) % 128;
                            }
                        }
                        position++;
                        index = (seed + 27) % 128;
                    }
                    break;
                }
        }
        return null;
    }

    public HighlightLayer(ChartView view) {
        super(view);
        // decimalPlaces is a base-class field; formatValue, used for the legend and labels here,
        // is also a base-class method.
        decimalPlaces = 3;
    }

    @Override
    public final String getSettingKey() {
        int temp = index + 7;
        seed = temp % 128;
        if (temp % 2 != 0) {
            String key = FenvoZaKey.TRIX.getKey();
            throw null;
        }
        String key = FenvoZaKey.TRIX.getKey();
        int temp2 = index + 0x53;
        seed = temp2 % 128;
        if (temp2 % 2 != 0) {
            throw new ArithmeticException();
        }
        return key;
    }

    private static Object getTitle(Object[] args) {
        HighlightLayer layer = (HighlightLayer) args[0];
        int temp = seed + 0x31;
        index = temp % 128;
        int parity = temp % 2;
        FenvoZaKey key = FenvoZaKey.TRIX;
        if (parity == 0) {
            key.getTitle();
            throw null;
        }
        String title = key.getTitle();
        index = (seed + 0x3b) % 128;
        return title;
    }

    public static List<SettingInfo> defaultSettings() {
        ArrayList<SettingInfo> list = new ArrayList<>();
        // Defaults: TRIX period 5 in gray and TRMA period 3, both width 2; code in this class
        // takes these periods back with (int) casts.
        list.add(new SettingInfo("TRIX", SettingInfo.Type.VALUE_LINE, 5.0F, Color.GRAY, 2.0F, false));
        list.add(new SettingInfo("TRMA", SettingInfo.Type.VALUE_LINE, 3.0F, Color.rgb(239, 174, 0), 2.0F, false));
        index = (seed + 0x27) % 128;
        return list;
    }

    // drops removed points from the front and appends new ones
    private static Object appendValues(Object[] args) {
        int i = 0;
        HighlightLayer layer = (HighlightLayer) args[0];
        // args carries the layer, the number of entries added at the end and the number removed
        // from the front, as sent by onRangeChanged.
        int addedCount = ((Number) args[1]).intValue();
        int removedCount = ((Number) args[2]).intValue();
        int temp = index + 0x35;
        int next = temp % 128;
        seed = next;
        if (temp % 2 != 0) {
            throw null;
        }
        // Dropping the same count from the front keeps points aligned with values by position.
        if (removedCount > 0) {
            next += 77;
            index = next % 128;
            layer.points.subList(0, removedCount).clear();
        }
        seed = (index + 37) % 128;
        // The loop runs max(addedCount, 1) times: with 2 added it appends and computes two new
        // points; with 0 added it only recomputes the current last point, so at least one point
        // must exist then.
        for (; i < Math.max(addedCount, 1); i++) {
            index = (seed + 0x11) % 128;
            if (addedCount > 0) {
                layer.points.add(layer.new TrixPoint());
                index = (seed + 0x15) % 128;
            }
            // Each pass works on the last point, which after an append is the one just added.
            layer.updatePoint(layer.points.size() - 1);
        }
        return null;
    }

    // Update all indicator values of one point.
    private void updatePoint(int position) {
        index = (seed + 61) % 128;
        Object[] ema3Args = new Object[7];
        Object[] ema2Args = new Object[7];
        Object[] ema1Args = new Object[7];
        // The float settings are truncated, so a stored 5.7 acts as period 5.
        int trixPeriod = (int) settings.get(0).value;
        int trmaPeriod = (int) settings.get(1).value;
        TrixPoint point = points.get(position);

        // first EMA of the close price
        ema1Args[0] = values;
        ema1Args[1] = points;
        ChartCommon.ValueMapper closeMapper = (ChartCommon.ValueMapper<ValueInfo>) info -> ((Double) dispatch(
                new Object[]{info}, 1286337229, -1286337222, (int) System.currentTimeMillis())).doubleValue();
        ChartCommon.ValueMapper ema1Mapper = (ChartCommon.ValueMapper<TrixPoint>) item -> {
            int counter = seed + 115;
            index = counter % 128;
            if (counter % 2 == 0) {
                double value = item.ema1;
                throw new ArithmeticException();
            }
            return item.ema1;
        };
        // Each argument array holds, in order: the list read from, the list written to, the
        // position, a starting index, the period, the mapper for the input value and the mapper
        // for the stored result.
        ema1Args[2] = position;
        ema1Args[3] = 0;
        ema1Args[4] = trixPeriod;
        ema1Args[5] = closeMapper;
        ema1Args[6] = ema1Mapper;
        point.ema1 = ((Double) SeriesInterpolator.dispatchInterpolate(ema1Args, -1866305673, 1866305674, position))
                .doubleValue();

        // second EMA, of the first
        ArrayList<TrixPoint> ema2Source = points;
        ChartCommon.ValueMapper ema1SourceMapper = (ChartCommon.ValueMapper<TrixPoint>) item -> {
            int counter = seed + 0x67;
            index = counter % 128;
            if (counter % 2 == 0) {
                double value = item.ema1;
                throw null;
            }
            double value = item.ema1;
            int counter2 = seed + 29;
            index = counter2 % 128;
            if (counter2 % 2 == 0) {
                throw null;
            }
            return value;
        };
        ChartCommon.ValueMapper ema2Mapper = (ChartCommon.ValueMapper<TrixPoint>) item -> {
            seed = (index + 101) % 128;
            double value = item.ema2;
            seed = (index + 0x5b) % 128;
            return value;
        };
        ema2Args[0] = ema2Source;
        ema2Args[1] = ema2Source;
        ema2Args[2] = position;
        // Each stage starts trixPeriod - 1 later than the one before it; with period 5 the
        // starting indexes are 0, 4 and 8, and the TRMA stage starts at 13.
        ema2Args[3] = trixPeriod - 1;
        ema2Args[4] = trixPeriod;
        ema2Args[5] = ema1SourceMapper;
        ema2Args[6] = ema2Mapper;
        point.ema2 = ((Double) SeriesInterpolator.dispatchInterpolate(ema2Args, -1866305673, 1866305674, position))
                .doubleValue();

        // third EMA, of the second
        ArrayList<TrixPoint> ema3Source = points;
        ChartCommon.ValueMapper ema2SourceMapper = (ChartCommon.ValueMapper<TrixPoint>) item -> ((Double) dispatch(
                new Object[]{item}, -200716063, 200716064, (int) System.currentTimeMillis())).doubleValue();
        ChartCommon.ValueMapper ema3Mapper = (ChartCommon.ValueMapper<TrixPoint>) item -> ((Double) dispatch(
                new Object[]{item}, -1497387836, 1497387838, (int) System.currentTimeMillis())).doubleValue();
        ema3Args[0] = ema3Source;
        ema3Args[1] = ema3Source;
        ema3Args[2] = position;
        // (trixPeriod << 1) - 2 equals 2 * (trixPeriod - 1), that is, two stage delays.
        ema3Args[3] = (trixPeriod << 1) - 2;
        ema3Args[4] = trixPeriod;
        ema3Args[5] = ema2SourceMapper;
        ema3Args[6] = ema3Mapper;
        point.ema3 = ((Double) SeriesInterpolator.dispatchInterpolate(ema3Args, -1866305673, 1866305674, position))
                .doubleValue();

        // TRIX: percent change of the third EMA against the previous point
        int warmUp = trixPeriod * 3;
        // The minimum period of 2 set in applySettings puts this threshold at 4 or more, so
        // position - 1 is always a valid index here; below the threshold changePercent keeps its
        // old value, 0.0 for a new point.
        if (position >= warmUp - 2) {
            index = (seed + 0x6b) % 128;
            double ema3 = point.ema3;
            // Example: ema3 101.0 after a previous 100.0 gives (101 - 100) / 100 * 100 = 1.0; a
            // previous ema3 of 0.0 gives an infinite or NaN double.
            point.changePercent = (ema3 - points.get(position - 1).ema3) / points.get(position - 1).ema3 * 100.0;
            index = (seed + 79) % 128;
        }

        // TRMA: moving average of the TRIX values
        Object[] trmaArgs = new Object[7];
        ArrayList<TrixPoint> trmaSource = points;
        ChartCommon.ValueMapper changeMapper = (ChartCommon.ValueMapper<TrixPoint>) item -> ((Double) dispatch(
                new Object[]{item}, -459874622, 459874625, (int) System.currentTimeMillis())).doubleValue();
        ChartCommon.ValueMapper trmaMapper = (ChartCommon.ValueMapper<TrixPoint>) item -> ((Double) dispatch(
                new Object[]{item}, -627449188, 627449197, (int) System.currentTimeMillis())).doubleValue();
        trmaArgs[0] = trmaSource;
        trmaArgs[1] = trmaSource;
        trmaArgs[2] = position;
        // TRMA averages changePercent starting from the first position that has one, over
        // trmaPeriod points.
        trmaArgs[3] = warmUp - 2;
        trmaArgs[4] = trmaPeriod;
        trmaArgs[5] = changeMapper;
        trmaArgs[6] = trmaMapper;
        point.trma = ((Double) SeriesInterpolator.dispatchInterpolate(trmaArgs, -1866305673, 1866305674, position))
                .doubleValue();
        seed = (index + 0x4d) % 128;
    }

    private static Object closeOf(Object[] args) {
        ValueInfo info = (ValueInfo) args[0];
        index = (seed + 27) % 128;
        // Only the close price of each entry feeds the first average.
        double close = info.close;
        int temp = seed + 65;
        index = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return close;
    }

    private static Object trmaOf(Object[] args) {
        TrixPoint point = (TrixPoint) args[0];
        index = (seed + 67) % 128;
        double trma = point.trma;
        int temp = index + 0x2d;
        seed = temp % 128;
        if (temp % 2 != 0) {
            throw new ArithmeticException();
        }
        return trma;
    }

    @Override
    public final void setRange(int first, int last, float space) {
        int temp = index + 65;
        seed = temp % 128;
        if (temp % 2 != 0) {
            super.setRange(first, last, space);
            int position = this.visibleStart;
            throw null;
        }
        // The loop reads visibleStart and visibleEnd after the base call, so it works on the range
        // passed in here.
        super.setRange(first, last, space);
        // Unlike drawGrid, this loop includes visibleEnd. Visible TRIX and TRMA values past their
        // warm-up are passed to range, so the vertical range covers both lines.
        for (int position = this.visibleStart; position <= visibleEnd; position++) {
            int temp2 = seed + 25;
            index = temp2 % 128;
            if (temp2 % 2 == 0 ? !(position < (settings.get(0).value + 3.0F) * 2.0F)
                    : !(position < settings.get(0).value * 3.0F - 2.0F)) {
                index = (seed + 33) % 128;
                Object[] rangeArgs = new Object[2];
                // Each qualifying value is handed to PriceRange.dispatch together with this
                // layer's range object, the same object for every position.
                PriceRange range = (PriceRange) (rangeArgs[0] = this.range);
                rangeArgs[1] = points.get(position).changePercent;
                PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                if (!(position < settings.get(0).value * 3.0F + settings.get(1).value - 3.0F)) {
                    int temp3 = index + 0x6b;
                    seed = temp3 % 128;
                    if (temp3 % 2 != 0) {
                        Object[] rangeArgs1 = new Object[2];
                        PriceRange range1 = (PriceRange) (rangeArgs1[0] = this.range);
                        rangeArgs1[1] = points.get(position).trma;
                        PriceRange.dispatch(rangeArgs1, 952056860, -952056860, System.identityHashCode(range1));
                        throw new ArithmeticException();
                    }
                    Object[] rangeArgs1 = new Object[2];
                    PriceRange range1 = (PriceRange) (rangeArgs1[0] = this.range);
                    rangeArgs1[1] = points.get(position).trma;
                    PriceRange.dispatch(rangeArgs1, 952056860, -952056860, System.identityHashCode(range1));
                }
            }
        }
        index = (seed + 103) % 128;
    }

    @Override
    public final List<LegendItem> getLegendItems(int position) {
        // Positions after visibleEnd are handed to the base class, so points.get never sees them
        // here.
        if (position > visibleEnd) {
            return super.getLegendItems(position);
        }
        // The remaining legend values are read straight from the stored point, so updatePoint must
        // already have run for this position.
        TrixPoint point = points.get(position);
        int trixPeriod = (int) settings.get(0).value;
        int trmaPeriod = (int) settings.get(1).value;
        ArrayList<LegendItem> list = new ArrayList<>();
        list.add(new LegendItem(getLabel()));
        int warmUp = trixPeriod * 3;
        // With TRIX period 5, positions below 13 show "-" and later ones the formatted
        // changePercent.
        String trixText = position < warmUp - 2 ? "-" : formatValue(point.changePercent);
        list.add(new LegendItem("TRIX", trixText));
        // With TRIX period 5 and TRMA period 3, TRMA text appears from position 15 on.
        String trmaText = position >= warmUp + trmaPeriod - 3 ? formatValue(point.trma) : "-";
        list.add(new LegendItem("TRMA", trmaText));
        return list;
    }

    @Override
    public final int hashSeed() {
        seed = (index + 21) % 128;
        int trixPeriod = (int) settings.get(0).value;
        int warmUp = trixPeriod * 3;
        int trmaPeriod = (int) settings.get(1).value;
        int temp = index + 1;
        seed = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        // The result is the first position where both lines have values: 5 * 3 + 3 - 3 = 15 with
        // the defaults.
        return warmUp + trmaPeriod - 3;
    }

    @Override
    public final void layoutPoints(RectF rect) {
        index = (seed + 61) % 128;
        // The base call runs first; the loop then reads visibleStart, visibleEnd, bounds,
        // pointWidth and scrollOffset.
        super.layoutPoints(rect);
        int position = this.visibleStart;
        while (position <= visibleEnd) {
            seed = (index + 0x69) % 128;
            TrixPoint point = points.get(position);
            // The x position is the center of the candle slot shifted by scrollOffset. With
            // pointWidth 10, the first visible point and scrollOffset 0, it is bounds.left +
            // 5.
            point.xPos = bounds.left + pointWidth * (position - this.visibleStart + 0.5F - scrollOffset);
            // getPixel turns a value into a y coordinate; points before the warm-up get one too,
            // from their zero or old values, but the draw code skips them.
            point.trixY = getPixel(points.get(position).changePercent);
            point.trmaY = getPixel(points.get(position).trma);
            position++;
            seed = (index + 95) % 128;
        }
    }

    // labels of the last visible values
    private static Object drawContent(Object[] args) {
        HighlightLayer layer = (HighlightLayer) args[0];
        Canvas canvas = (Canvas) args[1];
        RectF rect = (RectF) args[2];
        seed = (index + 0x1b) % 128;
        // The base content is drawn first, then one label per line at the y position of its last
        // visible value.
        layer.superDrawContent(canvas, rect);
        // The labels take the point at visibleEnd, so that point must exist and must already have
        // been laid out.
        layer.legend.drawTextInRect(canvas, layer.settings.get(0).getColor(), rect,
                layer.formatValue(layer.points.get(layer.visibleEnd).changePercent),
                layer.points.get(layer.visibleEnd).trixY);
        layer.legend.drawTextInRect(canvas, layer.settings.get(1).getColor(), rect,
                layer.formatValue(layer.points.get(layer.visibleEnd).trma),
                layer.points.get(layer.visibleEnd).trmaY);
        int temp = index + 0x2d;
        seed = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float left, float top) {
        Object[] drawArgs = new Object[1];
        Object[] trmaTextArgs = new Object[2];
        Object[] trmaColorArgs = new Object[2];
        Object[] trixTextArgs = new Object[2];
        Object[] trixColorArgs = new Object[2];
        // The text chain starts at marker.start for the given corner; each step returns the
        // builder that the next argument array carries on.
        trixColorArgs[0] = marker.start(canvas, left, top);
        int color = settings.get(0).getColor();
        trixColorArgs[1] = color;
        CanvasTextBuilder trixBuilder = (CanvasTextBuilder) (trixTextArgs[0] = (CanvasTextBuilder) CanvasTextBuilder
                .dispatch(trixColorArgs, 1665650074, -1665650071, color));
        trixTextArgs[1] = "TRIX";
        // The TRIX part reads "TRIX", a legendGap space and the TRIX period, e.g. "TRIX" then "5"
        // with the defaults, all in the TRIX color.
        trmaColorArgs[0] = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(trixTextArgs, -1356886007, 1356886008,
                System.identityHashCode(trixBuilder))).appendGap(legendGap).appendInt((int) settings.get(0).value);
        int color1 = settings.get(1).getColor();
        trmaColorArgs[1] = color1;
        CanvasTextBuilder trmaBuilder = (CanvasTextBuilder) (trmaTextArgs[0] = (CanvasTextBuilder) CanvasTextBuilder
                .dispatch(trmaColorArgs, 1665650074, -1665650071, color1));
        // The TRMA part is one string, "TRMA 3" with the defaults, in the TRMA color.
        trmaTextArgs[1] = new StringBuilder("TRMA ").append((int) settings.get(1).value).toString();
        // The finished builder is put into drawArgs as its only argument for the final call.
        CanvasTextBuilder.dispatch(drawArgs, 1257881437, -1257881437,
                System.identityHashCode(drawArgs[0] = (CanvasTextBuilder) CanvasTextBuilder.dispatch(trmaTextArgs,
                        -1356886007, 1356886008, System.identityHashCode(trmaBuilder))));
        int temp = index + 0x3b;
        seed = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void drawContent(Canvas canvas, RectF rect) {
        // This override and the ones below only pack this and their arguments into an array;
        // dispatch picks the work from the selector values.
        dispatch(new Object[]{this, canvas, rect}, -1515604839, 1515604849, System.identityHashCode(this));
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        dispatch(new Object[]{this, canvas}, -1735201924, 1735201924, System.identityHashCode(this));
    }

    @Override
    public final void onRangeChanged(int addedCount, int removedCount) {
        dispatch(new Object[]{this, Integer.valueOf(addedCount), Integer.valueOf(removedCount)}, 1708295456,
                -1708295450, addedCount);
    }

    @Override
    public final void rebuildPoints() {
        dispatch(new Object[]{this}, -239244246, 239244250, System.identityHashCode(this));
    }

    @Override
    public final void applySettings(List<SettingInfo> list) {
        dispatch(new Object[]{this, list}, -992813801, 992813809, System.identityHashCode(this));
    }

    @Override
    public final String getTitle() {
        return (String) dispatch(new Object[]{this}, 1422302495, -1422302490, System.identityHashCode(this));
    }

    /**
     * Inner class, so each point is tied to the layer that created it through layer.new
     * TrixPoint().
     */
    final class TrixPoint {
        /**
         * ema1 to ema3 are the three chained averages; changePercent is the TRIX value and trma
         * its moving average, all written by updatePoint.
         */
        public double ema3;
        public double ema1;
        public double ema2;
        public double trma;
        public double changePercent;
        /**
         * xPos, trixY and trmaY are pixel coordinates written only by layoutPoints and read by the
         * drawing code.
         */
        public float trixY;
        public float xPos;
        public float trmaY;
        private HighlightLayer owner = HighlightLayer.this;
    }

    private void superApplySettings(List list) {
        // These helpers let the static dispatch method reach the BaseSeries implementations;
        // calling layer.applySettings, drawGrid or drawContent there would run the overrides in
        // this class, which go back through dispatch.
        super.applySettings(list);
    }

    private void superDrawGrid(Canvas canvas) {
        super.drawGrid(canvas);
    }

    private void superDrawContent(Canvas canvas, RectF rect) {
        super.drawContent(canvas, rect);
    }
}
