package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RootViewBinding; the layout's views are held by the binding itself.
 */
public abstract class RootViewBindingBase extends ViewDataBinding {
    protected RootViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
