/*
 * When its callback fires, it recomputes a boolean on the held BaseLayer from a float value and
 * invalidates the layer only when that boolean changes.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.BuiltInFictitiousFunctionClassFactory {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override
    public final void isValidPerfMetric() {
        BaseLayer baseLayer = this.layer;
        boolean z = false;
        // The flag is true only for exactly 1.0f, so 0.99f counts as false.
        if (baseLayer.ProtoBufTypeBuilder.getFloatValue() == 1.0f) {
            z = true;
        }
        if (z != baseLayer.unshareCollision) {
            baseLayer.unshareCollision = z;
            baseLayer.UserApiClientshippingAddresses1.invalidateSelf();
        }
    }
}
