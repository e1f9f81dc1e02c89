package o;

import realtime.ChartContainerLayout;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ChartTableBinding: holds the views and included bindings the layout binds by id and
 * the variables that ChartTableBinding sets.
 */
public abstract class AbstractChartTableBinding extends ViewDataBinding {

    public final ComposeView constraintLayout;
    public final ChartContainerLayout containerChart;
    public final ComposeView headerView;
    public final NetworkErrorLayout networkErrorLayout;
    public final AppCompatImageView scrollableBackward;
    public final AppCompatImageView scrollableForward;
    public final ComposeView table;

    protected AbstractChartTableBinding(DataBindingComponent bindingComponent, View rootView, ComposeView constraintLayout, ChartContainerLayout containerChart, ComposeView headerView, NetworkErrorLayout networkErrorLayout, AppCompatImageView scrollableBackward, AppCompatImageView scrollableForward, ComposeView table) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.containerChart = containerChart;
        this.headerView = headerView;
        this.networkErrorLayout = networkErrorLayout;
        this.scrollableBackward = scrollableBackward;
        this.scrollableForward = scrollableForward;
        this.table = table;
    }
}
