/*
 * Integer keyframe holder that passes its keyframe list to the superclass and builds an
 * IntKeyframeEvaluator from the inherited ProtoBufTypeBuilder field as its animation.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class IntegerKeyframeValue extends verifyNotNull<Integer, Integer> {
    public IntegerKeyframeValue(List<murmurHash64WithSeed<Integer>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> findIgnoreUnknownProperties() {
        return new IntKeyframeEvaluator(ProtoBufTypeBuilder);
    }
}
