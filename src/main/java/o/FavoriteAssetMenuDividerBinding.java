/*
 * Data-binding class for the viewholder_favorite_asset_menu_divider layout; inflateDivider
 * inflates that layout through ViewDataBinding's inflateInternal using the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteAssetMenuDividerBinding extends ViewDataBinding {
    protected FavoriteAssetMenuDividerBinding(java.lang.Object bindingComponent, View root2) {
        // The 0 is the count of observable local fields this binding tracks.
        super(bindingComponent, root2, 0);
    }

    /**
     * attachToParent is false, so the returned root is not yet added to parent; the caller
     * attaches it.
     */
    public static FavoriteAssetMenuDividerBinding inflateDivider(LayoutInflater inflater, ViewGroup parent) {
        return (FavoriteAssetMenuDividerBinding) inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_menu_divider, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
