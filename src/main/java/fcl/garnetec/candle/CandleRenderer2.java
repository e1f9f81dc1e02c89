/*
 * Draws a candle-style price overlay on top of the axis overlay it extends. Drawing the background
 * also places a current-price marker, colored up or down by comparing the last visible close with
 * the one before it. Drawing the grid hands the legend renderer a value fetched by reflection, and
 * setting values passes the chart's context to a reflectively resolved helper. Setting bounds
 * records whether the newest value has positive volume, and two helpers copy a list or keep a
 * sliding window over its tail. Two static counters, shared by every instance, advance on nearly
 * every call, and their parity picks which of two paths a method takes.
 */
package fcl.garnetec.candle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.TextRenderer;
import fcl.garnetec.overlay.AxisOverlay;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CandleRenderer2 extends AxisOverlay
{
    /**
     * Static and shared by all instances. Every update ends in % 128 and only adds non-negative
     * amounts, so both counters stay within 0..127.
     */
    private static int dispatchIndex;
    private static int dispatchCounter = 1;

    // Draws the background, then a marker for the current close in the up or down color.
    public static Object drawBackgroundDispatch(Object[] args, int seed, int salt, int hash) {
        CandleRenderer2 renderer = (CandleRenderer2) args[0];
        Canvas canvas = (Canvas) args[1];
        RectF bounds = (RectF) args[2];
        // The parity of dispatchIndex + 33 picks the branch. Both branches draw the superclass
        // background first. The even branch then needs at least five values and the odd one at
        // least two before a marker is drawn, because the marker compares two visible values.
        int next = dispatchIndex + 33;
        dispatchCounter = next % 128;
        if (next % 2 == 0) {
            renderer.superDrawBackground(canvas, bounds);
            if (renderer.values.size() < 5) {
                int counter = dispatchCounter;
                // (c ^ 3) + ((c & 3) << 1) equals c + 3, so this and the similar updates below
                // just advance the counter by a constant modulo 128.
                dispatchIndex = ((counter ^ 3) + ((counter & 3) << 1)) % 128;
                return null;
            }
        } else {
            renderer.superDrawBackground(canvas, bounds);
            if (renderer.values.size() < 2) {
                int counter = dispatchCounter;
                dispatchIndex = ((counter ^ 3) + ((counter & 3) << 1)) % 128;
                return null;
            }
        }
        List<ValueInfo> values = renderer.values;
        int visibleEnd = renderer.visibleEnd;
        int size = renderer.values.size();
        int identityHash = System.identityHashCode(renderer);
        // These terms cancel to size - 1 for any identity hash. For example, with size 10,
        // scaledSize is 7461 and sizeTerm is -8280, so partial is -819; offset is 828, giving 9,
        // while zero and zeroTerm are both 0.
        int scaledSize = size * 829 - 829;
        int sizeCopy = ~~size;
        int notHash = ~identityHash;
        int allOnes = ~notHash | notHash;
        int zero = ~(allOnes ^ size | allOnes & size);
        int sizeTerm = (sizeCopy ^ zero | sizeCopy & zero) * -828;
        int partial = ((scaledSize | sizeTerm) << 1) - (scaledSize ^ sizeTerm);
        int sizeMask = size | ~size;
        int offset = (notHash ^ sizeMask | notHash & sizeMask) * -828;
        int sizeMinusOne = ((partial | offset) << 1) - (offset ^ partial);
        int zeroTerm = ~sizeMask * 828;
        // info is the value at min(visibleEnd, size - 1), which is the visible end clamped to the
        // last element.
        ValueInfo info = values.get(Math.min(visibleEnd, (sizeMinusOne & zeroTerm) + (zeroTerm | sizeMinusOne)));
        List<ValueInfo> previousValues = renderer.values;
        int previousEnd = renderer.visibleEnd;
        // The index of the preceding value is built the same way. The first Math.min argument
        // reduces to visibleEnd - 1, and the second reduces to size - 2 whatever the low bits of
        // size and the hash are. With visibleEnd 7 and 10 values, index 6 is compared against info
        // at index 7.
        int endTerm = previousEnd * -676;
        int shiftedEnd = (endTerm & ~0x2a5) + (endTerm | 0xfffffd5a);
        int notEnd = ~previousEnd;
        int notEndTerm = notEnd * -677;
        int endMinusOne = (shiftedEnd ^ notEndTerm) + ((notEndTerm & shiftedEnd) << 1);
        int endZero = -(-(~(notEnd | ~notEnd) * 677));
        int count = renderer.values.size();
        int countHash = System.identityHashCode(renderer);
        int countTerm = -(-(count * -756));
        int notCountHash = ~countHash;
        int countPartial = (countTerm & ~0x5eb) + (countTerm | 0xfffffa14)
                - ~((notCountHash & ~1 | notCountHash ^ 0xfffffffe) * -757) - 1;
        int notCount = ~count;
        int notCountOrOne = notCount ^ 0xfffffffe | notCount & ~1;
        int hashTerm = -(-(~(notCountOrOne ^ countHash | notCountOrOne & countHash) * 1514));
        int lowMask = ~(notCount | 1);
        int sharedMask = ~(notCount | notCountHash);
        int maskUnion = sharedMask ^ lowMask | lowMask & sharedMask;
        int residualMask = ~(count ^ 0xfffffffe | count & ~1 | countHash);
        int color;
        // Only a strictly higher close than the preceding one gives the up color; an equal or
        // lower close gives the down color.
        if (previousValues.get(Math.min(((endMinusOne | endZero) << 1) - (endZero ^ endMinusOne),
                (countPartial & hashTerm) + (countPartial | hashTerm)
                        - ~((residualMask ^ maskUnion | residualMask & maskUnion) * 757) - 1)).close < info.close) {
            int counter = dispatchIndex;
            dispatchCounter = ((counter & 0x5b) + (counter | 0x5b)) % 128;
            color = renderer.chartView.getChartStyle().upColor;
        } else {
            color = renderer.chartView.getChartStyle().downColor;
            int counter = dispatchIndex;
            dispatchCounter = ((counter ^ 0x17) + ((counter & 0x17) << 1)) % 128;
        }
        // The marker sits at the close's pixel position on this renderer's axis and carries its
        // formatted label.
        renderer.legend.drawMarker(canvas, color, bounds, renderer.toMarkerPosition(info.close),
                renderer.toMarkerLabel(info.close));
        dispatchIndex = (dispatchCounter + 77) % 128;
        int counter = dispatchCounter;
        dispatchIndex = ((counter ^ 3) + ((counter & 3) << 1)) % 128;
        return null;
    }

    /** True for renderers that draw candles; the line-style renderers (line, OHLC) clear it. */
    protected boolean candleMode = true;

    public CandleRenderer2(ChartView chartView)
    {
        super(chartView);
    }

    /** Y of a price on this renderer's axis: where the current-price marker is drawn. */
    final float toMarkerPosition(double value)
    {
        return toPixel(value, range);
    }

    /** The current-price marker's label: the price as this renderer formats it. */
    final String toMarkerLabel(double value)
    {
        return formatValue(value);
    }

    @Override
    public void setValues(List<ValueInfo> values) {
        try {
            // The parity of dispatchIndex + 99 picks one of two paths. Both call super.setValues
            // first and then invoke the helper's "e" method with the chart context. After a
            // successful call, the even path throws a NullPointerException, and the odd path
            // throws ArithmeticException when the next counter value is odd.
            int next = dispatchIndex + 99;
            dispatchCounter = next % 128;
            int parity = next % 2;
            // This key stores the resolved Method in the shared ReflectLookup.methodCache, so
            // later calls reuse it instead of resolving it again.
            Integer cacheKey = 515768547;
            Throwable failure;
            // A failure of the reflective invocation breaks out of this block with failure set.
            // The class and INSTANCE lookups sit outside the inner try, so their exceptions go
            // straight to the outer catch without being unwrapped.
            invocation: {
                if (parity == 0) {
                    super.setValues(values);
                    // Resolves a helper instance reflectively and passes it the chart's context.
                    Object instance = ((Class) ReflectLookup.resolve(android.os.Process.getGidForName("") + 142,
                            (char) (Color.alpha(0) + 21382), TextUtils.indexOf("", '0', 0) + 34)).getField("INSTANCE")
                            .get(null);
                    Context context = chartView.getContext();
                    try {
                        Object[] callArgs = {context};
                        // A null entry means the Method is not cached yet. It is then looked up as
                        // "e" taking one Context and stored under cacheKey.
                        Object method = ReflectLookup.methodCache.get(cacheKey);
                        if (method == null) {
                            int classId = 140 - TextUtils.lastIndexOf("", '0', 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectLookup.resolve(classId,
                                    (char) (21383 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    Color.blue(0) + 33)).getMethod("e", Context.class);
                            ReflectLookup.methodCache.put(cacheKey, method);
                        }
                        ((Method) method).invoke(instance, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    throw null;
                }
                super.setValues(values);
                int classId = Color.alpha(0) + 141;
                char classKey = (char) (21382 - KeyEvent.getDeadChar(0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object instance = ((Class) ReflectLookup.resolve(classId, classKey,
                        32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getField("INSTANCE").get(null);
                Context context = chartView.getContext();
                try {
                    Object[] callArgs = {context};
                    Object method = ReflectLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectLookup.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 141,
                                (char) (21382 - TextUtils.getTrimmedLength("")),
                                32 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("e", Context.class);
                        ReflectLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(instance, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                // (counter & 0x23) + (counter | 0x23) is counter + 35. The method returns only
                // when that sum is even.
                int counter = dispatchCounter;
                int last = (counter & 0x23) + (counter | 0x23);
                dispatchIndex = last % 128;
                if (last % 2 != 0) {
                    throw new ArithmeticException();
                }
                return;
            }
            // Reflection wraps the real failure; rethrow its cause when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or unchecked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public void copyItems(ArrayList<ValueInfo> dest, List<ValueInfo> source) {
        // Makes dest hold exactly the elements of source, in iteration order. dest is cleared
        // first, so its old contents are dropped; the element references are shared, not copied.
        dispatchCounter = (dispatchIndex + 43) % 128;
        dest.clear();
        Iterator<ValueInfo> iterator = source.iterator();
        while (iterator.hasNext()) {
            dispatchIndex = (dispatchCounter + 17) % 128;
            dest.add(iterator.next());
            int counter = dispatchIndex;
            dispatchCounter = ((counter & 0x27) + (counter | 0x27)) % 128;
        }
        int counter = dispatchIndex;
        dispatchCounter = ((counter & 0x2d) + (counter | 0x2d)) % 128;
    }

    public void fillWindow(ArrayList<ValueInfo> dest, List<ValueInfo> src, int currWindow, int deltaWindow) {
        // Keeps dest as a sliding window over the tail of src. It drops the oldest deltaWindow
        // entries from the front, then appends the last currWindow elements of src in order. An
        // odd dispatchCounter + 39 throws a NullPointerException before dest is touched.
        int next = dispatchCounter + 39;
        dispatchIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // A zero or negative deltaWindow removes nothing. A value larger than dest.size() makes
        // subList throw IndexOutOfBoundsException.
        if (deltaWindow > 0) {
            dest.subList(0, deltaWindow).clear();
            int counter = dispatchIndex;
            dispatchCounter = (((counter | 0x31) << 1) - (counter ^ 0x31)) % 128;
        }
        int remaining = currWindow;
        // With currWindow zero or negative, nothing is appended. Since remaining counts down from
        // currWindow, the indices read run from size - currWindow up to size - 1.
        while (remaining > 0) {
            dispatchCounter = (dispatchIndex + 11) % 128;
            // The masks below cancel so that the index read is size - remaining. With size 5,
            // remaining 2 and currWindow 3, sum is 3615 and the mask groups give -7 + 6 - 6 = -7.
            // Then 3615 + 516 * -7 = 3, so src[3] is appended.
            int size = src.size();
            int negRemaining = -remaining;
            int remainingTerm = negRemaining * -515;
            int sizeTerm = -(-(size * 517));
            int sum = ((remainingTerm | sizeTerm) << 1) - (remainingTerm ^ sizeTerm);
            int notSize = ~size;
            int notWindow = ~currWindow;
            int firstMask = ~(notSize & currWindow | notSize ^ currWindow) | ~(notWindow | negRemaining);
            int secondMask = ~(notWindow ^ size | notWindow & size);
            int correction = (firstMask ^ secondMask | firstMask & secondMask) * -516;
            int corrected = (sum ^ correction) + ((sum & correction) << 1);
            int notNegRemaining = ~negRemaining;
            int thirdMask = ~(notSize ^ notNegRemaining | notSize & notNegRemaining | currWindow);
            int windowOrRemaining = notWindow ^ notNegRemaining | notWindow & notNegRemaining;
            int fourthMask = ~(windowOrRemaining ^ size | windowOrRemaining & size);
            int adjustment = (thirdMask ^ fourthMask | thirdMask & fourthMask) * 516;
            int adjusted = (corrected & adjustment) + (adjustment | corrected);
            int fifthMask = ~(size ^ notNegRemaining | notNegRemaining & size);
            int finalTerm = (fifthMask ^ secondMask | secondMask & fifthMask) * 516;
            dest.add(src.get((adjusted & finalTerm) + (finalTerm | adjusted)));
            remaining--;
            int counter = dispatchCounter;
            dispatchIndex = ((counter & 1) + (counter | 1)) % 128;
        }
        int counter = dispatchCounter;
        int last = (counter & 0x61) + (counter | 0x61);
        dispatchIndex = last % 128;
        // An odd dispatchCounter + 0x61 ends the call with a NullPointerException after dest has
        // been updated.
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only when dispatchIndex + 59 is odd; an even sum throws a
        // NullPointerException. Either way, dispatchCounter ends as that sum modulo 128.
        int counter = dispatchIndex;
        dispatchCounter = ((counter ^ 0x21) + ((counter & 0x21) << 1)) % 128;
        int next = counter + 59;
        dispatchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public void setBounds(RectF bounds) {
        // The parity of dispatchCounter + 43 picks the path. Both paths apply the bounds through
        // the superclass first. The odd path then throws a NullPointerException, while the even
        // path goes on to inspect the values.
        int next = dispatchCounter + 43;
        dispatchIndex = next % 128;
        if (next % 2 != 0) {
            super.setBounds(bounds);
            this.values.isEmpty();
            throw null;
        }
        super.setBounds(bounds);
        // With no values, inverted keeps its previous value.
        if (!this.values.isEmpty()) {
            int counter = dispatchIndex;
            boolean hasVolume = true;
            int step = ((counter | 0x7d) << 1) - (counter ^ 0x7d);
            dispatchCounter = step % 128;
            int current;
            if (step % 2 == 0) {
                List<ValueInfo> values = this.values;
                int size = this.values.size();
                if (!(values.get(((size | 1) << 1) - (size ^ 1)).volume > 0.0)) {
                    hasVolume = false;
                } else {
                    current = dispatchCounter;
                    dispatchIndex = (((current | 0x37) << 1) - (current ^ 0x37)) % 128;
                }
            } else if (!(this.values.get(this.values.size() - 1).volume > 0.0)) {
                hasVolume = false;
            } else {
                current = dispatchCounter;
                dispatchIndex = (((current | 0x37) << 1) - (current ^ 0x37)) % 128;
            }
            // inverted becomes true exactly when the chosen value's volume is greater than zero.
            // Zero, negative or NaN volume gives false, because each of those comparisons is
            // false.
            inverted = hasVolume;
            dispatchIndex = (dispatchCounter + 89) % 128;
        }
        int last = dispatchCounter + 97;
        dispatchIndex = last % 128;
        // Ends with a NullPointerException when dispatchCounter + 97 is odd.
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void drawGrid(Canvas canvas) {
        try {
            // Both parity paths draw the superclass grid and fetch a helper's INSTANCE. They then
            // call the helper's no-argument method "c" and pass legend, canvas and its result to
            // TextRenderer.dispatch. The even path throws a NullPointerException after doing so
            // instead of returning.
            int counter = dispatchIndex;
            int next = ((counter | 0x6b) << 1) - (counter ^ 0x6b);
            dispatchCounter = next % 128;
            int parity = next % 2;
            // This key differs from the one setValues uses, so the two cached Methods live under
            // separate entries in the shared cache.
            Integer cacheKey = 1585256007;
            Throwable failure;
            invocation: {
                if (parity == 0) {
                    super.drawGrid(canvas);
                    TextRenderer legend = this.legend;
                    Object instance = ((Class) ReflectLookup.resolve(141 - View.MeasureSpec.getMode(0),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21382),
                            View.combineMeasuredStates(0, 0) + 33)).getField("INSTANCE").get(null);
                    Object result;
                    try {
                        Object method = ReflectLookup.methodCache.get(cacheKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 140;
                            char classKey = (char) (android.os.Process.getGidForName("") + 21383);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectLookup.resolve(classId, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32))
                                    .getMethod("c", null);
                            ReflectLookup.methodCache.put(cacheKey, method);
                        }
                        result = ((Method) method).invoke(instance, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Whatever "c" returned, including null, is passed through to the legend
                    // renderer unchanged.
                    TextRenderer.dispatch(new Object[]{legend, canvas, result}, -1290999458, 1290999462,
                            System.identityHashCode(legend));
                    throw null;
                }
                super.drawGrid(canvas);
                TextRenderer legend = this.legend;
                int classId = 140 - ExpandableListView.getPackedPositionChild(0L);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                Object instance = ((Class) ReflectLookup.resolve(classId,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21383),
                        33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("INSTANCE").get(null);
                Object result;
                try {
                    Object method = ReflectLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        int lookupId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 141;
                        char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21382);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectLookup.resolve(lookupId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32))
                                .getMethod("c", null);
                        ReflectLookup.methodCache.put(cacheKey, method);
                    }
                    result = ((Method) method).invoke(instance, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                TextRenderer.dispatch(new Object[]{legend, canvas, result}, -1290999458, 1290999462,
                        System.identityHashCode(legend));
                return;
            }
            // Reflection wraps the real failure; rethrow its cause when present.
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
     * Returns the value at the visible end, or null when there are too few values.
     */
    public final ValueInfo getCurrentInfo() {
        // The minimum size is four when dispatchIndex + 3 is even and two when it is odd; below
        // that minimum, null is returned.
        int next = dispatchIndex + 3;
        dispatchCounter = next % 128;
        if (next % 2 == 0 ? this.values.size() >= 4 : this.values.size() >= 2) {
            int counter = dispatchIndex;
            dispatchCounter = ((counter ^ 0x35) + ((counter & 0x35) << 1)) % 128;
            List<ValueInfo> values = this.values;
            int visibleEnd = this.visibleEnd;
            int size = this.values.size();
            int identityHash = System.identityHashCode(this);
            // These terms reduce to size - 1 for any identity hash. For size 6, combined is 1451 -
            // 241 * (hash | 6) and correction is 241 * (hash & ~6). Since hash | 6 equals 6 +
            // (hash & ~6), the result is 5.
            int scaledSize = size * 242 - 483;
            int notSize = ~size;
            int sizeCopy = ~notSize;
            int notHash = ~identityHash;
            int hashTerm = -(-((~notHash | sizeCopy) * -241));
            int partial = (scaledSize ^ hashTerm) + ((scaledSize & hashTerm) << 1);
            int constantTerm = -(-((~size | size) * -482));
            int combined = (partial ^ constantTerm) + ((constantTerm & partial) << 1);
            int zero = ~(notSize | sizeCopy);
            int hashOnly = ~(size ^ notHash | size & notHash);
            int correction = -(-((hashOnly ^ zero | hashOnly & zero) * 241));
            // This is the same clamp the background marker uses: min(visibleEnd, size - 1).
            ValueInfo info = values.get(Math.min(visibleEnd, (combined & correction) + (correction | combined)));
            int counterAfter = dispatchIndex;
            dispatchCounter = (((counterAfter | 0x63) << 1) - (counterAfter ^ 0x63)) % 128;
            return info;
        }
        return null;
    }

    @Override
    public final void drawBackground(Canvas canvas, RectF clipBounds) {
        // Delegates to the static dispatch, which draws the superclass background through
        // superDrawBackground and then the marker.
        drawBackgroundDispatch(new Object[]{this, canvas, clipBounds}, -592609026, 592609026,
                System.identityHashCode(this));
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable propagates
     * unchanged even when it is a checked exception. The RuntimeException return type lets callers
     * write throw sneakyThrow(...) so that the compiler sees the method end there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superDrawBackground(Canvas canvas, RectF clipBounds) {
        // A static method cannot call super, so this bridge lets drawBackgroundDispatch reach
        // AxisOverlay's drawBackground. Calling the final override instead would re-enter the
        // dispatch and recurse.
        super.drawBackground(canvas, clipBounds);
    }
}
