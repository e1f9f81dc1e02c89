package o;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment;

/**
 * Injection entry point for DetailCrixTickTradeFragment members: the component fills the fields.
 */
public interface DetailCrixTickTradeInjector {
    void inject(DetailCrixTickTradeFragment detailCrixTickTradeFragment);
}
