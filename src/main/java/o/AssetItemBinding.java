/*
 * Declares the binding for a favorite-asset row: ten view references and two bindable variables,
 * an item and a view model, which a concrete subclass binds into those views. The static inflate
 * builds the row from its layout through the default binding component. Every view field is final
 * and set once in the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssetItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * Marked bindable so that a change to the row's data can be announced to observers of this
     * binding.
     */
    @Bindable
    protected FavoriteAssetItem item;

    public final AppCompatCheckedTextView checkedText;

    public final android.widget.TextView countText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView quantityText;

    public final AppCompatTextView rateText;

    public final LinearLayout rootLayout;

    public final LinearLayout sideLayout;

    @Bindable
    protected FavoriteAssetViewModel viewModel;

    public final AutoSizeTextView valueView;

    protected AssetItemBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, AppCompatCheckedTextView appCompatCheckedTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AutoSizeTextView autoSizeTextView, LinearLayout linearLayout2, AppCompatTextView appCompatTextView4, android.widget.TextView textView) {
        // Zero observed local fields means the binding watches no observable objects, so views
        // change only when variables are set and a rebind runs.
        super(obj, view, 0);
        this.iconView = imageView;
        this.rootLayout = linearLayout;
        this.checkedText = appCompatCheckedTextView;
        this.nameText = appCompatTextView;
        this.priceText = appCompatTextView2;
        this.rateText = appCompatTextView3;
        this.valueView = autoSizeTextView;
        this.sideLayout = linearLayout2;
        this.quantityText = appCompatTextView4;
        this.countText = textView;
    }

    public static AssetItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed so the row gets matching layout params, but false keeps the row
        // detached and leaves adding it to the caller.
        return (AssetItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_item_favorite_asset_modify, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
