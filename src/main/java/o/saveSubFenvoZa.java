/*
 * Implements FloatCalculator by ignoring both arguments and returning
 * FloatHolder.isCompatVectorFromResourcesEnabled applied to the holder given at construction.
 */
package o;

public final class saveSubFenvoZa implements FloatCalculator {
    public final FloatHolder isValidPerfMetric;

    public saveSubFenvoZa(FloatHolder bar) {
        this.isValidPerfMetric = bar;
    }

    @Override
    public final float isCompatVectorFromResourcesEnabled(SizeInfo size, EmojiCompatInitializer view) {
        return FloatHolder.isCompatVectorFromResourcesEnabled(this.isValidPerfMetric);
    }
}
