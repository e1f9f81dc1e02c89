/*
 * Holds the description text and the submit container of a submit layout as public fields for
 * subclasses to fill and callers to use.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubmitBaseBinding extends ViewDataBinding {
  public final AppCompatTextView desc;

  public final LinearLayout submit;

  protected SubmitBaseBinding(Object _bindingComponent, View _root, AppCompatTextView desc,
      LinearLayout submit) {
    super(_bindingComponent, _root, 0);
    this.desc = desc;
    this.submit = submit;
  }
}
