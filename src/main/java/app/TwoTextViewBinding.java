/*
 * Data-binding base holding two text view references, which generated subclasses set once in the
 * constructor; it has no inflate method of its own.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  protected TwoTextViewBinding(Object _bindingComponent, View _root, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
