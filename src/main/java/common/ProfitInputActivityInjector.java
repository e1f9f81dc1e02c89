package common;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

/**
 * Injection entry point for ProfitInputActivity members: the component fills the fields.
 */
public interface ProfitInputActivityInjector {
    void injectProfitInputActivity(ProfitInputActivity profitInputActivity);
}
