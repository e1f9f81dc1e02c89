package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header container included in the plus friend home header.
 */
public abstract class HeaderContainerBinding extends ViewDataBinding {
    public final HeaderLayout header;

    protected HeaderContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.header = null;
    }

    /** The container's header view (id header); the layout binds no variables. */
    protected HeaderContainerBinding(Object bindingComponent, View root, HeaderLayout header) {
        super(bindingComponent, root, 0);
        this.header = header;
    }
}
