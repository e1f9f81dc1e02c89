package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

/**
 * Abstract data binding base of ChartLayoutBindingForViewDataBase: holds the views and included bindings the layout binds by id and
 * the variables that ChartLayoutBindingForViewDataBase sets.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {

    public final ComposeView chartLabel;
    public final fcl.garnetec.ChartView chartView;
    public final FrameLayout containerChart;
    public final HeaderView headerView;
    public final NetworkErrorLayout networkErrorLayout;
    public final ScrollableTableLayout tableLayout;
    public final AppCompatTextView textChartEmpty;

    protected BaseViewDataBinding(DataBindingComponent bindingComponent, View rootView, ComposeView chartLabel, fcl.garnetec.ChartView chartView, FrameLayout containerChart, HeaderView headerView, NetworkErrorLayout networkErrorLayout, ScrollableTableLayout tableLayout, AppCompatTextView textChartEmpty) {
        super(bindingComponent, rootView, 0);
        this.chartLabel = chartLabel;
        this.chartView = chartView;
        this.containerChart = containerChart;
        this.headerView = headerView;
        this.networkErrorLayout = networkErrorLayout;
        this.tableLayout = tableLayout;
        this.textChartEmpty = textChartEmpty;
    }
}
