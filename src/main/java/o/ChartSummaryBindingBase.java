package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fcl.garnetec.ChartView;

/**
 * Abstract data binding base of ChartSummaryBinding: holds the views and included bindings the layout binds by id and
 * the variables that ChartSummaryBinding sets.
 */
public abstract class ChartSummaryBindingBase extends ViewDataBinding {

    public final ChartView chart;
    public final ChartSummaryView summaryLayout;

    protected ChartSummaryBindingBase(DataBindingComponent bindingComponent, View rootView, ChartView chart, ChartSummaryView summaryLayout) {
        super(bindingComponent, rootView, 0);
        this.chart = chart;
        this.summaryLayout = summaryLayout;
    }
}
