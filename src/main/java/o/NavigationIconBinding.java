/*
 * Data-binding base for the request-date layout, holding a single bindable RequestDateItem.
 * inflate creates the generated binding through the default component without attaching it to the
 * parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationIconBinding extends ViewDataBinding {
   @Bindable
   protected RequestDateItem item;

   protected NavigationIconBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public static NavigationIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      return (NavigationIconBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_zendesk_request_date, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
