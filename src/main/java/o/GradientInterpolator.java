/*
 * Animates a gradient by blending the color stops of the current keyframe's start and end values
 * at the given progress. One GradientStops buffer is sized in the constructor and then overwritten
 * and returned on every getValue call.
 */
package o;

/**
 * Interpolate between two gradients.
 */
public final class GradientInterpolator extends KeyframeValueAnimation {

    /**
     * Shared output buffer; each call overwrites it, so a caller that keeps a returned value sees
     * it change on the next call.
     */
    private final GradientStops result;

    public GradientInterpolator(final java.util.List keyframes) {
        super(keyframes);
        int length = 0;

        // The buffer is sized to the longest start gradient across all keyframes, so any
        // keyframe's stops fit.
        for (int i = 0; i < keyframes.size(); i += 1) {
            final GradientStops gradient = (GradientStops) ((AnimationKeyframe) keyframes.get(i)).startValue;
            if (gradient != null) {
                length = Math.max(length, gradient.colors.length);
            }
        }

        result = new GradientStops(new float[length], new int[length]);
    }

    @Override
    public final Object getValue(final AnimationKeyframe keyframe, final float keyframeProgress) {
        final GradientStops result = this.result;
        final GradientStops startGradient = (GradientStops) keyframe.startValue;
        final GradientStops endGradient = (GradientStops) keyframe.endValue;
        // Equal or out-of-range progress copies a whole gradient without checking whether the
        // start and end lengths match.
        if (startGradient.equals(endGradient)) {
            result.copyFrom(startGradient);
            return this.result;
        } else {
            if (keyframeProgress <= 0.0F) {
                result.copyFrom(startGradient);
                return this.result;
            }
            if (keyframeProgress >= 1.0F) {
                result.copyFrom(endGradient);
                return this.result;
            }
            if (startGradient.colors.length != endGradient.colors.length) {
                final StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
                sb.append(startGradient.colors.length);
                sb.append(" vs ");
                sb.append(endGradient.colors.length);
                sb.append(")");
                throw new IllegalArgumentException(sb.toString());
            } else {
                for (int i = 0; i < startGradient.colors.length; i += 1) {
                    result.positions[i] = Interpolation.lerp(startGradient.positions[i], endGradient.positions[i], keyframeProgress);
                    result.colors[i] = ColorBlend.evaluate(keyframeProgress, startGradient.colors[i], endGradient.colors[i]);
                }
                // Pads the unused tail with the last blended stop; for example, with 3 stops and a
                // buffer of 5, slots 3 and 4 repeat slot 2.
                for (int i = startGradient.colors.length; i < result.positions.length; i += 1) {
                    result.positions[i] = result.positions[startGradient.colors.length - 1];
                    result.colors[i] = result.colors[startGradient.colors.length - 1];
                }
                return this.result;
            }
        }

    }
}
