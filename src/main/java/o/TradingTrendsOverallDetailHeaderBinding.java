/*
 * Abstract binding for the trading trends overall detail header view holder layout, with no views
 * or variables of its own.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class TradingTrendsOverallDetailHeaderBinding extends ViewDataBinding
{
    protected TradingTrendsOverallDetailHeaderBinding(final Object o, final View view) {
        super(o, view, 0);
    }
    
    public static TradingTrendsOverallDetailHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflates against the given parent with attach set to false, so the parent supplies
        // layout parameters but the caller must add the view itself.
        return (TradingTrendsOverallDetailHeaderBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_trading_trends_overall_detail_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
