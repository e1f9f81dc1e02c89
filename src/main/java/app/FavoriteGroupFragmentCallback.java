/*
 * Single-method callback that is handed a FavoriteGroupFragment instance.
 */
package app;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;

public interface FavoriteGroupFragmentCallback {
    void onFragmentReady(FavoriteGroupFragment favoriteGroupFragment);
}
