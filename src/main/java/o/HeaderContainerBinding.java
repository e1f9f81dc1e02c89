package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header container included in the plus friend home header.
 */
public abstract class HeaderContainerBinding extends ViewDataBinding {
    protected HeaderContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
