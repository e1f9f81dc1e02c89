/*
 * Holds a list of float keyframes and builds a FloatKeyframeAnimation over the inherited keyframes
 * field each time createAnimation is called.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class FloatKeyframeProvider extends BaseKeyframeProvider<Float, Float> {
    public FloatKeyframeProvider(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
