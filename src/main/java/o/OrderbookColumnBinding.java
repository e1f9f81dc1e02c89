package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one order book column included in the order book's VI row.
 */
public abstract class OrderbookColumnBinding extends ViewDataBinding {
    protected OrderbookColumnBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
