package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

/**
 * Abstract data binding base of FinanceGraphBinding: holds the views and included bindings the layout binds by id and
 * the variables that FinanceGraphBinding sets.
 */
public abstract class AbstractFinanceGraphBinding extends ViewDataBinding {

    public final FinanceGraphView graph1;
    public final FinanceGraphView graph2;
    public final FinanceGraphView graph3;

    protected AbstractFinanceGraphBinding(DataBindingComponent bindingComponent, View rootView, FinanceGraphView graph1, FinanceGraphView graph2, FinanceGraphView graph3) {
        super(bindingComponent, rootView, 0);
        this.graph1 = graph1;
        this.graph2 = graph2;
        this.graph3 = graph3;
    }
}
