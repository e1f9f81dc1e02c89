package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content included in a ContainerLayoutBinding, between its header and footer.
 */
public abstract class ContainerContentBinding extends ViewDataBinding {
    protected ContainerContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
