/*
 * Callback that receives the ticker option bottom sheet fragment through onOptionSelected.
 */
package o;

import com.torlavia.stockplus.ui.favorite.group.UsaStockTickerOptionBottomsheetDialogFragment;

public interface UsaStockTickerOptionCallback {
    void onOptionSelected(UsaStockTickerOptionBottomsheetDialogFragment usaStockTickerOptionBottomsheetDialogFragment);
}
