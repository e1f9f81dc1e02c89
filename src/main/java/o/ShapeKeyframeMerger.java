/*
 * Animatable gradient value that gives each keyframe's start and end gradients one shared set of
 * stop positions before storing the keyframes, then builds a GradientInterpolator from them.
 * Alignment runs once in the constructor and rewrites the given list in place, so that list must
 * support set.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Arrays;
import java.util.List;

public final class ShapeKeyframeMerger extends KeyframesAnimatableValue<GradientColorStops, GradientColorStops> {
    public ShapeKeyframeMerger(List<AnimationKeyframe<GradientColorStops>> list) {
        super(alignKeyframes(list));
    }

    // Gives the start and end value of a keyframe the same merged, sorted and de-duplicated stop positions
    // when their position counts differ.
    private static List<AnimationKeyframe<GradientColorStops>> alignKeyframes(List<AnimationKeyframe<GradientColorStops>> list) {
        int i = 0;
        while (true) {
            List<AnimationKeyframe<GradientColorStops>> keyframes = list;
            if (i >= keyframes.size()) {
                return keyframes;
            }
            AnimationKeyframe<GradientColorStops> keyframe = keyframes.get(i);
            GradientColorStops startStops = keyframe.startValue;
            GradientColorStops endStops = keyframe.endValue;
            // Keyframes with a null side or equal position counts are written back unchanged.
            if (startStops != null && endStops != null && startStops.positions.length != endStops.positions.length) {
                float[] startPositions = startStops.positions;
                float[] endPositions = endStops.positions;
                // Concatenates both arrays. For example, start [0, 0.5, 1] and end [0, 1] give [0,
                // 0.5, 1, 0, 1], which sorts to [0, 0, 0.5, 1, 1].
                float[] merged = Arrays.copyOf(startPositions, startPositions.length + endPositions.length);
                System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                Arrays.sort(merged);
                int length = merged.length;
                // NaN is unequal to every float, so the first position is always kept.
                float previous = Float.NaN;
                int count = 0;
                for (int k = 0; k < length; k++) {
                    float position = merged[k];
                    // Compacts the array in place, keeping each value that differs from the one
                    // before it; the example above leaves count 3 and the unique positions [0,
                    // 0.5, 1].
                    if (position != previous) {
                        merged[count] = position;
                        count++;
                        previous = merged[k];
                    }
                }
                float[] uniquePositions = Arrays.copyOfRange(merged, 0, count);
                // Both sides are rebuilt with the same positions array, so they interpolate stop
                // for stop.
                keyframe = new AnimationKeyframe<>(startStops.withPositions(uniquePositions), endStops.withPositions(uniquePositions));
            }
            keyframes.set(i, keyframe);
            i++;
        }
    }

    @Override // o.KeyframesAnimatableValue
    public final BaseKeyframeAnimation<GradientColorStops, GradientColorStops> createAnimation() {
        // Uses the aligned keyframes held by the base class.
        return new GradientInterpolator(this.keyframes);
    }
}
