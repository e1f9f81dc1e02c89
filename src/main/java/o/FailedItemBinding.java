package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an item layout included in the settings dialog (FailedItemBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class FailedItemBinding extends ViewDataBinding {
    protected FailedItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
