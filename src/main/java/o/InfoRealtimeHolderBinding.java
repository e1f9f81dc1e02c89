package o;

import android.view.View;

/**
 * Binding of the included info_realtime_holder layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class InfoRealtimeHolderBinding extends app.FactorChartBinding {
    public InfoRealtimeHolderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
