package o;

import android.view.View;

/**
 * Binding of the included loading indicator layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class LoadingIndicatorBinding extends app.FactorChartBinding {
    public LoadingIndicatorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
