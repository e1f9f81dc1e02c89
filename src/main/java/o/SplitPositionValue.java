/*
 * Lottie position value made of two separate float animations, one for x and one for y. It counts
 * as static only when both parts are static, and it builds a split-dimension animation from each
 * part's keyframes.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public final class SplitPositionValue implements AnimatablePointValue<PointF, PointF> {
    private final AnimatableFloatValue animatableX;
    private final AnimatableFloatValue animatableY;

    public SplitPositionValue(AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.animatableX = animatableFloatValue;
        this.animatableY = animatableFloatValue2;
    }

    @Override
    public final java.util.List<Keyframe<PointF>> getKeyframes() {
        // Keyframes exist only per dimension here, so no combined PointF list can be returned.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.animatableX.isStatic() && this.animatableY.isStatic();
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each dimension's keyframes go into their own KeyframeList, x first and then y.
        return new SplitDimensionPathKeyframeAnimation(new KeyframeList(this.animatableX.keyframes), new KeyframeList(this.animatableY.keyframes));
    }
}
