/*
 * Abstract binding for a layout holding three included item bindings, kept in first, second and
 * third order, with a static helper that inflates that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import binding.LayoutOrderbookRightDataItemBinding;

public abstract class OrderBookRightEtfBinding extends ViewDataBinding {
    protected OrderBookRightEtfBinding(Object obj, View view, LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding, LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding2, LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding3) {
        // Three observable slots, one per included item.
        super(obj, view, 3);
        this.dataItemFirst = layoutOrderbookRightDataItemBinding;
        this.dataItemSecond = layoutOrderbookRightDataItemBinding2;
        this.dataItemThird = layoutOrderbookRightDataItemBinding3;
    }

    public final LayoutOrderbookRightDataItemBinding dataItemFirst;
    public final LayoutOrderbookRightDataItemBinding dataItemSecond;
    public final LayoutOrderbookRightDataItemBinding dataItemThird;

    public static OrderBookRightEtfBinding inflateEtfBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup, which only supplies layout parameters; the cast
        // throws ClassCastException unless the layout's binding class extends this type.
        return (OrderBookRightEtfBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_etf, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
