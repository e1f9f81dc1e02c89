/*
 * Draws a volume profile over the chart: the visible candles' volume is bucketed into equal price
 * slices, and each slice is drawn as a bar from the left edge whose length follows that slice's
 * share. The slice holding the newest close and the largest slice get their own colors. Every
 * public override forwards to one static dispatch, which picks an implementation branch from its
 * keys, and the super* helpers let those static branches reach the superclass. computeBins reads
 * the price range that updateRange feeds, and drawBars reads the bins computeBins builds. Settings
 * are read by position, in the order defaultSettings creates them.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Overlay whose per-bin state lives in bins, rebuilt from values, range and settings on each
 * computeBins pass.
 */
public final class CursorChart extends AxisOverlay {
    // Counters stepped on every call and used for the parity checks below.
    private static int stateIndex;
    /**
     * Each update adds a constant to the other counter and takes the result mod 128, so both stay
     * within 0..127.
     */
    private static int stateValue = 1;
    /**
     * One entry per price slice, ordered from range.max downward; computeBins clears and refills
     * it, and drawBars indexes it by the bin-count setting.
     */
    private ArrayList<VolumeBin> bins = new ArrayList<>();

    // Routes to one implementation, chosen by the three keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int onlyFirst = ~(~first | second);
        int notSecond = ~second;
        int onlySecond = ~(first | notSecond);
        // The bitwise terms cancel so that selector always equals first + second, and third has no
        // effect. Checked per bit: (1,0) gives -523+262+262=1, (0,1) gives 263+262-786+262=1,
        // (1,1) gives -523+263+262=2, and (0,0) gives 0.
        int selector = first * -523 + second * 263 + (onlyFirst | onlySecond | ~(notSecond | third)) * 262
                + onlySecond * -786 + (~(~third | notSecond) | onlyFirst | onlySecond) * 262;
        Object result;
        // The keys passed by the overrides sum to 1 for onRangeChanged, 2 for getName, 3 for
        // updateRange, 4 for isVisible and 5 for applySettings; drawBars' keys sum to 0 and land
        // in the final else.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // drawBars branch; args hold this, the canvas, the area and the boxed
                            // baseline, in that order.
                            CursorChart self = (CursorChart) args[0];
                            Canvas canvas = (Canvas) args[1];
                            RectF area = (RectF) args[2];
                            int baseline = ((Number) args[3]).intValue();
                            stateIndex = (stateValue + 101) % 128;
                            // The superclass draws first, so the bins are painted after its
                            // output.
                            self.superDrawBars(canvas, area, baseline);
                            // With no bins, for example when values was empty in computeBins,
                            // nothing beyond the superclass drawing happens.
                            if (self.bins.size() == 0) {
                                stateValue = (stateIndex + 43) % 128;
                            } else if (baseline == 1) {
                                int color = self.settings.get(2).getColor();
                                int coloractive = self.settings.get(3).getColor();
                                int colorpeak = self.settings.get(4).getColor();
                                self.valuePaint.setTextSize(self.textSize);
                                // Style 1 is Typeface.BOLD, and a null family name gives the
                                // default family.
                                self.valuePaint.setTypeface(Typeface.create((String) null, 1));
                                // The loop runs to the bin-count setting rather than bins.size(),
                                // so bins must have been rebuilt after the last change to that
                                // setting, or get(i) can run past the end.
                                int binCount = (int) self.settings.get(1).value;
                                for (int i = 0; i < binCount; i++) {
                                    stateValue = (stateIndex + 51) % 128;
                                    VolumeBin b = self.bins.get(i);
                                    // current is tested before peak, so the slice holding the
                                    // latest close keeps the active color even when it is also the
                                    // largest.
                                    if (b.current) {
                                        stateIndex = (stateValue + 1) % 128;
                                        ChartPaint.dispatch(new Object[]{self.valuePaint, coloractive}, -1788565303,
                                                1788565304, coloractive);
                                    } else if (!b.peak) {
                                        ChartPaint.dispatch(new Object[]{self.valuePaint, color}, -1788565303,
                                                1788565304, color);
                                    } else {
                                        stateValue = (stateIndex + 115) % 128;
                                        ChartPaint.dispatch(new Object[]{self.valuePaint, colorpeak}, -1788565303,
                                                1788565304, colorpeak);
                                    }
                                    // Alpha 38 out of 255 makes the bar fill about 15 percent
                                    // opaque; the label below is switched back to 255.
                                    self.valuePaint.applyAlpha(38);
                                    // The bar spans from the overlay's left edge to b.right and is
                                    // inset one pixel at top and bottom so neighbouring bars stay
                                    // apart.
                                    canvas.drawRect(new RectF(self.bounds.left, b.top + 1.0F, b.right, b.bottom - 1.0F),
                                            self.valuePaint);
                                    // Setting 0 is the check entry from defaultSettings and turns
                                    // the percentage labels on or off.
                                    if (self.settings.get(0).checked) {
                                        self.valuePaint.applyAlpha(255);
                                        // The bin's percent is formatted by ChartCommon.dispatch
                                        // with the extra argument 2, and a percent sign is
                                        // appended.
                                        String vol = ((String) ChartCommon.dispatch(new Object[]{Double.valueOf(b.percent),
                                                Integer.valueOf(2)}, -2016818735, 2016818739, 2)) + "%";
                                        // b.right is NaN when every bin's percent is 0, because
                                        // computeBins then divides 0 by a max of 0; such bins get
                                        // no label.
                                        if (!Float.isNaN(b.right)) {
                                            stateValue = (stateIndex + 3) % 128;
                                            // With a width of 200 the threshold is 30. A bar
                                            // ending at 50 gets its label right-aligned inside it,
                                            // while a bar ending at 20 gets its label placed after
                                            // its end.
                                            if (b.right > (self.bounds.right - self.bounds.left) * 0.15) {
                                                int step = stateValue + 19;
                                                stateIndex = step % 128;
                                                if (step % 2 != 0) {
                                                    self.valuePaint.measureText(vol);
                                                    self.valuePaint.ascent();
                                                    throw new ArithmeticException();
                                                }
                                                // The x position subtracts the text width so the
                                                // label ends at the bar's end. The y position is the
                                                // midpoint of top and bottom, shifted by half the
                                                // ascent to center the text.
                                                canvas.drawText(vol, b.right - self.valuePaint.measureText(vol),
                                                        (b.top + b.bottom - self.valuePaint.ascent()) / 2.0F, self.valuePaint);
                                            } else {
                                                canvas.drawText(vol, b.right, (b.top + b.bottom - self.valuePaint.ascent()) / 2.0F,
                                                        self.valuePaint);
                                            }
                                        }
                                    }
                                }
                                stateIndex = (stateValue + 33) % 128;
                            }
                            result = null;
                        } else {
                            // Selector 5, from applySettings.
                            result = applySettingsImpl(args);
                        }
                    } else {
                        // Selector 4, from isVisible; it returns a boxed Boolean.
                        CursorChart self = (CursorChart) args[0];
                        stateIndex = (stateValue + 79) % 128;
                        // The overlay counts as visible unless the chart view's bundleFlag has the
                        // DISABLE_VOLUME bit set.
                        if ((self.chartView.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0) {
                            stateValue = (stateIndex + 111) % 128;
                            result = Boolean.TRUE;
                        } else {
                            stateIndex = (stateValue + 103) % 128;
                            result = Boolean.FALSE;
                        }
                    }
                } else {
                    // Selector 3, from updateRange.
                    result = updateRangeImpl(args);
                }
            } else {
                stateValue = (stateIndex + 65) % 128;
                // Selector 2, from getName; the name is the key of the VOLUME_PROFILE entry, the
                // same entry getTitle uses for its title.
                result = FenvoZaKey.VOLUME_PROFILE.getKey();
                stateIndex = (stateValue + 69) % 128;
            }
        } else {
            // Selector 1, from onRangeChanged.
            result = onRangeChangedImpl(args);
        }
        return result;
    }

    /**
     * Sets the inherited selectable flag for this overlay.
     */
    public CursorChart(ChartView view) {
        super(view);
        selectable = true;
    }

    @Override
    public final String getTitle() {
        stateValue = (stateIndex + 57) % 128;
        String s = FenvoZaKey.VOLUME_PROFILE.getTitle();
        int step = stateIndex + 109;
        stateValue = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
        return s;
    }

    /**
     * Builds five entries in the order the rest of the class reads them: 0 the show-values check,
     * 1 the bin count, 2 the base color, 3 the active color and 4 the peak color. Reordering them
     * would break drawBars, computeBins, applySettings and drawLegend.
     */
    public static List<SettingInfo> defaultSettings() {
        try {
            ArrayList<SettingInfo> result = new ArrayList<>();
            Object companion = SettingInfo.Companion;
            // The three keys for ReflectLookup.resolve are computed from platform calls, and the
            // class it returns supplies a static field named "cp" that holds the first label.
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            char key = (char) (Drawable.resolveOpacity(0, 0) + 36774);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object showValuesHolder = ((Class) ReflectLookup.resolve(offset, key,
                    27 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1))).getField("cp")
                    .get(null);
            Throwable failure;
            // Any failure while reading a label sets failure and breaks out of this block,
            // skipping the return, so the rethrow code after it runs.
            lookup: {
                String showValuesLabel;
                try {
                    // The no-argument method "a" is cached in ReflectLookup.cache under 232372929
                    // and looked up there first. All five lookups and drawLegend use that key, so
                    // the method resolved first is the one reused.
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null) {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        getter = ((Class) ReflectLookup.resolve(absoluteGravity,
                                (char) (36774 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                26 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("a", null);
                        ReflectLookup.cache.put(232372929, getter);
                    }
                    // Calling "a" on the holder object yields the label text for the setting.
                    showValuesLabel = (String) ((Method) getter).invoke(showValuesHolder, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                // Index 0, a CHECK entry built with true as its last argument.
                result.add(new SettingInfo(showValuesLabel, SettingInfo.Type.CHECK, 0.0F, 0, 0.0F, true));
                // The holder for the bin-count label comes from a field named "bx"; drawLegend
                // reads the same field to label its text.
                Object binCountHolder = ((Class) ReflectLookup.resolve(Color.blue(0),
                        (char) (36773 - android.os.Process.getGidForName("")),
                        26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("bx").get(null);
                String binCountLabel;
                try {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null) {
                        getter = ((Class) ReflectLookup.resolve(TextUtils.getOffsetBefore("", 0),
                                (char) (36773 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 26)).getMethod("a", null);
                        ReflectLookup.cache.put(232372929, getter);
                    }
                    binCountLabel = (String) ((Method) getter).invoke(binCountHolder, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                // Index 1, a VALUE entry built with 7.0F, which lies inside the 1 to 50 band
                // applySettingsImpl clamps to.
                result.add(new SettingInfo(binCountLabel, SettingInfo.Type.VALUE, 7.0F, 0, 0.0F, false));
                Object colorHolder = ((Class) ReflectLookup.resolve(KeyEvent.normalizeMetaState(0),
                        (char) (36774 - TextUtils.indexOf("", "", 0)), 26 - View.combineMeasuredStates(0, 0)))
                        .getField("bB").get(null);
                String colorLabel;
                try {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null) {
                        int tapOffset = ViewConfiguration.getTapTimeout() >> 16;
                        char pidKey = (char) (36774 - (android.os.Process.myPid() >> 22));
                        float length = PointF.length(0.0F, 0.0F);
                        getter = ((Class) ReflectLookup.resolve(tapOffset, pidKey,
                                26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("a", null);
                        ReflectLookup.cache.put(232372929, getter);
                    }
                    colorLabel = (String) ((Method) getter).invoke(colorHolder, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                // Each color entry gets two RGB values, and the second is a lighter shade of the
                // first.
                int color = Color.rgb(0, 133, 97);
                Integer colorAlt = Color.rgb(41, 171, 133);
                // Index 2, used by drawBars for bins that are neither current nor peak.
                result.add(new SettingInfo(colorLabel, SettingInfo.Type.COLOR, 0.0F, color, colorAlt, 0.0F, false));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object activeColorHolder = ((Class) ReflectLookup.resolve(
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36773),
                        26 - View.MeasureSpec.getMode(0))).getField("bE").get(null);
                String activeColorLabel;
                try {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null) {
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        float friction = ViewConfiguration.getScrollFriction();
                        getter = ((Class) ReflectLookup.resolve(packedPositionGroup,
                                (char) (36775 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                26 - KeyEvent.normalizeMetaState(0))).getMethod("a", null);
                        ReflectLookup.cache.put(232372929, getter);
                    }
                    activeColorLabel = (String) ((Method) getter).invoke(activeColorHolder, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                int activeColor = Color.rgb(23, 119, 215);
                Integer activeColorAlt = Color.rgb(64, 166, 249);
                // Index 3, used by drawBars for the bin holding the latest close.
                result.add(new SettingInfo(activeColorLabel, SettingInfo.Type.COLOR, 0.0F, activeColor, activeColorAlt,
                        0.0F, false));
                Object peakColorHolder = ((Class) ReflectLookup.resolve(-1 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (36774 - View.resolveSizeAndState(0, 0, 0)), Color.green(0) + 26)).getField("bD")
                        .get(null);
                String peakColorLabel;
                try {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null) {
                        getter = ((Class) ReflectLookup.resolve(android.os.Process.myTid() >> 22,
                                (char) (36774 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                25 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("a", null);
                        ReflectLookup.cache.put(232372929, getter);
                    }
                    peakColorLabel = (String) ((Method) getter).invoke(peakColorHolder, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                int peakColor = Color.rgb(205, 55, 47);
                Integer peakColorAlt = Color.rgb(247, 103, 94);
                // Index 4, used by drawBars for the bins with the largest share.
                result.add(new SettingInfo(peakColorLabel, SettingInfo.Type.COLOR, 0.0F, peakColor, peakColorAlt,
                        0.0F, false));
                int step = stateValue + 123;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    throw new ArithmeticException();
                }
                return result;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the cause is rethrown when there is one; otherwise the
            // failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged by way of sneakyThrow, since this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * args hold this and the settings list.
     */
    private static Object applySettingsImpl(Object[] args) {
        CursorChart self = (CursorChart) args[0];
        List s = (List) args[1];
        stateValue = (stateIndex + 65) % 128;
        // The superclass applies the list first, and the bin-count clamp is then written back into
        // the caller's SettingInfo objects.
        self.superApplySettings(s);
        // For example, a bin count of 0.4 falls below 1 and is raised.
        if (((SettingInfo) s.get(1)).value < 1.0F) {
            // limit number of bins to no less than 1.
            int step = stateIndex + 25;
            stateValue = step % 128;
            if (step % 2 == 0) {
                ((SettingInfo) s.get(0)).value = 0.0F;
            } else {
                ((SettingInfo) s.get(1)).value = 1.0F;
            }
            stateValue = (stateIndex + 31) % 128;
        }
        if (((SettingInfo) s.get(1)).value > 50.0F) {
            // limit number of bins to no more than 50.
            stateValue = (stateIndex + 103) % 128;
            ((SettingInfo) s.get(1)).value = 50.0F;
        }
        int step = stateIndex + 69;
        stateValue = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void onUpdate() {
        int step = stateIndex + 41;
        stateValue = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Ignores its start and end arguments and returns null.
     */
    private static Object onRangeChangedImpl(Object[] args) {
        int step = stateIndex + 67;
        stateValue = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * args hold this, the boxed start and end indices, and the float spacing.
     */
    private static Object updateRangeImpl(Object[] args) {
        CursorChart self = (CursorChart) args[0];
        int start = ((Number) args[1]).intValue();
        int end = ((Number) args[2]).intValue();
        float space = ((Number) args[3]).floatValue();
        int step = stateValue + 55;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            self.superUpdateRange(start, end, space);
            int index = self.visibleStart;
            throw new ArithmeticException();
        }
        self.superUpdateRange(start, end, space);
        // visibleStart and visibleEnd are read only after the superclass call has run with the new
        // start, end and space.
        int index = self.visibleStart;
        stateIndex = (stateValue + 107) % 128;
        // feed every visible close into the price range
        while (index <= self.visibleEnd) {
            int parity = stateIndex + 59;
            stateValue = parity % 128;
            if (parity % 2 == 0) {
                Object[] rangeArgs = new Object[2];
                PriceRange target = self.range;
                rangeArgs[0] = target;
                rangeArgs[1] = self.values.get(index).close;
                // The price range object is passed with its identity hash as the third key.
                PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(target));
                index += 15;
            } else {
                Object[] rangeArgs = new Object[2];
                PriceRange target = self.range;
                rangeArgs[0] = target;
                rangeArgs[1] = self.values.get(index).close;
                PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(target));
                index++;
            }
            stateIndex = (stateValue + 87) % 128;
        }
        return null;
    }

    @Override
    public final List<LegendItem> createLayers(int x) {
        stateValue = (stateIndex + 89) % 128;
        if (x > visibleEnd) {
            stateValue = (stateIndex + 15) % 128;
            List<LegendItem> list = super.createLayers(x);
            stateValue = (stateIndex + 75) % 128;
            return list;
        }
        ArrayList<LegendItem> list = new ArrayList<>();
        list.add(new LegendItem(getLabel()));
        list.get(0).action =
                new LegendItem.InfoRowAction(this);
        return list;
    }

    @Override
    public final void computeBins(RectF area) {
        super.computeBins(area);
        // Returns with the old bins left in place when there are no values.
        if (values.size() == 0) {
            return;
        }
        // The setting is truncated, so a stored 7.9 gives 7 slices.
        int bin = (int) settings.get(1).value;
        // compute bins
        double price = range.max;
        // For example, with max 110, min 100 and 5 bins each slice is 2 wide, so the slices run
        // 110-108, 108-106 and so on down to 102-100.
        double range_ = (range.max - range.min) / bin;
        // Sized to all values but filled only for the visible indices, so candles can be indexed
        // by their absolute position.
        double[] totalpercent = new double[values.size()];
        // Slices are rebuilt from scratch each pass, so the volume, percent, current and peak
        // fields start cleared.
        bins.clear();
        int c = 0;
        while (c < bin) {
            VolumeBin b = new VolumeBin();
            b.high = price;
            price -= range_;
            b.low = price;
            bins.add(b);
            c++;
            stateIndex = (stateValue + 19) % 128;
        }
        int start = visibleStart;
        int step = stateIndex + 79;
        stateValue = step % 128;
        if (step % 2 == 0) {
            int ignored = 4 / 3;
        }
        double sum = 0.0;
        // Totals the volume of visible candles only; each candle's percent below is measured
        // against this sum.
        for (; start <= visibleEnd; start++) {
            stateIndex = (stateValue + 123) % 128;
            sum += values.get(start).volume;
        }
        // compute percentages
        int index = visibleStart;
        int parity = stateValue + 17;
        stateIndex = parity % 128;
        int parityRest = parity % 2;
        for (; index <= visibleEnd; index++) {
            // For example, a candle with volume 30 out of a visible total of 120 gets 25.0.
            totalpercent[index] = values.get(index).volume / sum * 100.0;
        }
        for (int i = visibleStart; i <= visibleEnd; i++) {
            stateIndex = (stateValue + 89) % 128;
            int k = 0;
            while (k < bin) {
                int check = stateValue + 47;
                stateIndex = check % 128;
                if (check % 2 != 0) {
                    VolumeBin b = bins.get(k);
                    double close = values.get(i).close;
                    throw null;
                }
                VolumeBin b = bins.get(k);
                // Both bounds are inclusive and slices are tried from the top, so a close lying
                // exactly on a shared edge goes to the higher slice. A close outside every slice
                // adds to none.
                if (!(values.get(i).close <= b.high) || !(values.get(i).close >= b.low)) {
                    k++;
                    continue;
                }
                b.volume += values.get(i).volume;
                b.percent += totalpercent[i];
                boolean current;
                // Only the last candle in values marks its slice as current. Earlier candles write
                // false, and since candles are processed in order, the last one's true is the
                // value kept.
                if (i == values.size() - 1) {
                    stateIndex = (stateValue + 111) % 128;
                    current = true;
                } else {
                    current = false;
                }
                b.current = current;
                break;
            }
        }
        // find max
        double max = 0.0;
        // max stays 0 when no slice has a positive percent.
        for (int i = 0; i < bin; i++) {
            stateIndex = (stateValue + 121) % 128;
            VolumeBin b = bins.get(i);
            if (max < b.percent) {
                max = b.percent;
            }
        }
        float top = bounds.top;
        double p = range.max;
        for (int i = 0; i < bin; i++) {
            stateIndex = (stateValue + 47) % 128;
            VolumeBin b = bins.get(i);
            // Bar length is the share relative to the largest slice. With a width of 200, a left
            // edge of 0, percent 10 and max 40, right becomes 50, and the largest slice reaches
            // the full width.
            b.right = (float) (b.percent / max) * (bounds.right - bounds.left) + bounds.left;
            b.top = top;
            p -= range_;
            // The slice's lower price edge is turned into its bottom y by getPixel.
            b.bottom = getPixel(p);
            boolean peak;
            // Every slice whose percent equals max is marked peak, so ties produce several peaks.
            if (b.percent == max) {
                stateIndex = (stateValue + 3) % 128;
                peak = true;
            } else {
                stateValue = (stateIndex + 85) % 128;
                peak = false;
            }
            b.peak = peak;
            // Each slice starts where the previous one ended, so the bars stack from bounds.top
            // downward with no gaps.
            top = b.bottom;
        }
        int last = stateValue + 111;
        stateIndex = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void drawLegend(Canvas canvas, float x, float y) {
        try {
            CanvasTextBuilder text = legendPainter.begin(canvas, x, y);
            StringBuilder builder = new StringBuilder();
            Object labelHolder = ((Class) ReflectLookup.resolve(TextUtils.indexOf("", ""),
                    (char) (TextUtils.lastIndexOf("", '0') + 36775),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 26)).getField("bx").get(null);
            String label;
            try {
                // Reuses the method cached under 232372929 by defaultSettings, or resolves it here
                // if nothing is cached yet.
                Object getter = ReflectLookup.cache.get(232372929);
                if (getter == null) {
                    int offset = ImageFormat.getBitsPerPixel(0) + 1;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    getter = ((Class) ReflectLookup.resolve(offset,
                            (char) (36775
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26))
                            .getMethod("a", null);
                    ReflectLookup.cache.put(232372929, getter);
                }
                label = (String) ((Method) getter).invoke(labelHolder, null);
            } catch (Throwable failure) {
                // Unwraps the cause of a reflective invocation failure before rethrowing, the same
                // way defaultSettings does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The text is handed to CanvasTextBuilder.dispatch, keyed on the builder's identity
            // hash, and the builder it returns is used for the next call.
            CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{text,
                    builder.append(label).append(" ").append((int) settings.get(1).value).toString()},
                    -1356886007, 1356886008, System.identityHashCode(text));
            // A second dispatch call runs on the returned builder, keyed on that builder's
            // identity hash.
            CanvasTextBuilder.dispatch(new Object[]{appended}, 1257881437, -1257881437, System.identityHashCode(appended));
            int step = stateIndex + 83;
            stateValue = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) dispatch(new Object[]{this}, 778476340, -778476336, System.identityHashCode(this));
    }

    @Override
    public final void drawBars(Canvas canvas, RectF area, int baseline) {
        dispatch(new Object[]{this, canvas, area, Integer.valueOf(baseline)}, -2031475216, 2031475216, baseline);
    }

    @Override
    public final void updateRange(int start, int end, float space) {
        dispatch(new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(space)}, 1653106656,
                -1653106653, start);
    }

    @Override
    public final void onRangeChanged(int start, int end) {
        dispatch(new Object[]{this, Integer.valueOf(start), Integer.valueOf(end)}, -644995689, 644995690, start);
    }

    @Override
    public final void applySettings(List<SettingInfo> s) {
        dispatch(new Object[]{this, s}, -170306566, 170306571, System.identityHashCode(this));
    }

    @Override
    public final String getName() {
        return (String) dispatch(new Object[]{this}, -1341604239, 1341604241, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One price slice. high and low are its price bounds, volume and percent are summed from the
     * candles whose close falls inside it, right, top and bottom are pixel positions, and current
     * and peak select its color.
     */
    final class VolumeBin {
        double low;
        float right;
        double percent;
        double volume;
        double high;
        float top;
        boolean current;
        float bottom;
        boolean peak;
        private CursorChart owner = CursorChart.this;
    }

    /**
     * The static dispatch branches cannot use super, so these helpers expose the superclass
     * drawBars, applySettings and updateRange to them.
     */
    private void superDrawBars(Canvas canvas, RectF area, int baseline) {
        super.drawBars(canvas, area, baseline);
    }

    private void superApplySettings(List s) {
        super.applySettings(s);
    }

    private void superUpdateRange(int start, int end, float space) {
        super.updateRange(start, end, space);
    }
}
