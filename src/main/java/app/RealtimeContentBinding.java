package app;

import android.view.View;

/**
 * Binding of the realtime_content layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class RealtimeContentBinding extends FactorChartBinding {
    public RealtimeContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
