package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the status layout included in a progress list; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class StatusViewBinding extends ViewDataBinding {
    protected StatusViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
