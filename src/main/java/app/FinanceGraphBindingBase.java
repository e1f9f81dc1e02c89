package app;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

/**
 * Views and variables of the layout that FinanceGraphBinding binds; FinanceGraphBinding fills the fields.
 */
public abstract class FinanceGraphBindingBase extends ViewDataBinding {
    public final FinanceGraphView graphAverage;
    public final FinanceGraphView graphHigh;
    public final FinanceGraphView graphLow;
    public final AppCompatTextView textAverage;
    public final AppCompatTextView textAverageValue;
    public final AppCompatTextView textCurrent;
    public final AppCompatTextView textHigh;
    public final AppCompatTextView textHighValue;
    public final AppCompatTextView textLow;
    public final AppCompatTextView textLowValue;
    public final View viewBase;
    public final CurrentValueView viewCurrent;

    protected FinanceGraphBindingBase(Object bindingComponent, View root, FinanceGraphView graphAverage, FinanceGraphView graphHigh, FinanceGraphView graphLow, AppCompatTextView textAverage, AppCompatTextView textAverageValue, AppCompatTextView textCurrent, AppCompatTextView textHigh, AppCompatTextView textHighValue, AppCompatTextView textLow, AppCompatTextView textLowValue, View viewBase, CurrentValueView viewCurrent) {
        super(bindingComponent, root, 0);
        this.graphAverage = graphAverage;
        this.graphHigh = graphHigh;
        this.graphLow = graphLow;
        this.textAverage = textAverage;
        this.textAverageValue = textAverageValue;
        this.textCurrent = textCurrent;
        this.textHigh = textHigh;
        this.textHighValue = textHighValue;
        this.textLow = textLow;
        this.textLowValue = textLowValue;
        this.viewBase = viewBase;
        this.viewCurrent = viewCurrent;
    }
}
