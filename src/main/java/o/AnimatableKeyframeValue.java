/*
 * Wraps a list of KeyframeValue keyframes. Each createAnimation call builds a new
 * KeyframeValueAnimation over the same inherited keyframes list.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class AnimatableKeyframeValue extends AnimatableValueBase<KeyframeValue, KeyframeValue> {
   public AnimatableKeyframeValue(List<AnimationKeyframe<KeyframeValue>> keyframes) {
      super(keyframes);
   }

   @Override
   public final BaseKeyframeAnimation<KeyframeValue, KeyframeValue> createAnimation() {
      return new KeyframeValueAnimation(this.keyframes);
   }
}
