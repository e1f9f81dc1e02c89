package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the status layout included in a screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class StatusSectionBinding extends ViewDataBinding {
    protected StatusSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
