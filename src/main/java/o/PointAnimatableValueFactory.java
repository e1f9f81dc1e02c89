/*
 * Holds PointF keyframes and turns them into a PointKeyframeAnimator on request; each call builds
 * a new animator over the stored keyframes.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class PointAnimatableValueFactory extends AnimatableKeyframes<PointF, PointF> {
    public PointAnimatableValueFactory(java.util.List<KeyframeEntry<PointF>> list) {
        super(list);
    }

    @Override // o.AnimatableKeyframes
    public final BaseKeyframeAnimation<PointF, PointF> createKeyframeAnimation() {
        return new PointKeyframeAnimator(this.keyframes);
    }
}
