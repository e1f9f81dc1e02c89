package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of SingleFrameBinding: holds the views and included bindings the layout binds by id and
 * the variables that SingleFrameBinding sets.
 */
public abstract class BindingBase2 extends ViewDataBinding {


    protected BindingBase2(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
