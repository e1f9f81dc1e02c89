/*
 * Data-binding base for the list_item_ai_filter layout. It exposes two bindable variables, the
 * text after selection and the filter operation, for generated subclasses to apply to the views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAiFilterBinding extends ViewDataBinding {
  @Bindable
  protected AiFilterText textAfterSelection;

  @Bindable
  protected AiFilterOperation operation;

  protected ListItemAiFilterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static ListItemAiFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToParent is false, so root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ListItemAiFilterBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_item_ai_filter, root, false, DataBindingUtil.getDefaultComponent());
  }
}
