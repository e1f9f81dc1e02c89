/*
 * Holds an ellipse shape's name, animated position and size, drawing direction and hidden flag as
 * final values, and turns them into an EllipseContent renderer for a layer.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class EllipseShapeData implements ShapeModel {

  public final String name;
  public final AnimatedValue<PointF, PointF> position;
  public final AnimatedPoint size;
  public final boolean isReversed;

  public EllipseShapeData(String name,
      AnimatedValue<PointF, PointF> position, AnimatedPoint size,
      boolean isReversed, boolean isHidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.isReversed = isReversed;
    this.isHidden = isHidden;
  }

  public final boolean isHidden;

  @Override
  public BaseRenderer toContent(LottieDrawable drawable, LottieComposition layer,
      BaseLayer baseLayer) {
    // Each call builds a new renderer, which reads its settings from this object.
    return new EllipseContent(drawable, baseLayer, this);
  }
}
