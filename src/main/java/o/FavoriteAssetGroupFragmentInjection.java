/*
 * Declares a single hook for injecting members into a FavoriteAssetGroupFragment.
 */
package o;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;

public interface FavoriteAssetGroupFragmentInjection {

    void injectMembers(FavoriteAssetGroupFragment instance);
}
