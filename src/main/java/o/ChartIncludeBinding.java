package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chart layout included in a chart dashboard; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ChartIncludeBinding extends ViewDataBinding {
    protected ChartIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
