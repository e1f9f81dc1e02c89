/*
 * Data-binding base holding a title and a subtitle TextView; the constructor takes the title
 * first, the reverse of the field declaration order.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpotShadowBinding extends ViewDataBinding {
   public final TextView subtitleView;
   public final TextView titleView;

   protected SpotShadowBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
