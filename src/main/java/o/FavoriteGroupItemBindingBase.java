/*
 * Abstract data-binding base for the favourite asset group header row. It keeps references to the
 * row's views and to two bindable values: the group item and its representative header. A concrete
 * subclass maps the inflated layout to views, hands them to the constructor and implements both
 * setters, which fill mItem and mRepresentative. Callers get an instance through inflate and then
 * call the setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class FavoriteGroupItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final ImageView iconBadge;
    @NonNull
    public final AppCompatImageView imageProfile;
    /**
     * Written by the subclass's setRepresentative, and may be null because that setter accepts
     * null.
     */
    @Bindable
    protected FavoriteAssetGroupListItem.Header mRepresentative;
    @Bindable
    protected FavoriteGroupHeader.Item mItem;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameter order differs from field order, so subclasses must pass views in exactly this
     * sequence. The three ImageViews go to icon, iconBadge and iconArrow in that order. The last
     * View is the divider, not the root. The 0 tells ViewDataBinding that no observable fields are
     * tracked.
     */
    protected FavoriteGroupItemBindingBase(Object obj, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull View view2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.iconBadge = imageView2;
        this.iconArrow = imageView3;
        this.imageProfile = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.countView = textView;
        this.container = frameLayout;
        this.divider = view2;
    }

    @NonNull
    public static FavoriteGroupItemBindingBase inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (FavoriteGroupItemBindingBase) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable FavoriteGroupHeader.Item item);

    public abstract void setRepresentative(@Nullable FavoriteAssetGroupListItem.Header representative);
}
