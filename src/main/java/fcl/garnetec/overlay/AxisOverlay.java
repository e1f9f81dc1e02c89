/*
 * Converts between prices and vertical pixel positions for a chart axis, using a logarithmic scale
 * when a log flag is set and the base class's linear mapping otherwise. refresh, toPixel and
 * toPrice each pack their arguments into an Object array and pass it to the static dispatch3,
 * which computes a selector and calls one of three static helpers. The refresh helper may store
 * the log flag, and the two conversion helpers read it. The static counters stateCounter and
 * dispatchState are shared by every instance and are updated on each call.
 */
package fcl.garnetec.overlay;

import android.graphics.RectF;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartView;
import fcl.garnetec.PriceRange;

public abstract class AxisOverlay extends BaseChart2
{
    /**
     * Written only by fetchSettings; when false, both conversion helpers fall back to the base
     * class's linear mapping.
     */
    private boolean logarithmic = false;
    public boolean enabled = true;
    
    public AxisOverlay(ChartView chartView)
    {
        super(chartView);
    }
    
    @Override
    public final void refresh(int mode, boolean log)
    {
        // Mode is passed twice: inside the argument array for the helper, and as the frameId input
        // to the selector.
        dispatch3(new Object[]{this, mode, log}, 1885225071, -1885225070, mode);
    }

    @Override
    public final float toPixel(double value, PriceRange r)
    {
        // The selector here also takes this instance's identity hash as its frameId input.
        return (float) dispatch3(new Object[]{this, value, r}, -988378632, 988378634, System.identityHashCode(this));
    }

    @Override
    public final double toPrice(float yPos, PriceRange r)
    {
        return (double) dispatch3(new Object[]{this, yPos, r}, 1996834353, -1996834353, System.identityHashCode(this));
    }
    
    @Override
    public final String formatValue(double value)
    {
        int counter = stateCounter;
        int step = (counter & 0x33) + (counter | 0x33);
        dispatchState = step % 128;
        ChartView view = chartView;
        if (step % 2 == 0) {
            view.formatValue(value);
            throw null;
        }
        // Formatting is delegated entirely to the owning ChartView.
        return view.formatValue(value);
    }
    
