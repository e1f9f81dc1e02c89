/*
 * Data-binding base for the compose_view_container layout, exposing a ComposeView, a FrameLayout
 * and a RelativeLayout from that layout. It has no bindable variables, so its generated subclass
 * only wires views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
   public final ComposeView composeView;
   public final FrameLayout container;
   public final RelativeLayout relativeLayout;

   /**
    * The 0 is the count of observable fields this binding tracks locally, so no field-change
    * listeners are registered.
    */
   protected ComposeViewBinding(Object bindingComponent, View root, ComposeView composeView, FrameLayout container, RelativeLayout relativeLayout) {
      super(bindingComponent, root, 0);
      this.composeView = composeView;
      this.container = container;
      this.relativeLayout = relativeLayout;
   }

   /**
    * The default component is fetched once and passed along, and the root is not attached to
    * parent, so the caller adds it.
    */
   public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return (ComposeViewBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.compose_view_container, parent, false, component);
   }
}
