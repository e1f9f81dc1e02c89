package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of an indicator the finance bar chart row includes (its first and second indicators); it binds no views or variables of its own.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
    protected IndicatorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
