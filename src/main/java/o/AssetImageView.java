package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The asset's image in a favorite group's stock block (viewholder_favorite_asset_group_stock_block), as FavoriteAssetGroupListItemBinding types it.
 */
public class AssetImageView extends AppCompatImageView {
    public AssetImageView(Context context) {
        super(context);
    }

    public AssetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
