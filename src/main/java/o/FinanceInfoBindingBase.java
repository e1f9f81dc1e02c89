package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of FinanceInfoBinding: holds the views and included bindings the layout binds by id and
 * the variables that FinanceInfoBinding sets.
 */
public abstract class FinanceInfoBindingBase extends ViewDataBinding {

    public final EstimatedLabelView textEstimated;
    public final androidx.appcompat.widget.AppCompatTextView textLabel1;
    public final androidx.appcompat.widget.AppCompatTextView textLabel2;
    public final android.view.View viewBaseline;
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView viewValue1;
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView viewValue2;

    protected FinanceInfoBindingBase(DataBindingComponent bindingComponent, View rootView, EstimatedLabelView textEstimated, androidx.appcompat.widget.AppCompatTextView textLabel1, androidx.appcompat.widget.AppCompatTextView textLabel2, android.view.View viewBaseline, com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView viewValue1, com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView viewValue2) {
        super(bindingComponent, rootView, 0);
        this.textEstimated = textEstimated;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.viewBaseline = viewBaseline;
        this.viewValue1 = viewValue1;
        this.viewValue2 = viewValue2;
    }
}
