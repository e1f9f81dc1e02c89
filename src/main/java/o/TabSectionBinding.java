package o;

import android.view.View;

/**
 * Binding of the included tab_section layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class TabSectionBinding extends app.FactorChartBinding {
    public TabSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
