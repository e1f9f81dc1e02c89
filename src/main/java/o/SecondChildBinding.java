package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the second chart layout included in a chart base; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class SecondChildBinding extends ViewDataBinding {
    protected SecondChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
