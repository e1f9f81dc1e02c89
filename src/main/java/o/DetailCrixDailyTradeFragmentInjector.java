package o;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment;

/**
 * Injection entry point for DetailCrixDailyTradeFragment members: the component fills the fields.
 */
public interface DetailCrixDailyTradeFragmentInjector {
    void inject(DetailCrixDailyTradeFragment detailCrixDailyTradeFragment);
}
