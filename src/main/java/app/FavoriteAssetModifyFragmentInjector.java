/*
 * Injection contract that supplies dependencies to a FavoriteAssetModifyFragment instance.
 */
package app;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment;

public interface FavoriteAssetModifyFragmentInjector {
   void injectFavoriteAssetModifyFragment(FavoriteAssetModifyFragment fragment);
}
