/*
 * Data-binding class for one stock row of the integrated search list, holding final references to
 * the row's ten views as received by the constructor. inflateFrom builds a new instance by
 * inflating the row layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IntegratedSearchTotalStockItemBinding extends ViewDataBinding {
    public final android.widget.TextView nameView;

    public final AppCompatImageView iconView;
    public final FrameLayout container;
    public final ImageView imageView;

    public final LinearLayout contentLayout;
    public final ImageView badgeView;

    public final AppCompatTextView codeView;

    public final AutoSizeTextView leftText;
    public final AutoSizeTextView rightText;

    public final android.widget.TextView priceView;

    protected IntegratedSearchTotalStockItemBinding(Object o, View view, android.widget.TextView nameView, AppCompatImageView iconView, FrameLayout container, ImageView imageView, LinearLayout contentLayout, ImageView badgeView, AppCompatTextView codeView, AutoSizeTextView leftText, AutoSizeTextView rightText, android.widget.TextView priceView){
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(o, view, 0);
        this.nameView = nameView;
        this.iconView = iconView;
        this.container = container;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.badgeView = badgeView;
        this.codeView = codeView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.priceView = priceView;
    }

    public static IntegratedSearchTotalStockItemBinding inflateFrom(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false inflates the row without attaching it to viewGroup, which is used only for
        // layout parameters; adding the row is left to the caller.
        return ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_stock_item_normal, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
