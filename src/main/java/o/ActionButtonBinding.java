package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the action button layout included in the significant velocity view.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
