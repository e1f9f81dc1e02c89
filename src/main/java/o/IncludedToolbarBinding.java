package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included toolbar layout; the including bindings hold it and drive it only through
 * ViewDataBinding's own members.
 */
public abstract class IncludedToolbarBinding extends ViewDataBinding {
    protected IncludedToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
