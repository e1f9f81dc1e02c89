/*
 * Produces integer values for a keyframe animation by interpolating between a keyframe's start and
 * end values at a given progress. getValue boxes what interpolate returns, and getCurrentValue
 * feeds interpolate the current keyframe and interpolated progress. When a value callback is set,
 * it is asked first with the frame range, the values and the progress. A non-null answer from the
 * callback is used; otherwise the value is interpolated. The start and end ints are cached on the
 * keyframe, so later calls skip unboxing.
 */
package o;

public final class IntegerKeyframeAnimation extends KeyframeValueAnimation {
    public IntegerKeyframeAnimation(java.util.List list) {
        super(list);
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        return Integer.valueOf(interpolate(keyframe, progress));
    }

    private int interpolate(AnimationKeyframe<Integer> keyframe, float progress) {
        // Both values are required, so a keyframe missing either one fails at once instead of
        // being interpolated.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.valueCallback != null) {
            KeyframeValueCallback valueCallback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            float floatValue = keyframe.endFrame.floatValue();
            Integer startValue = keyframe.startValue;
            Integer endValue = keyframe.endValue;
            float linearProgress = getLinearProgress();
            Integer callbackValue = (Integer) valueCallback.getValue(valueCallback.frameInfo.set(startFrame, floatValue, startValue, endValue, progress, linearProgress, getOverallProgress()));
            // A null result means the callback gave no value, so the code falls through to normal
            // interpolation.
            if (callbackValue != null) {
                return callbackValue.intValue();
            }
            // 784923401 marks an int value that has not been cached yet
            if (keyframe.startValueInt == 784923401) {
                keyframe.startValueInt = keyframe.startValue.intValue();
            }
            int startInt = keyframe.startValueInt;
            if (keyframe.endValueInt == 784923401) {
                keyframe.endValueInt = keyframe.endValue.intValue();
            }
            return InterpolationUtils.lerp(startInt, keyframe.endValueInt, progress);
        } else {
            // Same caching and interpolation as in the callback branch, but without asking a
            // callback.
            if (keyframe.startValueInt == 784923401) {
                keyframe.startValueInt = keyframe.startValue.intValue();
            }
            int startInt = keyframe.startValueInt;
            if (keyframe.endValueInt == 784923401) {
                keyframe.endValueInt = keyframe.endValue.intValue();
            }
            return InterpolationUtils.lerp(startInt, keyframe.endValueInt, progress);
        }
    }

    public final int getCurrentValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
