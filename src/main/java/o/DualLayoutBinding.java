package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of DualLayoutBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that DualLayoutBindingImpl sets.
 */
public abstract class DualLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final LinearLayout view1;

    protected DualLayoutBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout linearLayout, LinearLayout view1) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.view1 = view1;
    }
}
