package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included at the top of a stock list item.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
