/*
 * Data binding class for the viewholder_tag_item layout that exposes its tagName TextView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderTagItemBinding extends ViewDataBinding {
   public final TextView tagName;

   protected ViewholderTagItemBinding(Object bindingComponent, View root, TextView tagName) {
      // Zero tells ViewDataBinding there are no observable local fields to track.
      super(bindingComponent, root, 0);
      this.tagName = tagName;
   }

   public static ViewholderTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates through the default binding component; when attachToParent is true, the root is
      // added to parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_tag_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
