package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the chart legend the company sales composition row includes (its legend); it binds no views or variables of its own.
 */
public abstract class ChartLegendBinding extends ViewDataBinding {
    protected ChartLegendBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
