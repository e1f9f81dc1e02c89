/*
 * Base binding that holds a bindable view model for subclasses and tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelBinding extends ViewDataBinding {

  @Bindable
  protected BoundViewModel viewModel;

  protected BaseViewModelBinding(final Object o, final View v) {
    super(o, v, 0);
  }

}
