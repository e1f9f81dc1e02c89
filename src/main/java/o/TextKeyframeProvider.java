/*
 * Holds a list of TextKey keyframes through KeyframeProvider and turns it into Lottie's
 * TextKeyframeAnimation when createAnimation is called.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

public final class TextKeyframeProvider extends KeyframeProvider<TextKey, TextKey> {
    public TextKeyframeProvider(List<KeyframeValue<TextKey>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation(this.keyframes);
    }
}
