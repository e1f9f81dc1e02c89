package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

/**
 * Binding for a layout that holds three FinanceGraphView children, in first, second, third order.
 */
public abstract class FinanceGraphViewsBinding extends ViewDataBinding {
    public final FinanceGraphView firstGraph;
    public final FinanceGraphView secondGraph;
    public final FinanceGraphView thirdGraph;

    protected FinanceGraphViewsBinding(Object obj, View view, FinanceGraphView financeGraphView, FinanceGraphView financeGraphView2, FinanceGraphView financeGraphView3) {
        // The 0 passed here is the count of observable expressions this binding tracks.
        super(obj, view, 0);
        this.firstGraph = financeGraphView;
        this.secondGraph = financeGraphView2;
        this.thirdGraph = financeGraphView3;
    }
}
