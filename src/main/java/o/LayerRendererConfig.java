/*
 * Holds Lottie animatable values for a layer's shape, position, rotation, opacity, scale, start
 * and end opacity, anchor and skew, and implements RenderLayerFactory. All nine values are final
 * and may be null, and the no-argument constructor leaves every one of them null. The only mutable
 * state is the enabled flag, which starts false.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerRendererConfig implements RenderLayerFactory {

    public final AnimatableFloatValue anchor;
    public final AnimatableFloatValue endOpacity;
    public final AnimatableScaleValue scale;
    public final AnimatableIntegerValue rotation;
    public final AnimatableFloatValue skew;
    public final AnimatablePointValue<PointF, PointF> position;
    public final AnimatableShapeValue shape;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue startOpacity;
    public boolean enabled;

    public LayerRendererConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameters come in a different order from the field declarations: shape, position,
     * rotation, opacity, scale, startOpacity, endOpacity, anchor, skew. Several share the type
     * AnimatableFloatValue, so swapped arguments still compile.
     */
    public LayerRendererConfig(
            AnimatableShapeValue shape,
            AnimatablePointValue<PointF, PointF> position,
            AnimatableIntegerValue rotation,
            AnimatableFloatValue opacity,
            AnimatableScaleValue scale,
            AnimatableFloatValue startOpacity,
            AnimatableFloatValue endOpacity,
            AnimatableFloatValue anchor,
            AnimatableFloatValue skew) {
        enabled = false;
        this.shape = shape;
        this.position = position;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.anchor = anchor;
        this.skew = skew;
    }

    @Override
    public final BaseRenderer createRenderer(LottieDrawable drawable, RenderContext context, BaseLayer layer) {
        return null;
    }
}
