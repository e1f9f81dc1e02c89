/*
 * Abstract data binding base that exposes a single ImageView as iconView and tracks no observable
 * fields (count 0).
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
   public final ImageView iconView;

   protected IconBinding(Object bindingComponent, View root, ImageView iconView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
   }
}
