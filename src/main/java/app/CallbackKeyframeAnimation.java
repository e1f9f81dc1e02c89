/*
 * Supplies an animation value that comes wholly from a value callback rather than from keyframes.
 * The base class gets an empty keyframe list, the progress setter only stores the number, and
 * every value request, keyframe-based or not, builds one frame info from startValue and the
 * current progress and returns what the callback gives back.
 */
package app;

import o.ValueCallback;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Collections;

public final class CallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    private final A startValue;

    public CallbackKeyframeAnimation(ValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public CallbackKeyframeAnimation(ValueCallback<A> valueCallback, A startValue) {
        // The keyframe list is empty because no value is ever interpolated from keyframes here;
        // every value comes from the callback.
        super(Collections.emptyList());
        this.setValueCallback(valueCallback);
        this.startValue = startValue;
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(float progress) {
        this.BuiltInFictitiousFunctionClassFactory = progress;
    }

    @Override
    public final void setIconSize() {
        if (findIgnoreUnknownProperties != null) {
            super.setIconSize();
        }
    }

    @Override
    public final A updateCustomInfoIndex() {
        ValueCallback valueCallback = this.findIgnoreUnknownProperties;
        A value = this.startValue;
        // Start and end values are both startValue and both frame times are 0, so the callback can
        // only vary its answer by the three progress arguments, each read from the no-argument
        // BuiltInFictitiousFunctionClassFactory().
        return (A) valueCallback.getValue(valueCallback.frameInfo.set(0.0f, 0.0f, value, value, BuiltInFictitiousFunctionClassFactory(),
                BuiltInFictitiousFunctionClassFactory(), BuiltInFictitiousFunctionClassFactory()));
    }

    @Override
    public final A ProtoBufTypeBuilder(KeyframeData<K> keyframe, float keyframeProgress) {
        // The keyframe and its progress are ignored, so interpolation gives the same result as a
        // direct value request.
        return updateCustomInfoIndex();
    }

    @Override
    public final float isValidPerfMetric() {
        // Returns the constant 1.0f whatever the stored progress is.
        return 1.0f;
    }
}
