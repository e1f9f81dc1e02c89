/*
 * Creates a renderer for one Lottie layer from the drawable and animation model.
 */
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface RendererFactory {

    BaseRenderer createRenderer(LottieDrawable drawable, AnimationModel model, BaseLayer layer);
}
