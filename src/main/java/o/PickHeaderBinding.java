package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included above the community pick list; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PickHeaderBinding extends ViewDataBinding {
    protected PickHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
