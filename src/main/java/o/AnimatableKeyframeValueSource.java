/*
 * Exposes a keyframed value's keyframes, whether it is static, and a factory for its keyframe
 * animation.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableKeyframeValueSource<K, A> {
  boolean isStatic();

  java.util.List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> createAnimation();
}
