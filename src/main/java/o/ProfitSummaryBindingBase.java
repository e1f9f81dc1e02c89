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
    public final android.widget.TextView l1;
    public final android.widget.TextView refreshButton;

    protected ProfitSummaryBindingBase(Object bindingComponent, View root, AppCompatTextView textNonProfit, AppCompatTextView textProfit, AppCompatTextView textTime, AppCompatTextView textTotal) {
        super(bindingComponent, root, 0);
        this.textNonProfit = textNonProfit;
        this.textProfit = textProfit;
        this.textTime = textTime;
        this.textTotal = textTotal;
        this.l1 = null;
        this.refreshButton = null;
    }

    /** For the compact layout: the summary line l1 and its refresh button (ProfitSummaryCompactBinding). */
    protected ProfitSummaryBindingBase(Object bindingComponent, View root, android.widget.TextView l1, android.widget.TextView refreshButton) {
        super(bindingComponent, root, 0);
        this.textNonProfit = null;
        this.textProfit = null;
        this.textTime = null;
        this.textTotal = null;
        this.l1 = l1;
        this.refreshButton = refreshButton;
    }
}
