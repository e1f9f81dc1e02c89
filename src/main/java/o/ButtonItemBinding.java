package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a button item layout included in the detail screen and the home news banner; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ButtonItemBinding extends ViewDataBinding {
    protected ButtonItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
