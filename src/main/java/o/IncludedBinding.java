package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included into a details or message layout; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IncludedBinding extends ViewDataBinding {
    protected IncludedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
