package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.FavoriteAssetViewModel;

/**
 * Views and variable of the favourite asset group header that
 * ViewholderFavoriteAssetGroupHeaderBinding binds; ViewholderFavoriteAssetGroupHeaderBinding fills
 * the fields.
 */
public abstract class ViewholderFavoriteAssetGroupHeaderBindingBase extends ViewDataBinding {
    public final TextView headerAction;
    public final LinearLayout infoContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout detailsContainer;
    public final LinearLayout extraContainer;
    public final TextView titleView;
    public final TextView headerCaption;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    protected FavoriteAssetViewModel viewModel;

    protected ViewholderFavoriteAssetGroupHeaderBindingBase(Object bindingComponent, View root, TextView headerAction, LinearLayout infoContainer, LinearLayout headerContainer, LinearLayout detailsContainer, LinearLayout extraContainer, TextView titleView, TextView headerCaption, TextView subtitleView, TextView labelView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.headerAction = headerAction;
        this.infoContainer = infoContainer;
        this.headerContainer = headerContainer;
        this.detailsContainer = detailsContainer;
        this.extraContainer = extraContainer;
        this.titleView = titleView;
        this.headerCaption = headerCaption;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(FavoriteAssetViewModel viewModel);
}
