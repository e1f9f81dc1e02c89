package app;

import android.view.View;

/**
 * Binding of the form_include layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class FormIncludeBinding extends FactorChartBinding {
    public FormIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
