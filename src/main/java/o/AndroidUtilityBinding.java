package o;

import android.view.View;

/**
 * Binding of the included utility layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class AndroidUtilityBinding extends app.FactorChartBinding {
    public AndroidUtilityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
