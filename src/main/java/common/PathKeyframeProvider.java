/*
 * Holds shape path keyframes and builds a Lottie keyframe animation that yields Path objects from
 * them, creating a new animation over the same keyframe list on each call.
 */
package common;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class PathKeyframeProvider extends AnimatableValueBase<ShapePathData, Path> {
    public PathKeyframeProvider(java.util.List<AnimationKeyframe<ShapePathData>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}
