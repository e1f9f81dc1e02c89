package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the child layout included in the order book's limit price row.
 */
public abstract class ChildLayoutBinding extends ViewDataBinding {
    protected ChildLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
