package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chart direction part included in the combined chart layout.
 */
public abstract class ChartDirectionBinding extends ViewDataBinding {
    protected ChartDirectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
