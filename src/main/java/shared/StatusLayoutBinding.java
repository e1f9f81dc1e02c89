package shared;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included status layout; the including binding holds it as a nested binding.
 */
public abstract class StatusLayoutBinding extends ViewDataBinding {

    protected StatusLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
