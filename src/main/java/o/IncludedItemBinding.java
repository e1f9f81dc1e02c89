package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item layout included in an analysis chart item.
 */
public abstract class IncludedItemBinding extends ViewDataBinding {
    protected IncludedItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
