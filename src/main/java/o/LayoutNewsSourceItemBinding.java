package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the news source item layout included in the results-per-page row.
 */
public abstract class LayoutNewsSourceItemBinding extends ViewDataBinding {
    protected LayoutNewsSourceItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
