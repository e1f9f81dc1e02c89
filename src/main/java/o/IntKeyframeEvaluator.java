/*
 * Evaluates integer keyframe animations. For a keyframe and a progress value, it returns either
 * the value supplied by an installed value callback or an interpolation between the keyframe's
 * start and end integers.
 */
package o;

import java.util.List;

public final class IntKeyframeEvaluator extends KeyframeAnimationBase {

    public IntKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    private int intValueAt(AnimKeyframe<Integer> keyframe, float f) {
        // Both ends are required; a keyframe lacking either one fails fast instead of
        // interpolating from null.
        if (keyframe.startValue == null || 
                       keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // The callback is consulted only when an end frame is known, and a null answer from it
        // falls back to interpolation.
        if (this.valueCallback != null && keyframe.endFrame != null) {
            ValueCallback callback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame.floatValue();
            Integer startValue = keyframe.startValue;
            Integer endValue = keyframe.endValue;
            float linearProgress = getLinearKeyframeProgress();
            float progress = getProgress();
            Integer numVal = (Integer) (callback.getValue(
                callback.frameInfo.set(startFrame, endFrame, startValue, endValue, f, linearProgress, progress)
            ));
            if (numVal != null) {
                return numVal.intValue();
            }
        }
        // Progress is clamped first, so 1.3 is treated as 1.0 and -0.2 as 0.0 before
        // interpolating.
        return ColorInterpolator.interpolate(
            MathUtil.clamp((float) f, (float) 0.0f, (float) 1.0f), 
            keyframe.startValue.intValue(), keyframe.endValue.intValue()
        );
    }

    /**
     * Evaluates the current keyframe at its current progress.
     */
    public int getIntValue() {
        return intValueAt(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    @Override
    public Object getKeyframeValue(AnimKeyframe keyframe, float keyframeProgress) {
        return intValueAt(keyframe, keyframeProgress);
    }
}
