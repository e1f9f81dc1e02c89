package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the error layout included in a list screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ErrorViewBinding extends ViewDataBinding {
    protected ErrorViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
