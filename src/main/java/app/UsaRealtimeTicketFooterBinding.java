package app;

import android.view.View;

/**
 * Binding of the list_footer_usa_realtime_ticket layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class UsaRealtimeTicketFooterBinding extends FactorChartBinding {
    public UsaRealtimeTicketFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
