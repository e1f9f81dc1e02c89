package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in a view holder's layout.
 */
public abstract class IncludedViewBinding extends ViewDataBinding {
    protected IncludedViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
