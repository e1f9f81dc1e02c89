package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty layout included in a list screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    protected EmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
