/*
 * Immutable labelled float range, whose constructor takes the minimum value before the maximum
 * value.
 */
package o;

public final class ChartValueRange {
    public final String label;
    public final float maxValue;
    public final float minValue;

    public ChartValueRange(String label2, float minValue2, float maxValue2) {
        this.label = label2;
        this.maxValue = maxValue2;
        this.minValue = minValue2;
    }
}
