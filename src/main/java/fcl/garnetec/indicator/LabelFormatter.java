/*
 * Abstract chart component that turns values and float positions into label text. formatValue and
 * formatLabel both call dispatch2, which uses the keys to choose between a double formatter and a
 * float formatter; the float formatter first converts its input with toValue. Both formatters
 * check the flags in the same order. With showValues off they return an empty string. integerMode
 * rounds to a whole number. scientificMode derives the digit count from the range magnitude.
 * Otherwise the decimals field applies. In each case the text comes from ChartCommon.dispatch. The
 * static counters openCounter and openState are shared by all instances.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;

import java.util.ArrayList;

public abstract class LabelFormatter extends BaseChart2 {
    private static int openCounter = 1, openState;
    public boolean visible;
    /**
     * When false, both formatters return an empty string before any other flag is looked at.
     */
    public boolean showValues = true;
    /**
     * Checked before scientificMode, so it takes precedence when both are set.
     */
    public boolean integerMode = false;
    protected boolean scientificMode = false;
    /**
     * Used only when neither integerMode nor scientificMode is set.
     */
    protected int decimals = 2;
    public boolean enabled = true;

    protected Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrayList<LabelFormatter> children = new ArrayList<>();

    public LabelFormatter (ChartView view) {
        super(view);
        inverted = true;
    }

    /**
     * The float is boxed together with this instance, and the identity hash code is the third key.
     */
    public final String formatLabel(float y) {
        return (String) dispatch2(new Object[]{this, Float.valueOf(y)}, 1637486942, -1637486941,
                System.identityHashCode(this));
    }

    public final int getDecimals() {
        int step = openCounter + 89;
        int state = step % 128;
        openState = state;
        if (step % 2 != 0) {
            throw null;
        }
        int result = this.decimals;
        int next = ((state | 111) << 1) - (state ^ 111);
        openCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return result;
    }

    public boolean isEnabled() {
        int state = (openCounter + 107) % 128;
        openState = state;
        boolean result = this.enabled;
        openCounter = (((state | 99) << 1) - (state ^ 99)) % 128;
        return result;
    }

    @Override
    public final String formatValue(double value) {
        return (String) dispatch2(new Object[]{this, Double.valueOf(value)}, -1649080533, 1649080533,
                System.identityHashCode(this));
    }

    @Override
    public void drawGrid(Canvas canvas) {
        int counter = openCounter;
        int step = (counter & 87) + (counter | 87);
        openState = step % 128;
        if (step % 2 != 0) {
            super.drawGrid(canvas);
            throw null;
        }
        super.drawGrid(canvas);
        int state = openState;
        int next = (state ^ 101) + ((state & 101) << 1);
        openCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    // Formats a raw double value according to the current display mode.
    private static Object formatDouble(Object[] objArr) {
        int digits = 0;
        LabelFormatter labelFormatter = (LabelFormatter) objArr[0];
        double doubleValue = ((Number) objArr[1]).doubleValue();
        int state = openState;
        int counter = (((state | 85) << 1) - (state ^ 85)) % 128;
        openCounter = counter;
        // Only this early return yields empty text; every other path builds a string.
        if (!labelFormatter.showValues) {
            counter += 75;
            openState = counter % 128;
            return "";
        }
        if (labelFormatter.integerMode) {
            openState = ((counter ^ 33) + ((counter & 33) << 1)) % 128;
            // Math.round maps the double to a long, so 2.5 becomes 3 and -2.5 becomes -2 before
            // the text is built.
            String label = (String) ChartCommon.dispatch(new Object[]{Long.valueOf(Math.round(doubleValue))},
                    947540107, -947540106, (int) System.currentTimeMillis());
            int current = openCounter;
            int next = ((current | 65) << 1) - (current ^ 65);
            openState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return label;
        }
        if (labelFormatter.scientificMode) {
            openCounter = (((state | 21) << 1) - (state ^ 21)) % 128;
            // The larger absolute bound of the axis range sets the scale used for the digit count.
            double maxValue = Math.max(Math.abs(labelFormatter.range.getMinValue()), Math.abs(labelFormatter.range.getMaxValue()));
            // An all-zero range would give log10 = negative infinity, which the formula below
            // turns into 8 digits; this branch avoids that and uses 0 or 1 depending on counter
            // parity.
            if (maxValue <= 0.0d) {
                int current = openState;
                int next = ((current | 15) << 1) - (current ^ 15);
                openCounter = next % 128;
                if (next % 2 == 0) {
                    digits = 1;
                }
            } else {
                // The digit count is 3 - log10(max), truncated and clamped to 0..8. A bound of 250
                // gives 3 - 2.398 = 0.602, so 0 digits; a bound of 0.05 gives 3 + 1.301 = 4.301,
                // so 4 digits.
                digits = Math.min((int) Math.max(3.0d - Math.log10(maxValue), 0.0d), 8);
            }
            String label = (String) ChartCommon.dispatch(new Object[]{Double.valueOf(doubleValue), Integer.valueOf(digits)},
                    -2016818735, 2016818739, digits);
            int next = openCounter + 49;
            openState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return label;
        }
        Object[] args = new Object[2];
        int decimals = labelFormatter.decimals;
        args[0] = doubleValue;
        args[1] = decimals;
        // The default path formats the raw double with the configured decimals and passes that
        // count as the third key as well.
        return (String) ChartCommon.dispatch(args, -2016818735, 2016818739, decimals);
    }

    // Converts a float position to a value and formats it according to the current display mode.
    private static Object applyLoaded(Object[] objArr) {
        int digits = 0;
        LabelFormatter labelFormatter = (LabelFormatter) objArr[0];
        float floatValue = ((Number) objArr[1]).floatValue();
        int state = openState;
        int step = state + 99;
        int counter = step % 128;
        openCounter = counter;
        if (step % 2 == 0) {
            boolean shown = labelFormatter.showValues;
            throw null;
        }
        if (!labelFormatter.showValues) {
            counter += 117;
            openState = counter % 128;
            if (counter % 2 != 0) {
                throw new ArithmeticException();
            }
            return "";
        }
        if (labelFormatter.integerMode) {
            int next = (state ^ 53) + ((state & 53) << 1);
            openCounter = next % 128;
            if (next % 2 == 0) {
                String label = (String) ChartCommon.dispatch(
                        new Object[]{Long.valueOf(Math.round(labelFormatter.toValue(floatValue)))},
                        947540107, -947540106, (int) System.currentTimeMillis());
                throw null;
            }
            // The position is converted with toValue before rounding, so the label shows the value
            // at that position, not the position itself.
            return (String) ChartCommon.dispatch(new Object[]{Long.valueOf(Math.round(labelFormatter.toValue(floatValue)))},
                    947540107, -947540106, (int) System.currentTimeMillis());
        }
        if (labelFormatter.scientificMode) {
            int next = (state & 21) + (state | 21);
            openCounter = next % 128;
            double maxValue;
            if (next % 2 == 0) {
                maxValue = Math.max(Math.abs(labelFormatter.range.getMinValue()), Math.abs(labelFormatter.range.getMaxValue()));
                // At or below this threshold digits stays 0. The threshold is 1.0 on this branch
                // and 0.0 on the other, and counter parity picks the branch.
                if (!(maxValue <= 1.0d)) {
                    digits = Math.min((int) Math.max(3.0d - Math.log10(maxValue), 0.0d), 8);
                    openCounter = (openState + 25) % 128;
                }
            } else {
                maxValue = Math.max(Math.abs(labelFormatter.range.getMinValue()), Math.abs(labelFormatter.range.getMaxValue()));
                if (!(maxValue <= 0.0d)) {
                    digits = Math.min((int) Math.max(3.0d - Math.log10(maxValue), 0.0d), 8);
                    openCounter = (openState + 25) % 128;
                }
            }
            String label = (String) ChartCommon.dispatch(
                    new Object[]{Double.valueOf(labelFormatter.toValue(floatValue)), Integer.valueOf(digits)},
                    -2016818735, 2016818739, digits);
            int current = openCounter;
            openState = (((current | 29) << 1) - (current ^ 29)) % 128;
            return label;
        }
        Object[] args = new Object[2];
        // toValue maps the float input to a chart value, which is then formatted with the decimals
        // field.
        double value = labelFormatter.toValue(floatValue);
        int decimals = labelFormatter.decimals;
        args[0] = value;
        args[1] = decimals;
        return (String) ChartCommon.dispatch(args, -2016818735, 2016818739, decimals);
    }

    // Routes to the float or double formatter depending on the key arithmetic.
    public static Object dispatch2(Object[] objArr, int key0, int key1, int key2) {
        int notKey0 = ~key0;
        int notKey1 = ~key1;
        int notEither = notKey0 | notKey1;
        int notKey2 = ~key2;
        // The selector is a fixed combination of the keys and their masks. Only 1 routes to the
        // float formatter; every other value goes to the double formatter.
        switch (key0 * -167 + key1 * -167 + (~notEither | ~(notKey1 | notKey2)) * 168 + ~(notEither | key2) * 168
                + (~(key0 | notKey1 | key2) | (~(key1 | notKey0) | ~(notKey0 | notKey2))) * 168) {
            case 1:
                return applyLoaded(objArr);
            default:
                return formatDouble(objArr);
        }
    }
}
