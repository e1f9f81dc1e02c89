/*
 * Single-method callback that is handed a MarketAlarmStockBottomsheetDialogFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment;

public interface MarketAlarmListener {
    void onMarketAlarmSelected(MarketAlarmStockBottomsheetDialogFragment marketAlarmStockBottomsheetDialogFragment);
}
