package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout included in the foreign holdings row.
 */
public abstract class HoldingsHeaderBinding extends ViewDataBinding {
    protected HoldingsHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
