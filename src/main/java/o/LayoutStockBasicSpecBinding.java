package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the stock basic spec layout included in a search stock item.
 */
public abstract class LayoutStockBasicSpecBinding extends ViewDataBinding {
    protected LayoutStockBasicSpecBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
