package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drag handle layout included in an image and text item.
 */
public abstract class DraggableBinding extends ViewDataBinding {
    protected DraggableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
