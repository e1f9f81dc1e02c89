package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of TextOnlyBinding: holds the views and included bindings the layout binds by id and
 * the variables that TextOnlyBinding sets.
 */
public abstract class AbstractTextOnlyBinding extends ViewDataBinding {


    protected AbstractTextOnlyBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
