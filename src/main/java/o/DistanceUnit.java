/*
 * Declares a unit that can add an amount to a MeasuredPoint, measure between two points and report
 * whether it is coarse or fine.
 */
package o;

public interface DistanceUnit {
    MeasuredPoint addTo(MeasuredPoint point, long amount);

    boolean isCoarse();

    long between(MeasuredPoint start, MeasuredPoint end);

    boolean isFine();
}
