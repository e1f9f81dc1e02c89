// Stand-in for MPAndroidChart (not served): a bar. Stack values are kept for the app's own
// stacked-bar code; entries made by the app have none.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    /** The stacked values, or null for a plain bar. */
    public float[] isValidPerfMetric;
    /** The sum of the negative stack values, as a positive number. */
    public float ProtoBufTypeBuilder;
    /** The sum of the positive stack values. */
    public float isCompatVectorFromResourcesEnabled;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    /** Moves the bar to another x, as grouping bars does. */
    public void isCompatVectorFromResourcesEnabled(float x) {
        setX(x);
    }
}
