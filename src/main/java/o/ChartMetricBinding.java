package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chart metric part included in the combined chart layout.
 */
public abstract class ChartMetricBinding extends ViewDataBinding {
    protected ChartMetricBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
