/*
 * Lottie content model holding a name and an animatable corner radius; when a layer builds its
 * content, the model hands itself to a new RoundedCornersContent together with the drawable and
 * the layer.
 */
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class RoundedCornersModel implements ContentModel {
  public final String name;
  public final AnimatablePointValue<Float, Float> cornerRadius;

  public RoundedCornersModel(String paramString, AnimatablePointValue<Float, Float> paramAnimatablePointValue) {
    this.name = paramString;
    this.cornerRadius = paramAnimatablePointValue;
  }

  @Override
  public final BaseRenderer createContent(LottieDrawable paramLottieDrawable, AnimationContext paramAnimationContext, BaseLayer paramBaseLayer) {
    return new RoundedCornersContent(paramLottieDrawable, paramBaseLayer, this);
  }
}
