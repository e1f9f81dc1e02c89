package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import o.AutoSizeTextView;
import o.AssetStatusView;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Views and variables of the layout that FavoriteAssetItemBindingImpl binds; FavoriteAssetItemBindingImpl fills the fields.
 */
public abstract class FavoriteAssetItemBinding extends ViewDataBinding {
    public final ImageView imageBadge;
    public final AppCompatTextView textInfoLabel;
    public final AppCompatTextView textInfoValue;
    public final AssetStatusView assetStatusView;
    public final AppCompatTextView textBottomStart;
    public final AppCompatTextView textBottomEnd;
    public final View divider1;
    public final View divider2;
    public final ImageView flag;
    public final LinearLayout layoutStockInfo;
    public final LinearLayout layoutTopInfo;
    public final ImageView imageLogo;
    public final ImageView imageIndicator;
    public final AutoSizeTextView textAssetName;
    public final AppCompatTextView textAction;
    public final AppCompatTextView textPrimary;
    public final AppCompatTextView textSecondary;
    public final TextView textAssetExtra;
    public final AppCompatTextView textExtraLabel;
    public final AppCompatTextView textExtraValue;
    public final AppCompatTextView textDetailStart;
    public final AppCompatTextView textDetailEnd;
    public final TextView tvTooltip;
    public final View viewOrderDivider;
    protected FavoriteAssetGroupListItem.Asset mItem;
    protected FavoriteAssetEvents.Listener mHandler;

    protected FavoriteAssetItemBinding(Object bindingComponent, View root, ImageView imageBadge, AppCompatTextView textInfoLabel, AppCompatTextView textInfoValue, AssetStatusView assetStatusView, AppCompatTextView textBottomStart, AppCompatTextView textBottomEnd, View divider1, View divider2, ImageView flag, LinearLayout layoutStockInfo, LinearLayout layoutTopInfo, ImageView imageLogo, ImageView imageIndicator, AutoSizeTextView textAssetName, AppCompatTextView textAction, AppCompatTextView textPrimary, AppCompatTextView textSecondary, TextView textAssetExtra, AppCompatTextView textExtraLabel, AppCompatTextView textExtraValue, AppCompatTextView textDetailStart, AppCompatTextView textDetailEnd, TextView tvTooltip, View viewOrderDivider) {
        super(bindingComponent, root, 18);
        this.imageBadge = imageBadge;
        this.textInfoLabel = textInfoLabel;
        this.textInfoValue = textInfoValue;
        this.assetStatusView = assetStatusView;
        this.textBottomStart = textBottomStart;
        this.textBottomEnd = textBottomEnd;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.flag = flag;
        this.layoutStockInfo = layoutStockInfo;
        this.layoutTopInfo = layoutTopInfo;
        this.imageLogo = imageLogo;
        this.imageIndicator = imageIndicator;
        this.textAssetName = textAssetName;
        this.textAction = textAction;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textAssetExtra = textAssetExtra;
        this.textExtraLabel = textExtraLabel;
        this.textExtraValue = textExtraValue;
        this.textDetailStart = textDetailStart;
        this.textDetailEnd = textDetailEnd;
        this.tvTooltip = tvTooltip;
        this.viewOrderDivider = viewOrderDivider;
    }

    public abstract void setItem(FavoriteAssetGroupListItem.Asset item);

    public abstract void setListener(FavoriteAssetEvents.Listener listener);
}
