/*
 * Abstract data-binding class for an order book limit-price view holder layout. It exposes two
 * included child layouts as labelView and valueView, and inflate builds it from the layout
 * resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderOrderbookRightDataLimitPriceBinding extends ViewDataBinding {

    public final ChildLayoutBinding labelView;

    public final ChildLayoutBinding valueView;

    protected ViewholderOrderbookRightDataLimitPriceBinding(Object obj, View view, ChildLayoutBinding labelBinding, ChildLayoutBinding valueBinding) {
        // Passes 2 to ViewDataBinding as its count of locally observed fields.
        super(obj, view, 2);
        this.labelView = labelBinding;
        this.valueView = valueBinding;
    }

    public static ViewholderOrderbookRightDataLimitPriceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, so the caller, such as a list adapter, must
        // add the root view itself.
        return (ViewholderOrderbookRightDataLimitPriceBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_limit_price, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
