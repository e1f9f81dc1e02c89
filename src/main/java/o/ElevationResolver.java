/*
 * Picks a value from the bounds by the input's direction. A positive offset with a negative
 * direction gives zero. Otherwise a non-negative direction gives the upper bound and a negative
 * one the lower bound.
 */
package o;

public final class ElevationResolver implements ElevationStrategy {
    @Override // o.ElevationStrategy
    public final float resolve(ElevationInput input, ElevationBounds bounds) {
        float lowerBound = bounds.getLowerBound();
        float upperBound = bounds.getUpperBound();
        ElevationRange range = bounds.getRange();
        float offset = input.getOffset();
        if (offset > 0.0f && input.getDirection() < 0.0f) {
            return 0.0f;
        }
        // The lower bound becomes zero when the range starts above zero, and the upper bound
        // becomes zero when the range ends below zero.
        float lower = range.getStart() > 0.0f ? 0.0f : lowerBound;
        if (range.getEnd() < 0.0f) {
            upperBound = 0.0f;
        }
        return input.getDirection() >= 0.0f ? upperBound : lower;
    }
}
