/*
 * Abstract data-binding base for a layout with a title and a subtitle text view. The
 * AIFinderViewModel field is @Bindable and is assigned through the abstract setViewModel, which
 * concrete subclasses implement.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;

public abstract class AIFinderBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final android.widget.TextView subtitleText;

  @Bindable
  protected AIFinderViewModel viewModel;

  protected AIFinderBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      android.widget.TextView subtitleText) {
    // Passes zero as the count of local observable fields, so the base binding tracks none.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(AIFinderViewModel viewModel);
}
