package o;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;

/**
 * The fragment component's injector for FavoriteAssetGroupFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface FavoriteAssetGroupFragment_GeneratedInjector {
    void inject(FavoriteAssetGroupFragment favoriteAssetGroupFragment);
}
