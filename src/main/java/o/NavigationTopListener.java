package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem;

/**
 * Click listener of a row in the favourite group navigation top list; the row's binding hands it
 * the clicked item.
 */
public interface NavigationTopListener {
    void onItemClicked(FavoriteGroupNavigationTopItem item);
}
