package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the child content layout included in a pick child item.
 */
public abstract class ChildContentBinding extends ViewDataBinding {
    protected ChildContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
