package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row that a row view holder shows.
 */
public abstract class RowBinding extends ViewDataBinding {
    protected RowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
