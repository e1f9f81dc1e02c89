package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout included at the top of a bottom sheet scaffold; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class HeaderViewBinding extends ViewDataBinding {
    protected HeaderViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
