package common;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment;

/**
 * Injection entry point for FavoriteGroupModifyFragment members: the component fills the fields.
 */
public interface FavoriteGroupModifyFragmentInjector {
    void inject(FavoriteGroupModifyFragment favoriteGroupModifyFragment);
}
