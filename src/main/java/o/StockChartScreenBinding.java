package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;
import fcl.garnetec.ChartView;

/**
 * Abstract data binding base of StockChartScreenBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that StockChartScreenBindingImpl sets.
 */
public abstract class StockChartScreenBinding extends ViewDataBinding {

    public final ComposeView chartLabel;
    public final ChartView chartView;
    public final FrameLayout containerChart;
    public final LinearLayout containerTableHeader;
    public final FrameLayout containerToggle;
    public final View dividerBottom;
    public final View dividerTop;
    public final HeaderView headerView;
    public final NetworkErrorLayout networkErrorLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textChartEmpty;
    public final AppCompatTextView textToggle;

    protected StockChartScreenBinding(DataBindingComponent bindingComponent, View rootView, ComposeView chartLabel, ChartView chartView, FrameLayout containerChart, LinearLayout containerTableHeader, FrameLayout containerToggle, View dividerBottom, View dividerTop, HeaderView headerView, NetworkErrorLayout networkErrorLayout, RecyclerView recyclerView, AppCompatTextView textChartEmpty, AppCompatTextView textToggle) {
        super(bindingComponent, rootView, 0);
        this.chartLabel = chartLabel;
        this.chartView = chartView;
        this.containerChart = containerChart;
        this.containerTableHeader = containerTableHeader;
        this.containerToggle = containerToggle;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.headerView = headerView;
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerView = recyclerView;
        this.textChartEmpty = textChartEmpty;
        this.textToggle = textToggle;
    }
}
