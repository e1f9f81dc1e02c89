package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of SelectionModifierBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SelectionModifierBindingImpl sets.
 */
public abstract class SelectionModifierBinding extends ViewDataBinding {

    public final LinearLayout view1;
    public final LinearLayout view2;

    protected SelectionModifierBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout view1, LinearLayout view2) {
        super(bindingComponent, rootView, 0);
        this.view1 = view1;
        this.view2 = view2;
    }
}
