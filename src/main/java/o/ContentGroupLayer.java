/*
 * Lottie layer that draws, measures and resolves key paths through one ContentGroup built with
 * empty content lists, while two value lookups fall back to the parent composition layer when the
 * base layer yields null.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.Collections;
import java.util.List;

public final class ContentGroupLayer extends BaseLayer {
    private final CompositionLayer compositionLayer;
    private final ContentGroup contentGroup;

    public ContentGroupLayer(LottieDrawable lottieDrawable, Layer layer, CompositionLayer compositionLayer2, accessgetDefaultAlphaAndScaleSpringp maskList) {
        super(lottieDrawable, layer);
        this.compositionLayer = compositionLayer2;
        // The group wraps a ShapeGroup named "__container" built from the layer's
        // accessgetDefaultAlphaAndScaleSpringp field and is given the mask list passed in.
        ContentGroup contentGroup2 = new ContentGroup(lottieDrawable, this, new ShapeGroup("__container", layer.accessgetDefaultAlphaAndScaleSpringp, false), maskList);
        this.contentGroup = contentGroup2;
        // The group is handed empty lists rather than any surrounding content.
        contentGroup2.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void bw_(Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base bounds are computed first, then the group measures into the same rectangle.
        super.getBounds(rectF, matrix, z);
        // the contents are measured with the inherited matrix field, not the passed one
        this.contentGroup.getBounds(rectF, findIgnoreUnknownProperties, z);
    }

    @Override
    public final getRtsStockCode findIgnoreUnknownProperties() {
        getRtsStockCode effect = super.findIgnoreUnknownProperties();
        // If this layer has no value of its own, the composition layer's value is used, so the
        // layer inherits it from its parent.
        return effect != null ? effect : this.compositionLayer.findIgnoreUnknownProperties();
    }

    @Override
    public final SupportSdkSettings BuiltInFictitiousFunctionClassFactory() {
        SupportSdkSettings value = super.BuiltInFictitiousFunctionClassFactory();
        // Same fallback as above: a null from the base layer defers to the composition layer.
        return value != null ? value : this.compositionLayer.BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public final void isCompatVectorFromResourcesEnabled(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        // Key path matching is left wholly to the content group.
        this.contentGroup.resolveKeyPath(keyPath, i, list, keyPath2);
    }
}
