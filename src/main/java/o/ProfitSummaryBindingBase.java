package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ProfitSummaryBinding binds, one field per view the binding maps.
 */
public abstract class ProfitSummaryBindingBase extends ViewDataBinding {
    public final AppCompatTextView textNonProfit;
    public final AppCompatTextView textProfit;
    public final AppCompatTextView textTime;
    public final AppCompatTextView textTotal;

    protected ProfitSummaryBindingBase(Object bindingComponent, View root, AppCompatTextView textNonProfit, AppCompatTextView textProfit, AppCompatTextView textTime, AppCompatTextView textTotal) {
        super(bindingComponent, root, 0);
        this.textNonProfit = textNonProfit;
        this.textProfit = textProfit;
        this.textTime = textTime;
        this.textTotal = textTotal;
    }
}
