/*
 * Abstract data-binding class for the viewholder_lock_screen_asset layout, giving typed final
 * references to the row's image, text and layout views and holding two bindable variables, an
 * asset item and an asset model. Callers create it with inflate and supply data through the two
 * abstract setters, whose bodies this class leaves to a subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderLockScreenAssetBinding extends ViewDataBinding {
    @Bindable
    protected LockScreenAssetItems.Item assetItem;
    @Bindable
    protected LockScreenAssetModels.Model assetModel;
    public final ImageView assetIcon;
    public final ImageTextButton assetRow;
    public final AppCompatTextView assetSymbol;
    public final AppCompatTextView assetName;
    public final ImageView favoriteIcon;
    public final LinearLayout contentLayout;
    public final ImageView arrowIcon;
    public final ImageView lockIcon;
    public final AutoSizeTextView priceText;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView changeText;
    public final TextView marketText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView timeText;

    protected ViewholderLockScreenAssetBinding(Object obj, View view, ImageView assetIcon, ImageTextButton assetRow, AppCompatTextView assetSymbol, AppCompatTextView assetName, ImageView favoriteIcon, LinearLayout contentLayout, ImageView arrowIcon, ImageView lockIcon, AutoSizeTextView priceText, AppCompatTextView priceLabel, AppCompatTextView changeText, TextView marketText, AppCompatTextView rateText, AppCompatTextView timeText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(obj, view, 0);
        this.assetIcon = assetIcon;
        this.assetRow = assetRow;
        this.assetSymbol = assetSymbol;
        this.assetName = assetName;
        this.favoriteIcon = favoriteIcon;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.lockIcon = lockIcon;
        this.priceText = priceText;
        this.priceLabel = priceLabel;
        this.changeText = changeText;
        this.marketText = marketText;
        this.rateText = rateText;
        this.timeText = timeText;
    }

    public abstract void setAssetModel(LockScreenAssetModels.Model assetModel);

    public abstract void setAssetItem(LockScreenAssetItems.Item assetItem);

    public static ViewholderLockScreenAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout parameters and the caller
        // must add the root view itself; the binding component is DataBindingUtil's default.
        return (ViewholderLockScreenAssetBinding) inflateInternal(layoutInflater, R.layout.viewholder_lock_screen_asset, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
