/*
 * Data-binding base for a pick child item row with title, nested content binding and subtitle;
 * inflate builds it from its layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PickChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChildContentBinding contentBinding;

  @NonNull
  public final TextView subtitleText;

  protected PickChildItemBinding(Object _bindingComponent, View _root, TextView titleText,
      ChildContentBinding contentBinding, TextView subtitleText) {
    // super gets 1 as the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.contentBinding = contentBinding;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PickChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so the caller must add the root to the parent itself; parent only
    // supplies layout params, and the default binding component is used.
    return (PickChildItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_community_stockplus_pick_child_item, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
