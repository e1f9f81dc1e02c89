package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the chart label the finance bar chart row includes (its chartLabel); it binds no views or variables of its own.
 */
public abstract class ChartLabelBinding extends ViewDataBinding {
    protected ChartLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
