/*
 * An immutable Lottie shape model holding a name, an index, a shape value and a hidden flag.
 * toContent turns it into a ShapeContent that receives this model together with the drawable and
 * the owning layer, and toString prints the name and index.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeData implements LayerContentModel {
    public final String name;
    private final int index;
    public final ShapeValue shapeModifier;
    public final boolean hidden;

    public ShapeData(String name, int index, ShapeValue shapeModifier, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeModifier = shapeModifier;
        this.hidden = hidden;
    }

    @Override // o.LayerContentModel
    public final LayerContent toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer baseLayer) {
        // The composition argument is not passed on; only the drawable, the layer and this model
        // are.
        return new com.airbnb.lottie.animation.content.ShapeContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
