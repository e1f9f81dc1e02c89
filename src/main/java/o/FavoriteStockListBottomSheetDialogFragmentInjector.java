/*
 * Member injector that writes the given DefaultPreferences into the fragment's field. It must run
 * before the fragment reads defaultPreferences.
 */
package o;

import com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment;

public final class FavoriteStockListBottomSheetDialogFragmentInjector implements Injector<FavoriteStockListBottomSheetDialogFragment> {
    public static void injectDefaultPreferences(FavoriteStockListBottomSheetDialogFragment favoriteStockListBottomSheetDialogFragment, realtime.DefaultPreferences defaultPreferences) {
        favoriteStockListBottomSheetDialogFragment.defaultPreferences = defaultPreferences;
    }
}
