/*
 * Base data-binding class for the list_item_ai_finder_dummy layout, exposing bindable item and
 * viewModel fields; inflate builds it with the default binding component and without attaching the
 * view to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;

public abstract class ListItemAiFinderDummyBinding extends ViewDataBinding {

  @Bindable
  protected AIFinderItem item;

  @Bindable
  protected AIFinderViewModel viewModel;

  protected ListItemAiFinderDummyBinding(Object obj, View view) {
    // Zero means no observable local fields are tracked.
    super(obj, view, 0);
  }

  public static ListItemAiFinderDummyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return (ListItemAiFinderDummyBinding) ViewDataBinding.inflateInternal(layoutInflater,
        com.torlavia.stockplus.R.layout.list_item_ai_finder_dummy, viewGroup, false,
        DataBindingUtil.getDefaultComponent());
  }
}
