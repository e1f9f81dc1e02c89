package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the change info layout included in an item summary; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ChangeInfoBinding extends ViewDataBinding {
    protected ChangeInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
