package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an item layout included in the settings dialog (CancelItemBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class CancelItemBinding extends ViewDataBinding {
    protected CancelItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
