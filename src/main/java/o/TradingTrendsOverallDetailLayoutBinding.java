package o;

import databinding.ViewholderTradingTrendsOverallDetailItemChildBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract data binding base of TradingTrendsOverallDetailBinding: holds the views and included bindings the layout binds by id and
 * the variables that TradingTrendsOverallDetailBinding sets.
 */
public abstract class TradingTrendsOverallDetailLayoutBinding extends ViewDataBinding {

    public final ViewholderTradingTrendsOverallDetailItemChildBinding firstChild;
    public final ViewholderTradingTrendsOverallDetailItemChildBinding secondChild;
    public final ViewholderTradingTrendsOverallDetailItemChildBinding thirdChild;

    protected TradingTrendsOverallDetailLayoutBinding(DataBindingComponent bindingComponent, View rootView, ViewholderTradingTrendsOverallDetailItemChildBinding firstChild, ViewholderTradingTrendsOverallDetailItemChildBinding secondChild, ViewholderTradingTrendsOverallDetailItemChildBinding thirdChild) {
        super(bindingComponent, rootView, 0);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
