/*
 * Abstract data-binding base for an orderbook ask row. It holds references to the row's fifteen
 * views and an optional view model, and inflate builds a concrete subclass from the row layout.
 * Subclasses supply the views in the constructor's parameter order, which the fields mirror one to
 * one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel;

public abstract class OrderbookAskItemBinding extends ViewDataBinding {
    /**
     * Marked Bindable so generated code can observe it; nothing in this class assigns it, so it
     * stays null until a subclass or caller sets it.
     */
    @Bindable
    protected OrderbookViewModel viewModel;
    public final AutoSizeTextView autoSizeText;
    public final AppCompatTextView subtitleText;
    public final android.widget.TextView titleText;
    public final View bottomDivider;
    public final View middleDivider;
    public final View topDivider;
    public final FrameLayout barContainer;
    public final View highlight;
    public final AppCompatImageView icon;
    public final AppCompatTextView quantityText;
    public final ConstraintLayout content;
    public final android.widget.TextView valueText;
    public final AppCompatTextView amountText;
    public final FrameLayout barFill;
    public final FrameLayout container;

    protected OrderbookAskItemBinding(Object obj, View view, AutoSizeTextView autoSizeTextView, AppCompatTextView subtitleText, android.widget.TextView titleText,
            View bottomDivider, View middleDivider, View topDivider, FrameLayout barContainer, View highlight, AppCompatImageView icon,
            AppCompatTextView quantityText, ConstraintLayout content, android.widget.TextView valueText, AppCompatTextView amountText,
            FrameLayout barFill, FrameLayout container) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.autoSizeText = autoSizeTextView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.middleDivider = middleDivider;
        this.topDivider = topDivider;
        this.barContainer = barContainer;
        this.highlight = highlight;
        this.icon = icon;
        this.quantityText = quantityText;
        this.content = content;
        this.valueText = valueText;
        this.amountText = amountText;
        this.barFill = barFill;
        this.container = container;
    }

    public static OrderbookAskItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false for attachToParent, so the row is not added to viewGroup and the caller
        // must attach it. The cast works only if the layout is a data-binding layout mapped to
        // this class.
        return (OrderbookAskItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_ask_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
