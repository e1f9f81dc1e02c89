package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chart layout included in the detail screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ChartViewBinding extends ViewDataBinding {
    protected ChartViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
