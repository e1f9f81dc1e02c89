/*
 * The base binding for the favorite asset group stock row. It holds final references to every view
 * in that layout, including two nested bindings, label and arrowIcon, plus two bindable variables,
 * groupItem and stockItem, whose setters a concrete subclass supplies. inflate builds the binding
 * from the layout through ViewDataBinding.inflateInternal with the default component and does not
 * attach it to the parent. The protected constructor receives the views in layout order and only
 * stores them.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class ViewholderFavoriteAssetGroupStockBinding extends ViewDataBinding {
    public final AppCompatTextView actionIcon;
    /**
     * label and arrowIcon are bindings of included layouts, so their views are reached through
     * these objects rather than directly.
     */
    public final ArrowLayoutBinding arrowIcon;
    public final View background;
    public final LinearLayout backgroundLayout;
    public final LinearLayout bottomDivider;
    public final AppCompatTextView change;
    public final AppCompatTextView code;

    public final View divider;
    public final ImageView group;
    @Bindable
    protected FavoriteAssetGroupListItem.Entry groupItem;
    public final ImageView icon;
    public final android.widget.TextView iconContainer;
    public final ImageView infoContainer;
    public final LabelLayoutBinding label;

    public final AppCompatTextView marketCap;
    public final android.widget.TextView moreIcon;
    public final AppCompatTextView name;
    public final AppCompatTextView price;
    public final ImageView ratio;
    public final AppCompatTextView sizeText;
    @Bindable
    protected GroupStockModels.StockItem stockItem;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView tag;
    public final View trend;
    public final AppCompatTextView unit;
    public final AppCompatTextView volume;

    /**
     * Declared abstract so each concrete binding decides how a new item is stored and pushed into
     * the views.
     */
    public abstract void setGroupItem(FavoriteAssetGroupListItem.Entry item);
    public abstract void setStockItem(GroupStockModels.StockItem item);

    /**
     * attachToRoot is false, so root is used only for layout parameters and the caller adds the
     * view itself; the cast fails if the layout resolves to a different binding type.
     */
    public static ViewholderFavoriteAssetGroupStockBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ViewholderFavoriteAssetGroupStockBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_stock, root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this order and not in field order.
     */
    protected ViewholderFavoriteAssetGroupStockBinding(Object component, View rootView, ImageView icon, AppCompatTextView name, AppCompatTextView code, LabelLayoutBinding label, AppCompatTextView price, AppCompatTextView change, View trend, View background, ImageView group, LinearLayout backgroundLayout, LinearLayout bottomDivider, ImageView ratio, ImageView infoContainer, ArrowLayoutBinding arrowIcon, AppCompatTextView subtitle, AppCompatTextView tag, AppCompatTextView unit, android.widget.TextView iconContainer, AppCompatTextView actionIcon, AppCompatTextView sizeText, AppCompatTextView marketCap, AppCompatTextView volume, android.widget.TextView moreIcon, View divider) {
        // 18 is passed to ViewDataBinding as the count of local observable fields this binding may
        // track.
        super(component, rootView, 18);
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.label = label;
        this.price = price;
        this.change = change;
        this.trend = trend;
        this.background = background;
        this.group = group;
        this.backgroundLayout = backgroundLayout;
        this.bottomDivider = bottomDivider;
        this.ratio = ratio;
        this.infoContainer = infoContainer;
        this.arrowIcon = arrowIcon;
        this.subtitle = subtitle;
        this.tag = tag;
        this.unit = unit;
        this.iconContainer = iconContainer;
        this.actionIcon = actionIcon;
        this.sizeText = sizeText;
        this.marketCap = marketCap;
        this.volume = volume;
        this.moreIcon = moreIcon;
        this.divider = divider;
    }
}
