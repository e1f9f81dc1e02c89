package binding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/** The events of a favourite asset row (FavoriteAssetItemBinding). */
public final class FavoriteAssetEvents {
    private FavoriteAssetEvents() {
    }

    /** Told when the row's action view is tapped, with the row's item. */
    public interface Listener {
        void onActionClick(FavoriteAssetGroupListItem.Asset item);
    }
}
