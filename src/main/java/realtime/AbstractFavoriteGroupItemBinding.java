package realtime;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import o.AutoSizeTextView;

/**
 * Views and variables of the layout that FavoriteGroupItemBinding binds; FavoriteGroupItemBinding fills the fields.
 */
public abstract class AbstractFavoriteGroupItemBinding extends ViewDataBinding {
    public final AppCompatTextView infoLabelText;
    public final AppCompatTextView infoValueText;
    public final AssetHeaderView badgeView;
    public final AppCompatTextView changeValueText;
    public final AppCompatTextView changeRateText;
    public final View divider1;
    public final View divider2;
    public final ImageView flag;
    public final ImageView changeIcon;
    public final AutoSizeTextView nameText;
    public final AppCompatTextView actionView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subPriceText;
    public final android.widget.TextView codeText;
    public final AppCompatTextView extraLabelView;
    public final AppCompatTextView extraValueView;
    public final AppCompatTextView changeDetailText;
    public final AppCompatTextView changeAmountText;
    public final View viewOrderDivider;
    protected FavoriteAssetGroupListItem.Asset groupItem;
    protected FavoriteGroupEvents.Listener listener;

    protected AbstractFavoriteGroupItemBinding(Object bindingComponent, View root, AppCompatTextView infoLabelText, AppCompatTextView infoValueText, AssetHeaderView badgeView, AppCompatTextView changeValueText, AppCompatTextView changeRateText, View divider1, View divider2, ImageView flag, ImageView changeIcon, AutoSizeTextView nameText, AppCompatTextView actionView, AppCompatTextView priceText, AppCompatTextView subPriceText, android.widget.TextView codeText, AppCompatTextView extraLabelView, AppCompatTextView extraValueView, AppCompatTextView changeDetailText, AppCompatTextView changeAmountText, View viewOrderDivider) {
        super(bindingComponent, root, 0);
        this.infoLabelText = infoLabelText;
        this.infoValueText = infoValueText;
        this.badgeView = badgeView;
        this.changeValueText = changeValueText;
        this.changeRateText = changeRateText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.flag = flag;
        this.changeIcon = changeIcon;
        this.nameText = nameText;
        this.actionView = actionView;
        this.priceText = priceText;
        this.subPriceText = subPriceText;
        this.codeText = codeText;
        this.extraLabelView = extraLabelView;
        this.extraValueView = extraValueView;
        this.changeDetailText = changeDetailText;
        this.changeAmountText = changeAmountText;
        this.viewOrderDivider = viewOrderDivider;
    }

    public abstract void setGroupItem(FavoriteAssetGroupListItem.Asset groupItem);

    public abstract void setListener(FavoriteGroupEvents.Listener listener);
}
