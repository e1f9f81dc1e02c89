/*
 * Gives float values between keyframes. An optional value callback can replace the result;
 * otherwise it interpolates linearly between the keyframe's start and end values, which are
 * unboxed once and cached in the keyframe.
 */
package o;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    private float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (!(keyframe.startValue == null || keyframe.endValue == null)) {
            if (!(this.valueCallback == null)) {
                // The callback gets the frame range, both values, the keyframe progress, the
                // linear progress and the overall progress; if it returns null, interpolation is
                // used instead.
                Float callbackValue = (Float) this.valueCallback.getValue(this.valueCallback.frameInfo.set(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress()));
                if (callbackValue != null) {
                    return callbackValue.floatValue();
                }
            }
            // -3987645.8f marks a cached float that has not been unboxed yet
            if (keyframe.startValueFloat == -3987645.8f) {
                keyframe.startValueFloat = keyframe.startValue.floatValue();
            }
            float startValue = keyframe.startValueFloat;
            if (keyframe.endValueFloat == -3987645.8f) {
                keyframe.endValueFloat = keyframe.endValue.floatValue();
            }
            return MathUtils.lerp(startValue, keyframe.endValueFloat, keyframeProgress);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    /**
     * Uses the current keyframe and its progress after easing, not the linear progress.
     */
    public final float getValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }
}
