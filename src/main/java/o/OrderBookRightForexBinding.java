/*
 * Abstract base of OrderBookRightDataBinding: it holds the left and right item bindings and
 * inflates the forex row layout through a static helper.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import binding.LayoutOrderbookRightDataItemBinding;

public abstract class OrderBookRightForexBinding extends ViewDataBinding {
    protected OrderBookRightForexBinding(Object obj, View view, LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding, LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding2) {
        // Two observable slots, matching local field ids 0 and 1 handled in the subclass's
        // onFieldChange.
        super(obj, view, 2);
        this.dataItemLeft = layoutOrderbookRightDataItemBinding;
        this.dataItemRight = layoutOrderbookRightDataItemBinding2;
    }

    public final LayoutOrderbookRightDataItemBinding dataItemLeft;
    public final LayoutOrderbookRightDataItemBinding dataItemRight;

    public static OrderBookRightForexBinding inflateForexBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is not attached to viewGroup; the caller adds the returned view itself.
        return (OrderBookRightForexBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_forex, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
