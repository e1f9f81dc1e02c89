package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one detail row included in a trading trends detail item.
 */
public abstract class DetailItemRowBinding extends ViewDataBinding {
    protected DetailItemRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
