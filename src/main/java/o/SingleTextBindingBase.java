package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a container and its single text view; neither field changes after
 * construction.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  protected SingleTextBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
