package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item layout that ItemBinding includes.
 */
public abstract class RecyclerItemBinding extends ViewDataBinding {
    protected RecyclerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
