/*
 * Data-binding base that exposes a title text view and a value text view. The 0 passed to
 * ViewDataBinding means no local fields are observed.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueTextBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  protected TitleValueTextBinding(Object _bindingComponent, View _root, AppCompatTextView titleView,
      AppCompatTextView valueView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
