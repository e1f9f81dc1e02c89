package o;

import android.view.View;

/**
 * Binding of the included list_header_trading_detail layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class ListHeaderTradingDetailBinding extends app.FactorChartBinding {
    public ListHeaderTradingDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
