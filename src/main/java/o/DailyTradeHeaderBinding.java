package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list header included above the crypto daily trades; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class DailyTradeHeaderBinding extends ViewDataBinding {
    protected DailyTradeHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
