package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout included in a post's child reply.
 */
public abstract class IncludeHeaderBinding extends ViewDataBinding {
    protected IncludeHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
