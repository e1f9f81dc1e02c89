/*
 * Lottie layer placeholder: drawLayer is a no-op and getBounds reports a zero-size rectangle, so
 * it adds nothing to drawing or to measured bounds.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

// A layer that draws nothing and has no bounds of its own.
public final class EmptyLayer extends BaseLayer {
   public EmptyLayer(LottieDrawable drawable, LayerModel layerModel) {
      super(drawable, layerModel);
   }

   @Override
   public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // The base computation still runs first; only the rectangle it leaves in outBounds is
      // overwritten by the zeroing below.
      super.getBounds(outBounds, parentMatrix, applyParents);
      outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
