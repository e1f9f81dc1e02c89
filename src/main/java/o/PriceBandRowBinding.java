package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one price band row included in the order book's price band view.
 */
public abstract class PriceBandRowBinding extends ViewDataBinding {
    protected PriceBandRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
