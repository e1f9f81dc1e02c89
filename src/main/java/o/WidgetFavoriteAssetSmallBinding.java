/*
 * Abstract holder for a small favorite-asset row: five texts, two icons and a root LinearLayout,
 * plus a bindable mItem that subclasses fill through setItem. The 0 passed to ViewDataBinding
 * means no local fields are observed. inflate builds it from
 * viewholder_widget_favorite_asset_small through the default DataBindingComponent, without
 * attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetFavoriteAssetSmallBinding extends ViewDataBinding {
    public final android.widget.TextView fifthText;
    public final ImageView firstIcon;
    public final android.widget.TextView firstText;
    public final android.widget.TextView fourthText;
    public final LinearLayout root;
    public final ImageView secondIcon;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * Marked bindable so it can be notified as a property. Subclasses own storing it in setItem
     * and requesting the rebind.
     */
    @Bindable
    protected AssetChangeItem mItem;

    public abstract void setItem(AssetChangeItem assetChangeItem);

    /**
     * Icons and texts are interleaved in this parameter order. Subclasses must pass views in
     * exactly this sequence.
     */
    protected WidgetFavoriteAssetSmallBinding(Object bindingComponent, View view, android.widget.TextView firstText, ImageView firstIcon, android.widget.TextView secondText, android.widget.TextView thirdText, ImageView secondIcon, android.widget.TextView fourthText, LinearLayout root, android.widget.TextView fifthText) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondIcon = secondIcon;
        this.fourthText = fourthText;
        this.root = root;
        this.fifthText = fifthText;
    }

    public static WidgetFavoriteAssetSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup only supplies layout params, so the caller adds the root. The cast fails if
        // the layout maps to another binding class.
        return (WidgetFavoriteAssetSmallBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_widget_favorite_asset_small, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
