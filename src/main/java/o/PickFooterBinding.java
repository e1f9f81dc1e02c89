package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the footer included below the community pick list; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PickFooterBinding extends ViewDataBinding {
    protected PickFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
