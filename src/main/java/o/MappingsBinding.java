package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mappings part included in IncludedLayoutBinding's layout.
 */
public abstract class MappingsBinding extends ViewDataBinding {
    protected MappingsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
