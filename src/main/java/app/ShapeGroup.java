/*
 * Holds a named, optionally hidden list of child content models and converts itself into a
 * ContentGroup when a layer is rendered.
 */
package app;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
   public final boolean hidden;
   public final List<ContentModel> items;
   public final String name;

   public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
      this.name = name;
      this.items = items;
      this.hidden = hidden;
   }

   @Override
   public final BaseRenderer toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
      // The group passes itself, not a copy of its items, to the ContentGroup along with the
      // drawable, layer and composition.
      return new ContentGroup(drawable, layer, this, composition);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShapeGroup{name='");
      builder.append(this.name);
      builder.append("' Shapes: ");
      // For name "a" and items x and y, the result is ShapeGroup{name='a' Shapes: [x, y]}. The
      // list is copied to an array so that Arrays.toString can format it.
      Object[] shapes = this.items.toArray();
      String shapesText = Arrays.toString(shapes);
      builder.append(shapesText);
      builder.append('}');
      return builder.toString();
   }
}
