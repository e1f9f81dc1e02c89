package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LoadingBinding: the views it maps from its layout.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    protected LoadingBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
