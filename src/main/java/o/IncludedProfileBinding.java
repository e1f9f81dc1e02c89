package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in a post list row (IncludedProfileBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IncludedProfileBinding extends ViewDataBinding {
    protected IncludedProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
