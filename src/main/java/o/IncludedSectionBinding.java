package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included section layout; the including bindings hold it and drive it only through
 * ViewDataBinding's own members.
 */
public abstract class IncludedSectionBinding extends ViewDataBinding {
    protected IncludedSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
