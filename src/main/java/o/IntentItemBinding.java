package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an item layout included in the settings dialog (IntentItemBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class IntentItemBinding extends ViewDataBinding {
    protected IntentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
