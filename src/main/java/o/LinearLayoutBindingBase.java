package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LinearLayoutBinding: the views it maps from its layout.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    protected LinearLayoutBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