    public final boolean isEnabled3()
    {
        int counter = stateCounter;
        int state = ((counter ^ 5) + ((counter & 5) << 1)) % 128;
        dispatchState = state;
        boolean result = enabled;
        int step = (state ^ 0x63) + ((state & 0x63) << 1);
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final RectF getBounds()
    {
        int state = dispatchState;
        stateCounter = (((state | 0x43) << 1) - (state ^ 0x43)) % 128;
        // Returns the owning ChartView's chart bounds rather than computing bounds here.
        RectF rect = chartView.getChartBounds();
        int step = dispatchState + 5;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return rect;
    }

    // Counters that the branch checks below are derived from
    private static int stateCounter = 0;
    private static int dispatchState = 1;

    // Picks the implementation from the first two selector arguments: 1 = mode change, 2 = value to pixel, else pixel to value
    public static Object dispatch3(final Object[] objArray, final int state, final int mask, final int frameId)
    {
        int notState = ~state;
        int notFrame = ~frameId;
        int notStateOrFrame = notState | notFrame;
        int notMask = ~mask;
        int notFrameOrMask = notFrame | notMask;
        int selector = state * -183 + mask * -183 + (~(notStateOrFrame | mask) | ~(notFrameOrMask | state)) * -184
                + (~notFrameOrMask | (~(notState | notMask) | ~notStateOrFrame)) * 184 + (state | mask) * 184;
        
        // Only the exact results 1 and 2 pick fetchSettings and valueToPixelImpl; every other
        // selector value goes to describeLabel.
        return selector != 1 ? (selector != 2 ? describeLabel(objArray) : valueToPixelImpl(objArray)) :
                fetchSettings(objArray);
    }

    /**
     * Unpacks [overlay, mode, flag] and runs the base refresh first. It then stores the flag into
     * logarithmic only when mode is 3 (when stateCounter + 1 is even) or 2 (when it is odd). It
     * returns null because refresh returns nothing.
     */
    private static Object fetchSettings(final Object[] objArray)
    {
        AxisOverlay axisOverlay = (AxisOverlay) objArray[0];
        boolean boolFlag;
        int axis = (Integer) objArray[1];
        boolFlag = (Boolean) objArray[2];
        int next = stateCounter + 1;
        dispatchState = next % 128;
        applyFlag: {
            if ((next % 2 == 0)) {
                axisOverlay.superRefresh(axis, boolFlag);
                if ((axis != 3)) {
                    break applyFlag;
                }
            } else {
                axisOverlay.superRefresh(axis, boolFlag);
                if ((axis != 2)) {
                    break applyFlag;
                }
            }
            int flagStep = dispatchState + 123;
            stateCounter = flagStep % 128;
            if (flagStep % 2 != 0) {
                axisOverlay.logarithmic = boolFlag;
                throw null;
            }
            axisOverlay.logarithmic = boolFlag;
        }
        int step = dispatchState + 99;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Maps a pixel y to a value. In the linear case it delegates to the base toPrice. In the log
     * case with a minimum of at least about 1e-8, it uses value = max * (min/max)^t, where t = (y
     * - top) / (bottom - top). For example, max 100, min 1 and y halfway down give 100 * 0.01^0.5
     * = 10.
     */
    private static Object describeLabel(final Object[] objArray)
    {
        AxisOverlay axisOverlay = (AxisOverlay) objArray[0];
        double value;
        float yPos = (float) objArray[1];
        PriceRange range = (PriceRange) objArray[2];
        int counter = stateCounter;
        dispatchState = (((counter | 0x5b) << 1) - (counter ^ 0x5b)) % 128;
        if ((!axisOverlay.logarithmic)) {
            double linear = axisOverlay.superPixelToValue(yPos, range);
            int state = dispatchState;
            int step = (state & 0x1d) + (state | 0x1d);
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return linear;
        }
        counter += 39;
        dispatchState = counter % 128;
        // Below this threshold, log10 of the min would be undefined, so the shift path below
        // handles the range.
        if ((range.getMinValue() >= 9.99999993922529e-09)) {
            int current = stateCounter;
            int step = (current ^ 0xd) + ((current & 0xd) << 1);
            dispatchState = step % 128;
            return step % 2 == 0 ? range.getMaxValue() - Math.pow(range.getMinValue() % range.getMaxValue(), (yPos -
                    axisOverlay.bounds.top) / (axisOverlay.bounds.bottom - axisOverlay.bounds.top)) : range.getMaxValue() * Math.pow(range.getMinValue() / range.getMaxValue(), (yPos -
                    axisOverlay.bounds.top) / (axisOverlay.bounds.bottom - axisOverlay.bounds.top));
        }
        // Shift the range so its minimum is positive, then undo the shift
        double shift = -range.getMinValue() + 9.99999993922529e-09;
        // The shared PriceRange is mutated in place and restored after toValue. The result is then
        // moved back by the shift. For example, min -5 and max 15 give shift = 5 + 1e-8.
        range.setMaxValue(range.getMaxValue() + shift);
        range.setMinValue(range.getMinValue() + shift);
        value = axisOverlay.toValue(yPos);
        range.setMaxValue(range.getMaxValue() - shift);
        range.setMinValue(range.getMinValue() - shift);
        return value - shift;
    }

    /**
     * Maps a value to a pixel. In the log case: pixel = top + (bottom - top) * log10(max/value) /
     * log10(max/min). For example, max 100, min 1, value 10, top 0 and bottom 200 give 0.5 * 200 =
     * 100. A value of 0 gives an infinite result and a negative value gives NaN.
     */
    private static Object valueToPixelImpl(final Object[] objArray)
    {
        AxisOverlay axisOverlay = (AxisOverlay) objArray[0];
        double value = (double) objArray[1];
        PriceRange range = (PriceRange) objArray[2];
        int step = dispatchState + 125;
        int counter = step % 128;
        stateCounter = counter;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        if ((!axisOverlay.logarithmic)) {
            float linear = axisOverlay.superValueToPixel(value, range);
            int linearStep = dispatchState + 45;
            stateCounter = linearStep % 128;
            if (linearStep % 2 != 0) {
                throw null;
            }
            return linear;
        }
        dispatchState = ((counter & 0xf) + (counter | 0xf)) % 128;
        if ((range.getMinValue() >= 9.99999993922529e-09)) {
            stateCounter = (dispatchState + 123) % 128;
            float pixel = (float) (Math.log10(range.getMaxValue() / value) / Math.log10(range.getMaxValue() / range.getMinValue())) * (axisOverlay.bounds.bottom -
                    axisOverlay.bounds.top) + axisOverlay.bounds.top;
            int current = stateCounter;
            int logStep = (current & 0x17) + (current | 0x17);
            dispatchState = logStep % 128;
            if (logStep % 2 == 0) {
                throw new ArithmeticException();
            }
            return pixel;
        }
        // Shift the range so its minimum is positive, then undo the shift
        double shift = -range.getMinValue() + 9.99999993922529e-09;
        range.setMaxValue(range.getMaxValue() + shift);
        range.setMinValue(range.getMinValue() + shift);
        // The value is shifted into the same positive space as the range, and the pixel needs no
        // unshift because pixels are not shifted.
        float pixel = axisOverlay.getPixel(value + shift);
        range.setMaxValue(range.getMaxValue() - shift);
        range.setMinValue(range.getMinValue() - shift);
        return pixel;
    }

    /**
     * These bridges let the static helpers reach the base-class implementations; calling the
     * overridden final methods instead would route back into dispatch3.
     */
    private void superRefresh(int mode, boolean log)
    {
        super.refresh(mode, log);
    }

    private double superPixelToValue(float yPos, PriceRange r)
    {
        return super.toPrice(yPos, r);
    }

    private float superValueToPixel(double value, PriceRange r)
    {
        return super.toPixel(value, r);
    }
}
