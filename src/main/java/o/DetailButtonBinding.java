package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the fundamental detail screen (DetailButtonBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class DetailButtonBinding extends ViewDataBinding {
    protected DetailButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
