package o;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;

/**
 * Injection entry point for FavoriteGroupFragment members: the component fills the fields.
 */
public interface FavoriteGroupFragmentInjector {
    void inject(FavoriteGroupFragment favoriteGroupFragment);
}
