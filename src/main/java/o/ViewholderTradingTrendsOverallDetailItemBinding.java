/*
 * Binding base for a trading trends detail layout that exposes three included DetailItemRowBinding
 * rows. The constructor passes 3 to ViewDataBinding as its local field count and stores the rows.
 * inflate builds the layout with the default binding component and leaves it unattached.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderTradingTrendsOverallDetailItemBinding extends ViewDataBinding {

    public final DetailItemRowBinding firstView;

    public final DetailItemRowBinding secondView;

    public final DetailItemRowBinding thirdView;


    protected ViewholderTradingTrendsOverallDetailItemBinding(Object _bindingComponent, View _root, DetailItemRowBinding firstView, DetailItemRowBinding secondView, DetailItemRowBinding thirdView) {
        super(_bindingComponent, _root, 3);


        this.firstView = firstView;

        this.secondView = secondView;

        this.thirdView = thirdView;


    }

    public static ViewholderTradingTrendsOverallDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // With false as the attach flag, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return (ViewholderTradingTrendsOverallDetailItemBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item, root, false, DataBindingUtil.getDefaultComponent());
    }

}
