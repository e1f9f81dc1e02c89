/*
 * Data binding for an order book view holder that exposes three included data item bindings, left,
 * center and right, inflated from a fixed layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.LayoutOrderbookRightDataItemBinding;

public abstract class ViewholderOrderbookRightDataTradeStateBinding extends ViewDataBinding {
    public final LayoutOrderbookRightDataItemBinding dataLeft;
    public final LayoutOrderbookRightDataItemBinding dataCenter;
    public final LayoutOrderbookRightDataItemBinding dataRight;

    protected ViewholderOrderbookRightDataTradeStateBinding(Object obj, View view, LayoutOrderbookRightDataItemBinding left, LayoutOrderbookRightDataItemBinding center, LayoutOrderbookRightDataItemBinding right) {
        // The 3 is the local field count passed to ViewDataBinding.
        super(obj, view, 3);
        this.dataLeft = left;
        this.dataCenter = center;
        this.dataRight = right;
    }

    public static ViewholderOrderbookRightDataTradeStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup because attachToParent is false; the parent
        // still supplies layout parameters, and the default binding component is used.
        return (ViewholderOrderbookRightDataTradeStateBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_trade_state, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
