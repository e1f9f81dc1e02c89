/*
 * Holds a list of integer keyframes and builds a Lottie keyframe animation from them when asked.
 */
package realtime;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class AnimatableIntegerKeyframes extends AnimatableKeyframeValue<Integer, Integer> {
    public AnimatableIntegerKeyframes(List<KeyframeEntry<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call returns a new animation object over the inherited keyframes list.
        return new IntegerValueAnimation(this.keyframes);
    }
}
