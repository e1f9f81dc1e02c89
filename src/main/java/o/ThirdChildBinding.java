package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the third chart layout included in a chart base; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ThirdChildBinding extends ViewDataBinding {
    protected ThirdChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
