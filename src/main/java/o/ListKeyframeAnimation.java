/*
 * Lottie keyframe animation whose keyframe type and output type are the same T, built from a list
 * of keyframes.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public abstract class ListKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public ListKeyframeAnimation(final java.util.List<? extends AnimationKeyframe<T>> list) {
        super(list);
    }
}
