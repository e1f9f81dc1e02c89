/*
 * Holds the views of a data-binding layout with one text view and, through the first constructor,
 * a constraint layout, and inflates that layout with the library's default binding component. The
 * two-argument-view constructor leaves rootLayout null, so callers must check it before use.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.torlavia.stockplus.R;

public abstract class SingleTextBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView textView;

  protected SingleTextBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

    protected SingleTextBindingBase(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.rootLayout = null;
    }

    /**
     * Inflates viewholder_simple_list_dialog_item with attachToRoot false, so the parent only
     * supplies layout parameters and the caller adds the view; the cast assumes that layout's
     * binding extends this class.
     */
    public static SingleTextBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (SingleTextBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_simple_list_dialog_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
