package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one crypto currency item included in the featured currencies view.
 */
public abstract class CurrencyItemBinding extends ViewDataBinding {
    protected CurrencyItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
