/*
 * Abstract data-binding class for the orderbook ask row layout. It keeps typed references to the
 * row's views in public final fields, holds a bindable UsersProfileResponse, and offers inflate to
 * build a binding from that layout. A concrete subclass supplies setProfile and the binding logic.
 */
package app;

import com.torlavia.stockplus.core.model.user.UsersProfileResponse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class OrderbookAskItemBinding extends ViewDataBinding {

    @Bindable
    protected UsersProfileResponse profile;
    public final View background;
    public final AppCompatImageView arrowImage;
    public final View bottomDivider;
    public final TextView changeText;
    public final View highlight;
    public final TextView priceText;
    public final View rowDivider;
    public final View sideDivider;
    public final AppCompatTextView titleText;
    public final View topDivider;
    public final TextView volumeText;

    /**
     * Arguments must come in this order: title, price, change, arrow, volume, top, bottom, row and
     * side dividers, highlight, background. This differs from the field declaration order. The 0
     * passed to super means the binding observes no local fields.
     */
    protected OrderbookAskItemBinding(final Object obj, final View view, final AppCompatTextView appCompatTextView, final TextView priceText, final TextView changeText, final AppCompatImageView arrowImage, final TextView volumeText, final View topDivider, final View bottomDivider, final View rowDivider, final View sideDivider, final View highlight, final View background) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.priceText = priceText;
        this.changeText = changeText;
        this.arrowImage = arrowImage;
        this.volumeText = volumeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.rowDivider = rowDivider;
        this.sideDivider = sideDivider;
        this.highlight = highlight;
        this.background = background;
    }

    /**
     * Inflates without attaching to viewGroup, which only supplies layout parameters, so the
     * caller must add the view itself. The binding is created through the default
     * DataBindingComponent.
     */
    public static OrderbookAskItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return (OrderbookAskItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_crix_orderbook_ask_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setProfile(final UsersProfileResponse p0);
}
