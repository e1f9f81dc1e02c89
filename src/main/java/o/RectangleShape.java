/*
 * Lottie shape model for a rectangle, holding a name, an animated position and size, an animated
 * corner roundness and a reversed flag. toContent turns it into a RectangleContent that draws in
 * the given layer. It passes this object along so the content can read the animated values, and it
 * does not use the AnimationContext argument.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleShape implements ShapeModel {
    public final String name;
    public final AnimatedValue<PointF, PointF> position;
    public final AnimatedValue<PointF, PointF> size;
    public final AnimatedFloatValue roundness;
    public final boolean reversed;

    public RectangleShape(String name, AnimatedValue<PointF, PointF> position, AnimatedValue<PointF, PointF> size, AnimatedFloatValue roundness, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.reversed = reversed;
    }

    @Override  // o.ShapeModel
    public final BaseRenderer toContent(LottieDrawable drawable, AnimationContext context, BaseLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear in the text; name, roundness and reversed are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
