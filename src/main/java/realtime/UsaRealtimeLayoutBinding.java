package realtime;

import android.view.View;

/**
 * Binding of the usa realtime layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class UsaRealtimeLayoutBinding extends app.FactorChartBinding {
    public UsaRealtimeLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
