package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RootLayoutBinding; the layout's views are held by the binding itself.
 */
public abstract class RootLayoutBindingBase extends ViewDataBinding {
    protected RootLayoutBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
