package realtime;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/** The events of an asset row in a favourite group (FavoriteGroupItemBinding). */
public final class FavoriteGroupEvents {
    private FavoriteGroupEvents() {
    }

    /** Told when the row's action view is tapped, with the row's item. */
    public interface Listener {
        void onAssetClick(FavoriteAssetGroupListItem.Asset item);
    }
}
