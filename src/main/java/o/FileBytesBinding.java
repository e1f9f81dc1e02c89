/*
 * Data-binding base that exposes three ImageViews and a TextView of its layout as final fields,
 * assigned once in the constructor from views the caller has already resolved.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileBytesBinding extends ViewDataBinding {
   public final ImageView firstIcon;
   public final ImageView secondIcon;
   public final TextView titleView;
   public final ImageView thirdIcon;

   protected FileBytesBinding(Object bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, TextView titleView, ImageView thirdIcon) {
      super(bindingComponent, root, 0);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.titleView = titleView;
      this.thirdIcon = thirdIcon;
   }
}
