package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that the stock detail layout includes; the detail binding keeps it as one of
 * its fields. The included layout binds no variables of its own.
 */
public abstract class ShadowBinding extends ViewDataBinding {
    protected ShadowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
