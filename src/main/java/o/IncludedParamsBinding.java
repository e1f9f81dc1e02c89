package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the parameters layout included in an analytics-params layout; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IncludedParamsBinding extends ViewDataBinding {
    protected IncludedParamsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
