package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;

/**
 * Injects dependencies into a FavoriteGroupNavigationFragment.
 */
public interface FragmentInjector {
  void injectFragment(FavoriteGroupNavigationFragment fragment);
}
