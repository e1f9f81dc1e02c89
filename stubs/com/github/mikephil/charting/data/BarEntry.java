// Stand-in for MPAndroidChart (not served): a bar. Stack values are kept for the app's own
// stacked-bar code; entries made by the app have none.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    /** The stacked values, or null for a plain bar. */
    public float[] yVals;
    /** The sum of the negative stack values, as a positive number. */
    public float negativeSum;
    /** The sum of the positive stack values. */
    public float positiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
