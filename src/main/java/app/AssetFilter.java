package app;

import com.torlavia.stockplus.manager.FavoriteAssetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asset Filter
 * @see FavoriteAssetManager
 *
 */
public final class AssetFilter {

    /**
     * Returns every favorite whose asset code matches exactly; an empty list when none match,
     * never null.
     */
    public static List<FavoriteItem> filterByCode(String code) {
        List<FavoriteItem> filteredList = new ArrayList<>();
        for (FavoriteItem obj :  FavoriteAssetManager.getFavoriteItems()) {
            if(obj.asset.getCode().contentEquals(code))
                filteredList.add(obj);
        }
        return filteredList;
    }

}
