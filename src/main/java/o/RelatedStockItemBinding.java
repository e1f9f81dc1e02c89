package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the stock row included in a keyword's related stock; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class RelatedStockItemBinding extends ViewDataBinding {
    protected RelatedStockItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
