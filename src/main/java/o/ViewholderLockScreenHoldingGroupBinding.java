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
    public final ImageView view2;
    public final AutoSizeTextView actionButtonText;
    public final android.widget.TextView bignessLevel2BidLableText;
    public final AppCompatTextView bignessLevel2BidText;
    public final AppCompatTextView changeRate;
    public final AppCompatTextView changeText;
    public final AppCompatTextView view8;

    protected FavoriteAssetGroupListItem.AssetItem item;
    protected AssetGroupScreen.ClickHandler clickHandler;

    protected ViewholderLockScreenHoldingGroupBinding(DataBindingComponent bindingComponent, View rootView, AssetIconView accountMenuIcon, AppCompatTextView accountMenuProfileName, AppCompatTextView accountMenuUserId, ImageView actionButtonLoginText, ImageView view2, AutoSizeTextView actionButtonText, android.widget.TextView bignessLevel2BidLableText, AppCompatTextView bignessLevel2BidText, AppCompatTextView changeRate, AppCompatTextView changeText, AppCompatTextView view8) {
        super(bindingComponent, rootView, 0);
        this.accountMenuIcon = accountMenuIcon;
        this.accountMenuProfileName = accountMenuProfileName;
        this.accountMenuUserId = accountMenuUserId;
        this.actionButtonLoginText = actionButtonLoginText;
        this.view2 = view2;
        this.actionButtonText = actionButtonText;
        this.bignessLevel2BidLableText = bignessLevel2BidLableText;
        this.bignessLevel2BidText = bignessLevel2BidText;
        this.changeRate = changeRate;
        this.changeText = changeText;
        this.view8 = view8;
    }

    public abstract void setItem(FavoriteAssetGroupListItem.AssetItem item);

    public abstract void setClickHandler(AssetGroupScreen.ClickHandler handler);
}
