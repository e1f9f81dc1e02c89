/*
 * Declares the binding for the favourite asset group list's add-block row. It has two bindable
 * inputs: the list item and the screen state. Concrete subclasses implement the setters. The
 * inflate method builds an instance from the view holder layout using the default binding
 * component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class FavoriteAssetGroupAddBlockBinding extends ViewDataBinding {
    @Bindable
    protected FavoriteAssetGroupListItem.AddBlock item;
    @Bindable
    protected FavoriteAssetGroupScreen.State state;

    public abstract void setItem(FavoriteAssetGroupListItem.AddBlock item);

    public abstract void setState(FavoriteAssetGroupScreen.State state);

    protected FavoriteAssetGroupAddBlockBinding(Object obj, View view) {
        // Passes zero observed fields to the superclass.
        super(obj, view, 0);
    }

    public static FavoriteAssetGroupAddBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToParent is false, the parent only supplies layout parameters and the
        // caller must attach the view.
        return (FavoriteAssetGroupAddBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_favorite_asset_group_add_block, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
