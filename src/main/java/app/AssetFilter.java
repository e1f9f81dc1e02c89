/*
 * Returns a new list of the favorites held by the FavoriteAssetManager singleton whose asset code
 * equals the given code, keeping the manager's order.
 */
package app;

import com.torlavia.stockplus.manager.FavoriteAssetManager;

import common.FavoriteAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * Asset Filter
 * @see FavoriteAssetManager
 *
 */
public final class AssetFilter {

    public static List<FavoriteAsset> filterByCode(String code) {
        List<FavoriteAsset> filteredList = new ArrayList<>();
        for (FavoriteAsset obj :  FavoriteAssetManager.INSTANCE.allFavorites()) {
            // The match is exact and case-sensitive; when nothing matches, the returned list is
            // empty.
            if(obj.getAsset().getCode().contentEquals(code))
                filteredList.add(obj);
        }
        return filteredList;
    }

}
