package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SimpleFrameBinding; the layout's views are held by the binding itself.
 */
public abstract class SimpleFrameBindingBase extends ViewDataBinding {
    protected SimpleFrameBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
