/*
 * Draws a sub-chart line built from a running volume total, plus an optional simple moving average
 * of that total, using the close and volume in the inherited values list. The entries list is kept
 * index-aligned with values: rebuildPoints fills it from scratch, and onRangeChanged trims and
 * extends it as data arrives. For each redraw, setRange works out the scale from the visible
 * entries, then layoutPoints turns values into pixel positions, which drawGrid and drawContent
 * then draw. Setting 0 holds the average's period, colour and width, and setting 1 holds the
 * line's colour and width, so every method depends on the order built in getSettingInfos.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import app.garnetec.library.TextRenderer;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ThemeFeature  extends BaseSeries {
    /**
     * One Entry per element of values, at the same index, holding computed totals and the pixel
     * positions set by layoutPoints.
     */
    private ArrayList<Entry> entries=new ArrayList<Entry>();

    public ThemeFeature(ChartView chartView){
                super(chartView);
                // Starts at the first data point and is disabled until enabled elsewhere.
                visibleStart=0;
                enabled=false;
            }

            @Override
            public final String getSettingKey() {
                return FenvoZaKey.OBV.getKey();
            }

            @Override
            public final String getTitle() {
                return FenvoZaKey.OBV.getTitle();
            }

            @SuppressWarnings("all")
            public static List<SettingInfo> getSettingInfos() {
                try {
                    ArrayList<SettingInfo> list = new ArrayList<SettingInfo>();
                    // The label text comes from a reflectively resolved accessor; the method lookup is cached.
                    Object labelHolder = ((Class) ReflectLookup.findClass(0, (char) 36774, 26))
                            .getField("aT").get(null);
                    String maLabel;
                    try {
                        Object cached = ReflectLookup.cache.get(232372929);
                        if (cached == null) {
                            cached = ((Class) ReflectLookup.findClass(0, (char) 36774, 26)).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, cached);
                        }
                        maLabel = (String) ((Method) cached).invoke(labelHolder, null);
                    } catch (Throwable e) {
                        // A reflective call wraps failures thrown by the target; the underlying
                        // cause is rethrown so callers see the real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(new SettingInfo(maLabel, SettingInfo.Type.VALUE_LINE, 10.0F,
                            Color.rgb(55, 55, 55), Integer.valueOf(-2960170), 2.0F, false));
                    list.add(new SettingInfo("OBV", SettingInfo.Type.LINE, 0.0F, Color.rgb(188, 188, 33),
                            2.0F, false));
                    return list;
                } catch (Throwable undeclared) {
                    // Rethrows any checked throwable without declaring it.
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final void applySettings(List<SettingInfo> settingInfoList) {
                super.applySettings(settingInfoList);
                // Clamps a negative period to 0, which every other method treats as "no average".
                if (settingInfoList.get(0).value < 0) {
                    settingInfoList.get(0).value = 0;
                }
            }

            @Override
            public final void onRangeChanged(int start, int n) {
                // Drops the n oldest entries so the list stays aligned with values after old data
                // is removed.
                if (n > 0) {
                    entries.subList(0, n).clear();
                }
                // Appends the new entries, or recomputes the last one when nothing was added.
                for (int n17 = 0; n17 < Math.max(start, 1); n17++) {
                    if (start > 0) {
                        entries.add(new Entry());
                    }
                    // Computes each new entry in order, because computeEntry reads the previous
                    // entry's total.
                    computeEntry(entries.size() - 1);
                }
            }

            private void computeEntry(int index) {
                // The first entry has no predecessor, so its total starts at 0.
                Entry previous = index == 0 ? null : entries.get(index - 1);
                Entry current = entries.get(index);
                current.close = values.get(index).close;
                current.volume = values.get(index).volume;
                if (previous == null) {
                    current.obv = 0;
                } else if (previous.close > current.close) {
                    current.obv = previous.obv - current.volume;
                } else if (previous.close < current.close) {
                    current.obv = previous.obv + current.volume;
                } else {
                    current.obv = previous.obv;
                }
                int period = (int) settings.get(0).value;
                // The average needs period entries ending at index, so it is only computed from
                // index period-1 onward. For example, period 3 with totals 10, 20, 30 gives 20.
                // Earlier entries keep whatever ma they already held.
                if (period != 0 && index >= period - 1) {
                    double sum = 0;
                    for (int k = 0; k < period; k++) {
                        sum += entries.get(index - k).obv;
                    }
                    current.ma = sum / period;
                }
            }

            @Override
            public final void rebuildPoints() {
                // Full recompute from index 0, in ascending order so each entry can see its
                // predecessor.
                entries.clear();
                for (int k = 0; k < values.size(); k++) {
                    entries.add(new Entry());
                    computeEntry(k);
                }
            }

            @SuppressWarnings("all")
            @Override
            public final void setRange(int from, int to, float factor) {
                super.setRange(from, to, factor);
                // Each visible total, and each average whose window is full, is passed to
                // PriceRange.dispatch with range before range.scaleToUnit runs. The bounds are
                // inclusive of visibleEnd.
                for (int v2_3 = visibleStart; v2_3 <= visibleEnd; v2_3++) {
                    PriceRange.dispatch(new Object[]{range, entries.get(v2_3).obv},
                            952056860, -952056860, System.identityHashCode(range));
                    if (settings.get(0).value == 0) {
                        continue;
                    }
                    // Same threshold as computeEntry, so entries without a computed average are
                    // left out.
                    if (v2_3 >= settings.get(0).value - 1) {
                        PriceRange.dispatch(new Object[]{range, entries.get(v2_3).ma},
                                952056860, -952056860, System.identityHashCode(range));
                    }
                }
                range.scaleToUnit();
            }

            @Override
            public final List<LegendItem> getLegendItems(int i) {
                // Indexes past the last visible point fall back to the base legend.
                if (i > visibleEnd) {
                    return super.getLegendItems(i);
                }
                Entry v1 = entries.get(i);
                int v2 = (int) settings.get(0).value;
                ArrayList<LegendItem> v0 = new ArrayList<LegendItem>();
                v0.add(new LegendItem(getLabel()));
                v0.add(new LegendItem("OBV", formatValue(v1.obv)));
                if (v2 != 0) {
                    // Shows "-" instead of a number while i is below the period.
                    String maText = i < v2 ? "-" : formatValue(v1.ma);
                    v0.add(new LegendItem("MA", maText));
                }
                return v0;
            }

            @Override
            public final void drawCrosshair(Canvas canvas, float x, float labelTop) {
                try {
                    // The crosshair label uses setting 1's colour for the title. The average's
                    // label and period, for example the label followed by " 10", are appended only
                    // when the period is positive.
                    int color = settings.get(1).getColor();
                    CanvasTextBuilder builder = (CanvasTextBuilder) CanvasTextBuilder.dispatch(
                            new Object[]{marker.start(canvas, x, labelTop), color}, 1665650074, -1665650071, color);
                    Object titleHolder = ((Class) ReflectLookup.findClass(0, (char) 36774, 26))
                            .getField("aa").get(null);
                    Object title;
                    try {
                        Object cached = ReflectLookup.cache.get(232372929);
                        if (cached == null) {
                            cached = ((Class) ReflectLookup.findClass(0, (char) 36774, 26)).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, cached);
                        }
                        title = ((Method) cached).invoke(titleHolder, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                    ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, title}, -1356886007,
                            1356886008, System.identityHashCode(builder))).appendTagged(tag);
                    if (settings.get(0).value > 0) {
                        int maColor = settings.get(0).getColor();
                        CanvasTextBuilder builder1 = (CanvasTextBuilder) CanvasTextBuilder.dispatch(
                                new Object[]{marker, maColor}, 1665650074, -1665650071, maColor);
                        StringBuilder builder22 = new StringBuilder();
                        Object labelHolder = ((Class) ReflectLookup.findClass(0, (char) 36774, 26))
                                .getField("aT").get(null);
                        String loh;
                        try {
                            Object cached = ReflectLookup.cache.get(232372929);
                            if (cached == null) {
                                cached = ((Class) ReflectLookup.findClass(0, (char) 36774, 26)).getMethod("a", null);
                                ReflectLookup.cache.put(232372929, cached);
                            }
                            loh = (String) ((Method) cached).invoke(labelHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            } else throw e;
                        }
                        CanvasTextBuilder.dispatch(new Object[]{builder1,
                                builder22.append(loh).append(" ").append((int) settings.get(0).value).toString()},
                                -1356886007, 1356886008, System.identityHashCode(builder1));
                    }
                    // Called last, after all text segments have been added to marker.
                    CanvasTextBuilder.dispatch(new Object[]{marker}, 1257881437, -1257881437,
                            System.identityHashCode(marker));
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @SuppressWarnings("all")
            @Override
            public final boolean isVolumeEnabled() {
                // True unless the DISABLE_VOLUME bit is set in the chart's bundle flags.
                return (chartView.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0;
            }

            @Override
            public final void drawContent(Canvas cv, RectF bnds) {
                super.drawContent(cv, bnds);
                int priceAreaTextColor = chartView.getStyle().priceAreaTextColor;
                int scale = range.getScale();
                TextRenderer.dispatch(new Object[]{legend, cv, priceAreaTextColor, scale, bnds},
                        -409975500, 409975500, priceAreaTextColor);
                // Labels the last visible point's values at their laid-out heights. Values are
                // divided by the range scale, as in layoutPoints, so the text matches the plotted
                // position.
                legend.drawTextInRect(cv, settings.get(1).getColor(), bnds,
                        formatValue(entries.get(visibleEnd).obv / range.getScale()), entries.get(visibleEnd).obvY);
                if (settings.get(0).value > 0) {
                    legend.drawTextInRect(cv, settings.get(0).getColor(), bnds,
                            formatValue(entries.get(visibleEnd).ma / range.getScale()), entries.get(visibleEnd).maY);
                }
            }

            @Override
            public final void drawGrid(Canvas canvas) {
                super.drawGrid(canvas);
                // Stops one short of visibleEnd because each segment joins entry k to entry k+1.
                for (int k = visibleStart; k < visibleEnd; k++) {
                    Entry current = entries.get(k);
                    Entry next = entries.get(k + 1);
                    int obvColor = settings.get(1).getColor();
                    // valuePaint is shared by both lines, so its colour and width are reset before
                    // each segment.
                    ChartPaint.dispatch(new Object[]{valuePaint, obvColor}, -1788565303, 1788565304, obvColor);
                    valuePaint.setStrokeWidth(settings.get(1).width);
                    canvas.drawLine(current.x, current.obvY, next.x, next.obvY, valuePaint);
                    // An average segment is drawn only when its start point has a full window, so
                    // both ends have a computed average.
                    if (settings.get(0).value != 0 && k >= settings.get(0).value - 1) {
                        int maColor = settings.get(0).getColor();
                        ChartPaint.dispatch(new Object[]{valuePaint, maColor}, -1788565303, 1788565304, maColor);
                        valuePaint.setStrokeWidth(settings.get(0).width);
                        canvas.drawLine(current.x, current.maY, next.x, next.maY, valuePaint);
                    }
                }
            }

            @Override
            public final void layoutPoints(RectF bounds) {
                super.layoutPoints(bounds);
                // Lays out only visible entries; k is the offset from visibleStart, so x counts
                // slots from the left edge.
                for (int k = 0; k <= visibleEnd - visibleStart; k++) {
                    Entry entry = entries.get(visibleStart + k);
                    // Points sit in the middle of their slot. For example, with pointWidth 10, k 0
                    // and scrollOffset 0, x is bounds.left + 5.
                    entry.x = bounds.left + pointWidth * (k + 0.5F - scrollOffset);
                    // Both heights use values divided by the range scale, the same scaled values
                    // setRange prepared.
                    entry.obvY = getPixel(entry.obv / range.getScale());
                    entry.maY = getPixel(entry.ma / range.getScale());
                }
            }

            @Override
            public final int hashSeed() {
                // Derived from the period: 10 gives 9, and a period of 0 gives -1.
                return (int) settings.get(0).value - 1;
            }

            /**
             * Lets a checked throwable pass through methods that do not declare it, by casting to
             * an unchecked type parameter.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @SuppressWarnings("all")
            final class Entry {
                public double obv;
                public double volume;
                public float x;
                public double close;
                public double ma;
                public float obvY;
                public float maY;
                private ThemeFeature owner = ThemeFeature.this;
            }

        }
