/*
 * Declares the data-binding holder for a favorite-group profit row. It exposes the row's views as
 * public final fields, plus two bindable variables: a profit item and a profit type. A subclass
 * implements their setters to push those values into the views. Callers obtain an instance through
 * inflate and then call both setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class FavoriteAssetGroupProfitBinding extends ViewDataBinding {
    public final AppCompatImageView changeIcon;
    public final LinearLayout changeLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    /**
     * Bindable profit data for the row, assigned through setGroupItem.
     */
    @Bindable
    protected FavoriteAssetGroupListItem.ProfitItem groupItem;
    public final AppCompatTextView nameText;
    public final TextView priceText;
    public final AppCompatImageView profitIcon;
    public final LinearLayout profitLayout;
    /**
     * Bindable profit type, assigned through setProfitType independently of groupItem, so either
     * can change without resetting the other.
     */
    @Bindable
    protected AssetProfit.ProfitType profitType;
    public final AppCompatTextView rateText;
    public final LinearLayout rateLayout;
    public final AppCompatTextView titleText;
    public final TextView unitText;

    protected FavoriteAssetGroupProfitBinding(Object bindingComponent, View root, AppCompatImageView profitIcon, AppCompatImageView changeIcon, LinearLayout profitLayout, LinearLayout changeLayout, LinearLayout rateLayout, AppCompatTextView titleText, TextView priceText, AppCompatTextView rateText, AppCompatTextView dateText, AppCompatTextView nameText, AppCompatTextView countText, TextView unitText) {
        // Passing 0 as the local field count means this base class registers no observables of its
        // own.
        super(bindingComponent, root, 0);
        this.profitIcon = profitIcon;
        this.changeIcon = changeIcon;
        this.profitLayout = profitLayout;
        this.changeLayout = changeLayout;
        this.rateLayout = rateLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.countText = countText;
        this.unitText = unitText;
    }

    /**
     * Inflates viewholder_favorite_asset_group_profit with the default binding component. Because
     * attachToParent is false, parent only supplies layout params and the caller decides when to
     * add the view.
     */
    public static FavoriteAssetGroupProfitBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (FavoriteAssetGroupProfitBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_profit, parent, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setGroupItem(FavoriteAssetGroupListItem.ProfitItem groupItem);

    public abstract void setProfitType(AssetProfit.ProfitType profitType);
}
