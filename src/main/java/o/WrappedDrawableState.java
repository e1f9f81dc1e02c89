/*
 * Static helpers that pass input and state to
 * getModifierLocalConsumedWindowInsets.findIgnoreUnknownProperties and wrap its result in a
 * getTextViewField; the two differ only in the float scale they pass.
 */
package o;

import java.io.IOException;

public final class WrappedDrawableState {
    public static getTextViewField createWithScale(getSend_eUduSuo input, accessgetDefaultAlphaAndScaleSpringp state, boolean useScale) throws IOException {
        float scale;
        // When useScale is false the scale is fixed at 1.0f; when true it equals the value create
        // uses, so createWithScale(input, state, true) makes the same call as create(input,
        // state).
        if (useScale) {
            scale = isDuplex.findIgnoreUnknownProperties();
        } else {
            scale = 1.0f;
        }
        return new getTextViewField(getModifierLocalConsumedWindowInsets.findIgnoreUnknownProperties(input, state, scale, reverseBytes.ProtoBufTypeBuilder, false));
    }

    public static getTextViewField create(getSend_eUduSuo input, accessgetDefaultAlphaAndScaleSpringp state) throws IOException {
        return new getTextViewField(getModifierLocalConsumedWindowInsets.findIgnoreUnknownProperties(input, state, isDuplex.findIgnoreUnknownProperties(), reverseBytes.ProtoBufTypeBuilder, false));
    }
}
