package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one fundamental element row included in the diagnosis block; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class FundamentalItemBinding extends ViewDataBinding {
    protected FundamentalItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
