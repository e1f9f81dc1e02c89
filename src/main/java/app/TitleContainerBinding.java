/*
 * Base binding for a layout holding a FrameLayout container and an AppCompatTextView title, both
 * exposed as final fields. inflate builds an instance from the title_container layout using the
 * default binding component. The object returned is the concrete subclass that the binding
 * framework creates for that layout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class TitleContainerBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final AppCompatTextView title;

   protected TitleContainerBinding(Object bindingComponent, View root, FrameLayout container, AppCompatTextView title) {
      // Zero local observable fields are registered.
      super(bindingComponent, root, 0);
      this.container = container;
      this.title = title;
   }

   public static TitleContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      return (TitleContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_container, parent, attachToParent, bindingComponent);
   }
}
