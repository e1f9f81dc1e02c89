package app;

import android.view.View;

/**
 * Binding of the primary_include layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class PrimaryIncludeBinding extends FactorChartBinding {
    public PrimaryIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
