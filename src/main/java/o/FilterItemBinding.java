package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one filter button layout included in the AI finder filter; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    protected FilterItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
