package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

/**
 * Views and variables of the layout that DetailHeaderBindingImpl binds; DetailHeaderBindingImpl fills the fields.
 */
public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView alarm;
    public final AppCompatImageView back;
    public final ImageView change;
    public final TextView changePrice;
    public final TextView changeRate;
    public final AppCompatImageView close;
    public final View divider;
    public final AppCompatImageView favorite;
    public final ImageView imageDelayDot;
    public final DetailDropdownAssetLayout layoutDropdownAsset;
    public final LinearLayout layoutMasterNav;
    public final LinearLayout layoutNameCode;
    public final LinearLayout layoutRealtimeState;
    public final ConstraintLayout layoutTopInfo;
    public final AppCompatTextView left;
    public final AppCompatTextView right;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView search;
    public final AppCompatImageView share;
    public final TextView textDelay;
    public final Toolbar toolbar;
    public final TextView tradePrice;

    protected DetailHeaderBinding(Object bindingComponent, View root, AppCompatImageView alarm, AppCompatImageView back, ImageView change, TextView changePrice, TextView changeRate, AppCompatImageView close, View divider, AppCompatImageView favorite, ImageView imageDelayDot, DetailDropdownAssetLayout layoutDropdownAsset, LinearLayout layoutMasterNav, LinearLayout layoutNameCode, LinearLayout layoutRealtimeState, ConstraintLayout layoutTopInfo, AppCompatTextView left, AppCompatTextView right, ConstraintLayout rootLayout, AppCompatImageView search, AppCompatImageView share, TextView textDelay, Toolbar toolbar, TextView tradePrice) {
        super(bindingComponent, root, 0);
        this.alarm = alarm;
        this.back = back;
        this.change = change;
        this.changePrice = changePrice;
        this.changeRate = changeRate;
        this.close = close;
        this.divider = divider;
        this.favorite = favorite;
        this.imageDelayDot = imageDelayDot;
        this.layoutDropdownAsset = layoutDropdownAsset;
        this.layoutMasterNav = layoutMasterNav;
        this.layoutNameCode = layoutNameCode;
        this.layoutRealtimeState = layoutRealtimeState;
        this.layoutTopInfo = layoutTopInfo;
        this.left = left;
        this.right = right;
        this.rootLayout = rootLayout;
        this.search = search;
        this.share = share;
        this.textDelay = textDelay;
        this.toolbar = toolbar;
        this.tradePrice = tradePrice;
    }
}
