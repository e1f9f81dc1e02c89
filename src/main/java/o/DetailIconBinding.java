package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the fundamental detail screen (DetailIconBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class DetailIconBinding extends ViewDataBinding {
    protected DetailIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
