package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BindingAdapters;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Abstract data binding base of ViewholderLockScreenHoldingGroupBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderLockScreenHoldingGroupBindingImpl sets.
 */
public abstract class ViewholderLockScreenHoldingGroupBinding extends ViewDataBinding {

    public final AssetIconView accountMenuIcon;
    public final AppCompatTextView accountMenuProfileName;
    public final AppCompatTextView accountMenuUserId;
    public final ImageView actionButtonLoginText;
    public final ImageView actionButtonText;
    public final AutoSizeTextView bignessLevel2BidLableText;
    public final android.widget.TextView bignessLevel2BidText;
    public final AppCompatTextView changeRate;
    public final AppCompatTextView changeText;
    public final AppCompatTextView view7;
    public final AppCompatTextView view8;

    protected FavoriteAssetGroupListItem.AssetItem item;
    protected AssetGroupScreen.ClickHandler clickHandler;

    protected ViewholderLockScreenHoldingGroupBinding(DataBindingComponent bindingComponent, View rootView, AssetIconView accountMenuIcon, AppCompatTextView accountMenuProfileName, AppCompatTextView accountMenuUserId, ImageView actionButtonLoginText, ImageView actionButtonText, AutoSizeTextView bignessLevel2BidLableText, android.widget.TextView bignessLevel2BidText, AppCompatTextView changeRate, AppCompatTextView changeText, AppCompatTextView view7, AppCompatTextView view8) {
        super(bindingComponent, rootView, 0);
        this.accountMenuIcon = accountMenuIcon;
        this.accountMenuProfileName = accountMenuProfileName;
        this.accountMenuUserId = accountMenuUserId;
        this.actionButtonLoginText = actionButtonLoginText;
        this.actionButtonText = actionButtonText;
        this.bignessLevel2BidLableText = bignessLevel2BidLableText;
        this.bignessLevel2BidText = bignessLevel2BidText;
        this.changeRate = changeRate;
        this.changeText = changeText;
        this.view7 = view7;
        this.view8 = view8;
    }

    public abstract void setItem(FavoriteAssetGroupListItem.AssetItem item);

    public abstract void setClickHandler(AssetGroupScreen.ClickHandler handler);
}
