/*
 * Holds references to the views of the large favorite-asset widget layout and a bindable
 * FavoriteAssetItem. Callers get an instance through inflate, which builds the layout with the
 * data binding library and returns a concrete subclass; setItem is left to that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetFavoriteAssetLargeBinding extends ViewDataBinding {

    @Bindable
    protected FavoriteAssetItem item;
    public final ImageView arrowIcon;
    public final TextView changeText;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView subText;
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations, so each argument is
     * assigned to its view by position.
     */
    protected WidgetFavoriteAssetLargeBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, TextView textView4, LinearLayout linearLayout, TextView textView5) {
        // A local field count of zero means this binding tracks no observable fields of its own.
        super(obj, view, 0);
        this.titleText = textView;
        this.icon = imageView;
        this.priceText = textView2;
        this.changeText = textView3;
        this.arrowIcon = imageView2;
        this.nameText = textView4;
        this.container = linearLayout;
        this.subText = textView5;
    }

    public static WidgetFavoriteAssetLargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root view to the parent;
        // the parent only supplies layout parameters.
        return (WidgetFavoriteAssetLargeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_widget_favorite_asset_large, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(FavoriteAssetItem item);
}
