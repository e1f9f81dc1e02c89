package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included above the market trend crypto currency data; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class CryptoCurrencyHeaderBinding extends ViewDataBinding {
    protected CryptoCurrencyHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
