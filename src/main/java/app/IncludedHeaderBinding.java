package app;

import android.view.View;

/**
 * Binding of the included_header layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class IncludedHeaderBinding extends FactorChartBinding {
    public IncludedHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
