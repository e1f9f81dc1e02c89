package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the form layout included into a form screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IncludedFormBinding extends ViewDataBinding {
    protected IncludedFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
