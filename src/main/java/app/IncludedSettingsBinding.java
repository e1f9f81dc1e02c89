package app;

import android.view.View;

/**
 * Binding of the included_settings layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class IncludedSettingsBinding extends FactorChartBinding {
    public IncludedSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
