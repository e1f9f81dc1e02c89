package o;

import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment;

/**
 * Injection entry point for MarketAlarmStockBottomsheetDialogFragment members: the component fills the fields.
 */
public interface MarketAlarmStockBottomsheetDialogFragmentInjector {
    void injectMarketAlarmStockBottomsheetDialogFragment(MarketAlarmStockBottomsheetDialogFragment marketAlarmStockBottomsheetDialogFragment);
}
