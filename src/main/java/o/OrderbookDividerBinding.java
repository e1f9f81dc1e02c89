/*
 * Abstract data-binding base for an orderbook divider row that exposes no views;
 * inflateDividerItem inflates the divider layout without attaching it to the parent, using the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderbookDividerBinding extends ViewDataBinding {
    protected OrderbookDividerBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static OrderbookDividerBinding inflateDividerItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (OrderbookDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_divider, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
