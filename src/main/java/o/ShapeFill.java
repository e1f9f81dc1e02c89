/*
 * An immutable description of a shape fill in a Lottie animation: name, fill rule, animatable
 * colour and opacity, and hidden and enabled flags. createContent turns it into a FillContent for
 * the given drawable and layer. It passes the ShapeFill itself so the content can read these
 * fields, and the composition argument is not used.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeFill implements ShapeContentModel {
    /**
     * Private and read only by toString here, unlike the public fields that FillContent can reach.
     */
    private final boolean fillEnabled;
    public final AnimatableColor color;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final String name;
    public final AnimatableOpacity opacity;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColor color, AnimatableOpacity opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override // o.ShapeContentModel
    public final ShapeContent createContent(LottieDrawable lottieDrawable, CompositionData composition, BaseLayer baseLayer) {
        return new FillContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }
}
