/*
 * Binding base for the trader item row. It holds six auto-sizing text views, a name, value and
 * rate for both price and change, plus a bindable ViewState.Data whose values a subclass copies
 * into them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class PriceBinding extends ViewDataBinding {
    public final AutoSizeTextView changeName;
    public final AutoSizeTextView changeRate;
    public final AutoSizeTextView changeValue;
    public final AutoSizeTextView priceName;
    public final AutoSizeTextView priceRate;
    public final AutoSizeTextView priceValue;
    /**
     * Written by the subclass setVariable and read in its executeBindings; a null state clears all
     * six texts.
     */
    @Bindable
    protected ViewState.Data viewState;

    /**
     * Parameter order differs from field order, so subclasses must pass the views in this
     * parameter order or the texts end up in the wrong views.
     */
    protected PriceBinding(Object _bindingComponent, View _root, AutoSizeTextView priceValue, AutoSizeTextView priceRate, AutoSizeTextView priceName, AutoSizeTextView changeName, AutoSizeTextView changeValue, AutoSizeTextView changeRate) {
        super(_bindingComponent, _root, 0);
        this.priceValue = priceValue;
        this.priceRate = priceRate;
        this.priceName = priceName;
        this.changeName = changeName;
        this.changeValue = changeValue;
        this.changeRate = changeRate;
    }

    public static PriceBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (PriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_trader_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
