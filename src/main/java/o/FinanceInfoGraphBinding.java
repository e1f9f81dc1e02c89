package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

/**
 * Holds the finance section views; the zero passed up means no observable local fields.
 */
public abstract class FinanceInfoGraphBinding extends ViewDataBinding {
    public final FinanceIndicatorBinding includeIndicator;
    public final AppCompatTextView noInfo;
    public final FinanceGraphView graphType1;
    public final View topDivider;
    public final AppCompatTextView title;
    public final FinanceGraphView graphType4;

    protected FinanceInfoGraphBinding(
        Object component,
        @NonNull View root,
        FinanceIndicatorBinding includeIndicator,
        AppCompatTextView noInfo,
        AppCompatTextView title,
        View topDivider,
        FinanceGraphView graphType1,
        FinanceGraphView graphType4) {
        super(component, root, 0);
        this.includeIndicator = includeIndicator;
        this.noInfo = noInfo;
        this.title = title;
        this.topDivider = topDivider;
        this.graphType1 = graphType1;
        this.graphType4 = graphType4;
    }
}
