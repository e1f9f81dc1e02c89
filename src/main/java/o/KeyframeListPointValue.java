/*
 * Point-valued animatable backed by a keyframe list, which picks one of two animators based on the
 * interpolators of its first keyframe.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class KeyframeListPointValue implements AnimatablePointValue<PointF, PointF> {
    private final java.util.List<KeyframeEntry<PointF>> keyframes;

    public KeyframeListPointValue(java.util.List<KeyframeEntry<PointF>> list) {
        this.keyframes = list;
    }

    @Override
    public final java.util.List<KeyframeEntry<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Static only when the single keyframe carries no interpolators
        if (this.keyframes.size() != 1) {
            // Both zero keyframes and two or more keyframes count as not static.
            return false;
        }
        KeyframeEntry<PointF> keyframe = this.keyframes.get(0);
        return keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> findIgnoreUnknownProperties() {
        // Assumes a non-empty list; an empty one throws IndexOutOfBoundsException here. Only the
        // first keyframe is checked, so two keyframes whose first has no interpolators still get a
        // PointKeyframeAnimator.
        KeyframeEntry<PointF> keyframe = this.keyframes.get(0);
        return keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null ? new PointKeyframeAnimator(this.keyframes) : new PathPositionEvaluator(this.keyframes);
    }
}
