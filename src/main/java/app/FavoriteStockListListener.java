/*
 * Callback that receives the favorite-stock bottom sheet fragment when it is shown.
 */
package app;

import com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment;

public interface FavoriteStockListListener {
    void onShow(FavoriteStockListBottomSheetDialogFragment favoriteStockListBottomSheetDialogFragment);
}
