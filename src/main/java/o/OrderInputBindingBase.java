package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OrderInputBinding: the views it maps from its layout.
 */
public abstract class OrderInputBindingBase extends ViewDataBinding {
    public final TextView convertedAmount;
    public final TextView convertedPrice;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final TextView price;
    public final TextView priceLabel;
    public final LinearLayout priceLayout;
    public final AppCompatImageView priceMinus;
    public final AppCompatImageView pricePlus;
    public final TextView quantityAmount;
    public final TextView quantityAmountLabel;
    public final LinearLayout quantityAmountLayout;
    public final AppCompatImageView quantityAmountMinus;
    public final LinearLayout quantityAmountMinusContainer;
    public final AppCompatImageView quantityAmountPlus;
    public final LinearLayout quantityAmountPlusContainer;
    public final AppCompatImageView toggle;

    protected OrderInputBindingBase(Object bindingComponent, View root, TextView convertedAmount, TextView convertedPrice, View divider1, View divider2, View divider3, View divider4, TextView price, TextView priceLabel, LinearLayout priceLayout, AppCompatImageView priceMinus, AppCompatImageView pricePlus, TextView quantityAmount, TextView quantityAmountLabel, LinearLayout quantityAmountLayout, AppCompatImageView quantityAmountMinus, LinearLayout quantityAmountMinusContainer, AppCompatImageView quantityAmountPlus, LinearLayout quantityAmountPlusContainer, AppCompatImageView toggle) {
        super(bindingComponent, root, 0);
        this.convertedAmount = convertedAmount;
        this.convertedPrice = convertedPrice;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.price = price;
        this.priceLabel = priceLabel;
        this.priceLayout = priceLayout;
        this.priceMinus = priceMinus;
        this.pricePlus = pricePlus;
        this.quantityAmount = quantityAmount;
        this.quantityAmountLabel = quantityAmountLabel;
        this.quantityAmountLayout = quantityAmountLayout;
        this.quantityAmountMinus = quantityAmountMinus;
        this.quantityAmountMinusContainer = quantityAmountMinusContainer;
        this.quantityAmountPlus = quantityAmountPlus;
        this.quantityAmountPlusContainer = quantityAmountPlusContainer;
        this.toggle = toggle;
    }
}
