package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar layout included at the top of the SMS request screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
    protected IncludeToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
