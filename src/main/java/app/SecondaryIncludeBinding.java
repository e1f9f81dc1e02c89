package app;

import android.view.View;

/**
 * Binding of the secondary_include layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class SecondaryIncludeBinding extends FactorChartBinding {
    public SecondaryIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
